// Stand-in for Bukkit 1.8.8's World: keeps the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class World {
	private final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() {
		return entities;
	}

	// armor stands are the only entities spawned here
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		// as on a Spigot server, entities are only added on the main thread
		if(!Bukkit.isPrimaryThread()) {
			throw new IllegalStateException("Asynchronous entity add!");
		}
		// Any other class throws ClassCastException.
		T entity = clazz.cast(new ArmorStand(location));
		entities.add(entity);
		return entity;
	}
}
