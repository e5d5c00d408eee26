// Stand-in for Bukkit 1.8.8's PlayerInteractAtEntityEvent: a right-click on an entity.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Bukkit's class extends PlayerInteractEntityEvent and also holds the clicked position; this one
 * has neither.
 */
public class PlayerInteractAtEntityEvent extends PlayerEvent implements Cancellable {
	private final Entity clickedEntity;
	private boolean cancelled;

	public PlayerInteractAtEntityEvent(Player who, Entity clickedEntity) {
		super(who);
		this.clickedEntity = clickedEntity;
	}

	public Entity getRightClicked() {
		return clickedEntity;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
