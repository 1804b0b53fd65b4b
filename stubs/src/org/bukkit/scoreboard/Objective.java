// Stand-in for Bukkit's Objective.
package org.bukkit.scoreboard;

import java.util.*;
import java.util.stream.*;

public class Objective extends HashMap<String, Score> {

    final Scoreboard board;
    final String name;

    Objective(Scoreboard board, String name) {
        this.board = board;
        this.name = name;
    }

    /**
     * Ignores the slot, so any slot becomes the sidebar, unlike Bukkit.
     */
    public void setDisplaySlot(DisplaySlot slot) {
        board.sidebar = this;
    }

    public Score getScore(String entry) {
        return computeIfAbsent(entry, key -> new Score());
    }

    public String toString() {
        return name + entrySet().stream().sorted(Comparator.comparingInt(entry -> -entry.getValue().score))
                .map(entry -> "\n" + entry.getValue().score + " " + entry.getKey()).collect(Collectors.joining());
    }
}
