// Stand-in for Bukkit 1.8.8's BukkitScheduler: a task handed to the main thread runs there at the next tick.
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	/**
	 * The plugin goes unchecked here; Bukkit rejects a disabled one.
	 */
	public BukkitTask runTask(Plugin plugin, Runnable task) {
		tasks.add(task);
		return new BukkitTask() {};
	}

	/** Not Bukkit API: a tick of the main thread, which runs the tasks handed to it. */
	public void tick() {
		for(Runnable task = tasks.poll(); task != null; task = tasks.poll()) {
			task.run();
		}
	}
}
