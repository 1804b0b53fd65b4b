// Stand-in for Bukkit's Plugin and JavaPlugin.
package org.bukkit.plugin;

import java.io.File;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public abstract class Plugin {

    public PluginDescriptionFile description;

    public void onEnable() {
    }

    public Server getServer() {
        return Server.server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return new File("plugins", description.getName());
    }

    /**
     * Rereads the file on each call, while Bukkit caches one config until reloadConfig.
     */
    public FileConfiguration getConfig() {
        return YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
    }

    public Command getCommand(String name) {
        return Server.commands.computeIfAbsent(name, key -> new Command());
    }
}
