// Stand-in for Bukkit 1.8.8's ConsoleCommandSender: prints what the console is told.
package org.bukkit.command;

import org.bukkit.ChatColor;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) {
		System.out.println("[Console] " + ChatColor.stripColor(message));
	}
}
