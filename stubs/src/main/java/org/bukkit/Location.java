// Stand-in for Bukkit 1.8.8's Location: a point in a world, with a yaw.
package org.bukkit;

import java.util.Locale;

public class Location implements Cloneable {
	private final World world;
	private double x;
	private double y;
	private double z;
	private float yaw;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	/**
	 * This stub measures any pair of locations, unlike Bukkit, which throws
	 * IllegalArgumentException when the two locations are in different worlds.
	 */
	public double distance(Location location) {
		return Math.sqrt(Math.pow(x - location.x, 2) + Math.pow(y - location.y, 2) + Math.pow(z - location.z, 2));
	}

	@Override
	public Location clone() {
		try {
			return (Location) super.clone();
		} catch(CloneNotSupportedException e) {
			throw new Error(e);
		}
	}

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%.2f %.2f %.2f yaw %.1f", x, y, z, yaw);
	}
}
