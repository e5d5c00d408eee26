// Stand-in for Bukkit 1.8.8's Entity: a thing in a world, with a location and a custom name.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private Location location;
	private String customName;
	private boolean customNameVisible;

	public Entity(Location location) {
		this.location = location.clone();
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always returns true here, whereas Bukkit gives false for an entity that carries a passenger
	 * or has been removed.
	 */
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean flag) {
		customNameVisible = flag;
	}
}
