// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.*;

public class PluginDescriptionFile extends HashMap<String, Object> {

    public String getName() {
        return (String) get("name");
    }

    public String getVersion() {
        return String.valueOf(get("version"));
    }

    /**
     * Reads only the author key, unlike Bukkit, which also reads authors.
     */
    public List<String> getAuthors() {
        return List.of((String) get("author"));
    }
}
