// Stand-in for Bukkit 1.8.8's ClickType.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT, RIGHT
}
