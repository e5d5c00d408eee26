// Stand-in for Bukkit 1.8.8's BukkitTask: a task handed to the scheduler.
package org.bukkit.scheduler;

public interface BukkitTask {
}
