// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {

    public final Map<String, Plugin> plugins = new LinkedHashMap<>();
    final List<Listener> listeners = new ArrayList<>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /**
     * Only prints, whereas Bukkit also calls onDisable and drops the plugin's listeners and tasks.
     */
    public void disablePlugin(Plugin plugin) {
        System.out.println("Disabling " + plugin.getDescription().getName());
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
