// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file)) {
            config.read("", new Yaml().load(reader));
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            Bukkit.getLogger().log(Level.SEVERE, "Cannot load " + file, e);
        }
        return config;
    }

    /**
     * Stores nested maps as flat keys, so BoardText: {15: x} becomes BoardText.15, where Bukkit
     * builds sections.
     */
    void read(String path, Object node) {
        if (node instanceof Map) {
            ((Map<?, ?>) node).forEach((key, value) -> read(path + key + (value instanceof Map ? "." : ""), value));
        } else if (node != null) {
            values.put(path, node);
        }
    }
}
