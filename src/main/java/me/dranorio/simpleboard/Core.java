/*
 * Entry point of the plugin: on enable it stores the running instance for static access, creates
 * the shared list of players who hid their board, and stops if PlaceholderAPI is not loaded.
 * Otherwise it loads the configuration before wiring the command and the join listener, because
 * both build boards from that configuration.
 */
package me.dranorio.simpleboard;

import java.util.ArrayList;
import java.util.UUID;

import me.dranorio.simpleboard.commands.ReloadCMD;
import me.dranorio.simpleboard.listeners.PlayerJoinListener;
import me.dranorio.simpleboard.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    private static Core instance;
    /**
     * UUIDs of players whose sidebar is toggled off, read by the command, the join listener and
     * each board refresh task.
     */
    public static ArrayList<UUID> hidden;
    public static boolean placeholder;

    public void onEnable() {
        instance = this;
        hidden = new ArrayList<>();
        if(!placeholders()) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[SimpleBoard] Plugin has been disabled! You must download PlaceholderAPI: www.spigotmc.org/resources/placeholderapi.6245/");
            Bukkit.getPluginManager().disablePlugin(this);
            // Needed because disablePlugin does not end this method, so without it the command and
            // listener would still be registered.
            return;
        }
        ConfigManager.getInstance().startup(this);
        getCommand("simpleboard").setExecutor(new ReloadCMD());
        getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);
    }

    public boolean placeholders() {
        placeholder = getServer().getPluginManager().getPlugin("PlaceholderAPI") == null;
        if(getServer().getPluginManager().getPlugin("PlaceholderAPI") == null) {
            return false;
        }else {
            return true;
        }
    }

    public static Core getInstance() {
        return instance;
    }
}
