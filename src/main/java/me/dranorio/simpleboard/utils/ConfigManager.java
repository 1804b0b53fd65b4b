/*
 * Singleton that owns config.yml in the plugin's data folder. startup must run first: it creates
 * the folder and an empty file if they are missing, loads the file, and then merges the built-in
 * defaults, saves them and loads again. getConfig returns the configuration from the most recent
 * load, which the board task reads on every refresh.
 */
package me.dranorio.simpleboard.utils;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class ConfigManager {

    private ConfigManager() {
    }

    public static ConfigManager instance = new ConfigManager();
    FileConfiguration config;
    File cfile;

    public static ConfigManager getInstance() {
        return instance;
    }

    public void startup(Plugin p) {
        cfile = new File(p.getDataFolder(), "config.yml");
        config = p.getConfig();
        if(!p.getDataFolder().exists()) {
            p.getDataFolder().mkdir();
        }
        if(!cfile.exists()) {
            try {
                // An empty file loads as an empty configuration, which loadDefaultConfig then
                // fills.
                cfile.createNewFile();
            } catch (IOException e) {
                Bukkit.getLogger().log(Level.SEVERE, "[ SEND ERROR CODE STARTING HERE TO AUTHOR ]");
                e.printStackTrace();
            }
        }
        config = YamlConfiguration.loadConfiguration(cfile);
        loadDefaultConfig();
    }

    public void loadDefaultConfig() {
        config.options().header("The top of the board will ALWAYS be the BIGGEST number");
        /*              BOARD NAME                 */
        config.addDefault("BoardName", "%player_name%");
        /*               BOARD TEXT                */
        config.addDefault("BoardText.15", "&bWelcome to my");
        config.addDefault("BoardText.14", "&bServer!");
        config.addDefault("BoardText.13", "&bThis server is using");
        config.addDefault("BoardText.12", "&bSimpleBoard");
        config.addDefault("BoardText.11", "www.spigotmc.org/resources/simpleboard.18168");
        config.addDefault("BoardText.10", "&8&m---------------");
        /*              LEAVE AS IS                */
        config.options().copyDefaults(true);
        // With copyDefaults on, the save writes the defaults only for keys missing from the file
        // and keeps the values users already changed. The reload then reads that saved file back.
        saveConfig();
        reload();
    }
    public void reload() {
        // Needs cfile to have been set by startup; any in-memory change that was not saved is
        // dropped.
        config = YamlConfiguration.loadConfiguration(cfile);
    }
    public void saveConfig() {
        try {
            config.save(cfile);
        } catch (IOException e) {
            Bukkit.getLogger().log(Level.SEVERE, "[ SEND ERROR CODE STARTING HERE TO AUTHOR ]");
            e.printStackTrace();
        }
    }

    public FileConfiguration getConfig() {
        return config;
    }
}
