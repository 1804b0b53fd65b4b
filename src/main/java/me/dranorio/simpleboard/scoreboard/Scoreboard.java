/*
 * Builds a player's sidebar from the configuration, expanding PlaceholderAPI placeholders and &
 * colour codes. addPlaceholderBoard schedules a main-thread task that rebuilds the board every 30
 * ticks. removeBoard swaps the board only once, so hiding depends on the task checking
 * Core.hidden.
 */
package me.dranorio.simpleboard.scoreboard;

import me.clip.placeholderapi.PlaceholderAPI;
import me.dranorio.simpleboard.Core;
import me.dranorio.simpleboard.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.ScoreboardManager;

public class Scoreboard {

    public static Objective objective;
    /**
     * Set when the class first loads, which calls Core.getInstance(), so onEnable must already
     * have stored the instance.
     */
    public static BukkitScheduler scheduler = Core.getInstance().getServer().getScheduler();

    public static void addPlaceholderBoard(Player p) {
        // Rebuilds the player's sidebar every 30 ticks so placeholders stay current
        scheduler.scheduleSyncRepeatingTask(Core.getInstance(), new Runnable() {
            @Override
            public void run() {
                if(Core.hidden.contains(p.getUniqueId())) {
                    return;
                }
                ScoreboardManager manager = Bukkit.getScoreboardManager();
                org.bukkit.scoreboard.Scoreboard board = manager.getNewScoreboard();
                // The title is BoardName with placeholders expanded for this player, so each
                // player can see a different title.
                objective = board.registerNewObjective(translate(PlaceholderAPI.setPlaceholders(p,ConfigManager.getInstance().getConfig().getString("BoardName"))), "dummy");
                objective.setDisplaySlot(DisplaySlot.SIDEBAR);
                // Each key under BoardText must parse as an integer, which becomes that line's
                // score. With the defaults, key 15 is shown at the top and key 10, the separator,
                // at the bottom.
                for(String key : ConfigManager.getInstance().getConfig().getConfigurationSection("BoardText").getKeys(true)) {
                    String line = ConfigManager.getInstance().getConfig().getString("BoardText."+Integer.valueOf(key));
                    Score score = objective.getScore(ChatColor.translateAlternateColorCodes('&', PlaceholderAPI.setPlaceholders(p, line)));
                    score.setScore(Integer.valueOf(key));
                }
                // A fresh board is built on each run, so lines removed from the config disappear
                // at the next refresh.
                p.setScoreboard(board);
            }
        }, 0L, 30L);
    }

    public static void removeBoard(Player p) {
        p.setScoreboard(Bukkit.getScoreboardManager().getMainScoreboard());
    }

    public static String translate(String str) {
        return ChatColor.translateAlternateColorCodes('&',str);
    }
}
