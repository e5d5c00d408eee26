// Stand-in for Bukkit 1.8.8's PlayerInteractEvent: a right-click with the item in hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent extends PlayerEvent {
	public PlayerInteractEvent(Player who) {
		super(who);
	}
}
