// Stand-in for PlaceholderAPI: fills in %player_name% only.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPI extends JavaPlugin {

    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.name());
    }
}
