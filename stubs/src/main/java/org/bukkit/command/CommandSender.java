// Stand-in for Bukkit 1.8.8's CommandSender: who is told a command's answer.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
