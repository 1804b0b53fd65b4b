// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    long tick;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        // The returned id is the task count, not a unique id as in Bukkit.
        tasks.put(task, new long[] {tick + Math.max(delay, 1), period});
        return tasks.size();
    }

    public void tick(int count) {
        while (count-- > 0) {
            tick++;
            new LinkedHashMap<>(tasks).forEach((task, next) -> {
                if (next[0] == tick) {
                    next[0] += next[1];
                    task.run();
                }
            });
        }
    }
}
