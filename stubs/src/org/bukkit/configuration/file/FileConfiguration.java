// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    final Map<String, Object> values = new LinkedHashMap<>();
    final Map<String, Object> defaults = new LinkedHashMap<>();
    String header = "";

    public FileConfiguration options() {
        return this;
    }

    public void header(String header) {
        this.header = "# " + header + "\n";
    }

    public void copyDefaults(boolean copy) {
        if (copy) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    /**
     * Never null, even for a missing path, unlike Bukkit.
     */
    public FileConfiguration getConfigurationSection(String path) {
        FileConfiguration section = new FileConfiguration();
        values.forEach((key, value) -> {
            if (key.startsWith(path + ".")) {
                section.values.put(key.substring(path.length() + 1), value);
            }
        });
        return section;
    }

    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    public void save(File file) throws IOException {
        // Writes flat dotted keys such as BoardText.15, not Bukkit's nested YAML.
        Files.writeString(file.toPath(), header + new Yaml().dumpAsMap(values));
    }
}
