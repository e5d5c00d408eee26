// Stand-in for Bukkit 1.8.8's HumanEntity: a player inventory and the inventory open on the screen.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity implements InventoryHolder {
	private final PlayerInventory inventory = new PlayerInventory();
	private InventoryView openInventory;

	public HumanEntity(Location location) {
		super(location);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** Unlike Bukkit's, null while no inventory is open. */
	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		closeInventory();
		openInventory = new InventoryView(this, inventory);
		return openInventory;
	}

	public void closeInventory() {
		if(openInventory != null) {
			InventoryView closed = openInventory;
			openInventory = null;
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(closed));
		}
	}
}
