// Stand-in for Bukkit 1.8.8's Command: a command that a sender runs.
package org.bukkit.command;

public abstract class Command {
	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
