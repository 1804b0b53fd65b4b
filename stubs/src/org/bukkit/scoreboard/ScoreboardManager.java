// Stand-in for Bukkit's ScoreboardManager.
package org.bukkit.scoreboard;

public class ScoreboardManager {

    static final Scoreboard main = new Scoreboard();

    public Scoreboard getMainScoreboard() {
        return main;
    }

    public Scoreboard getNewScoreboard() {
        return new Scoreboard();
    }
}
