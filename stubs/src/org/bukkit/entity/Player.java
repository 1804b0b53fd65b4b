// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.scoreboard.*;

public record Player(String name, List<String> permissions) implements CommandSender {

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
    }

    /**
     * Only listed names count, with no op status or permission defaults as in Bukkit.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public void setScoreboard(Scoreboard board) {
        sendMessage("sidebar: " + board);
    }
}
