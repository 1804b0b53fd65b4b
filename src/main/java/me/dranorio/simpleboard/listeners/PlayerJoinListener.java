/*
 * Starts the periodic sidebar refresh for each joining player unless their UUID is in the shared
 * hidden list, which is only cleared when the plugin is enabled again.
 */
package me.dranorio.simpleboard.listeners;

import me.dranorio.simpleboard.Core;
import me.dranorio.simpleboard.scoreboard.Scoreboard;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

    @EventHandler
    public void on(PlayerJoinEvent e) {
        if(Core.hidden.contains(e.getPlayer().getUniqueId())) {
            return;
        } else {
            Scoreboard.addPlaceholderBoard(e.getPlayer());
        }
    }
}
