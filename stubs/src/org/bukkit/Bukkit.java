// Stand-in for Bukkit's static entry point.
package org.bukkit;

import java.util.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.scoreboard.*;

public final class Bukkit {

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static PluginManager getPluginManager() {
        return Server.server.getPluginManager();
    }

    public static ScoreboardManager getScoreboardManager() {
        return new ScoreboardManager();
    }

    /**
     * Players are never removed here, and the view can be modified, unlike Bukkit's.
     */
    public static Collection<Player> getOnlinePlayers() {
        return Server.players.values();
    }

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
