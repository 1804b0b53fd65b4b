/*
 * Handles /simpleboard for players only. With no arguments it toggles the sender's sidebar through
 * the shared hidden list, gated by the toggle permission. With one argument and the admin
 * permission it shows help or reloads the configuration and rebuilds the boards of online players
 * who are not hiding theirs. Any other argument count does nothing.
 */
package me.dranorio.simpleboard.commands;

import me.dranorio.simpleboard.Core;
import me.dranorio.simpleboard.scoreboard.Scoreboard;
import me.dranorio.simpleboard.utils.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCMD implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        if (!(sender instanceof Player)) {
            // Returning true, here and below, keeps the server from printing the command's usage
            // text, so the console simply gets no reply.
            return true;
        }
        Player p = (Player)sender;
        if(args.length == 0) {
            if(p.hasPermission("simpleboard.toggle")) {
                if (Core.hidden.contains(p.getUniqueId())) {
                    p.sendMessage(translate("&8[&a&lSIMPLEBOARD&8] &aToggled scoreboard on"));
                    // The board is added before the UUID leaves the hidden list, which is safe
                    // because the repeating task's first run happens on a later tick, after this
                    // removal.
                    Scoreboard.addPlaceholderBoard(p);
                    Core.hidden.remove(p.getUniqueId());
                } else {
                    p.sendMessage(translate("&8[&a&lSIMPLEBOARD&8] &cToggled scoreboard off"));
                    // Restoring the main scoreboard alone would be undone by the next refresh;
                    // adding the UUID to hidden is what makes the refresh task return early.
                    Scoreboard.removeBoard(p);
                    Core.hidden.add(p.getUniqueId());
                }
            } else {
                p.sendMessage(translate("&8[&a&lSIMPLEBOARD&8] &cNo Permission!"));
            }
            return true;
        }
        if(args.length == 1) {
            if (p.hasPermission("simpleboard.admin")) {
                if(args[0].equalsIgnoreCase("help")) {
                    p.sendMessage(translate("&8[&a&lSIMPLEBOARD&8] &7Version &a" + Core.getInstance().getDescription().getVersion() + " &7by &a" + Core.getInstance().getDescription().getAuthors()));
                    p.sendMessage(translate("&8[&a&lSIMPLEBOARD&8] &a/simpleboard reload &7- &aReloads Simpleboard"));
                    return true;
                }
                if (args[0].equalsIgnoreCase("reload")) {
                    ConfigManager.getInstance().reload();
                    // Each visible player's board is rebuilt so new BoardName and BoardText values
                    // show up, and hidden players are skipped so a reload does not turn their
                    // board back on.
                    for (Player pl : Bukkit.getOnlinePlayers()) {
                        if (Core.hidden.contains(pl.getUniqueId())) {
                            continue;
                        }
                        Scoreboard.removeBoard(pl);
                        Scoreboard.addPlaceholderBoard(pl);
                    }
                    p.sendMessage(translate("&8[&a&lSIMPLEBOARD&8] &aConfiguration has been reloaded"));
                    return true;
                }
                // Reached for any single argument other than help or reload, such as /simpleboard
                // foo.
                p.sendMessage(translate("&8[&a&lSIMPLEBOARD&8] &cCould not find that input! /simpleboard help"));
                return true;
            } else {
                p.sendMessage(translate("&8[&a&lSIMPLEBOARD&8] &cNo Permission!"));
            }
        }
        return true;
    }

    public String translate(String msg) {
        return ChatColor.translateAlternateColorCodes('&',msg);
    }
}
