// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    RED;

    public String toString() {
        return "\u00a7c";
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Keeps the code letter's case, unlike Bukkit, which lowercases it.
        return text.replaceAll("(?i)" + altColorChar + "(?=[0-9a-fk-orx])", "\u00a7");
    }
}
