// Stand-in for Bukkit 1.8.8's ChatColor: strips the §-colour codes for the console.
package org.bukkit;

public final class ChatColor {
	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("§.", "");
	}
}
