package org.bukkit.scheduler;

/**
 * Stand-in for the Bukkit API's BukkitTask: a task handed to the scheduler.
 */
public interface BukkitTask {
}
