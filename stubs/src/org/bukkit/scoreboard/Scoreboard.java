// Stand-in for Bukkit's Scoreboard: prints as its sidebar.
package org.bukkit.scoreboard;

public class Scoreboard {

    Objective sidebar;

    public Objective registerNewObjective(String name, String criteria) {
        return new Objective(this, name);
    }

    public String toString() {
        return sidebar == null ? "none" : sidebar.toString();
    }
}
