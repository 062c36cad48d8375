// Stand-in for the Spigot 1.8.8 server: tasks wait for the console's clock; nothing runs on its own thread.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class CraftScheduler implements BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long clock;

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		Task task = new Task(plugin, clock + Math.max(delay, 0), runnable);
		tasks.add(task);
		return task;
	}

	@Override
	public void cancelTasks(Plugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}

	/** Advances the clock one tick at a time, running each task whose tick has come. */
	public void tick(int ticks) {
		// Tasks run only when tick is called; the real scheduler advances every server tick.
		for (int i = 0; i < ticks; i++) {
			clock++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.due <= clock && tasks.remove(task)) {
					task.runnable.run();
				}
			}
		}
	}

	private static final class Task implements BukkitTask {
		private final Plugin plugin;
		private final long due;
		private final Runnable runnable;

		Task(Plugin plugin, long due, Runnable runnable) {
			this.plugin = plugin;
			this.due = due;
			this.runnable = runnable;
		}
	}
}
