// Stand-in for Bukkit 1.8.8's InventoryClickEvent: a click on a slot of the open inventory.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {
	private final int slot;
	private final ClickType click;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, int slot, ClickType click) {
		super(view);
		this.slot = slot;
		this.click = click;
	}

	public final HumanEntity getWhoClicked() {
		return transaction.getPlayer();
	}

	// as on a server, an empty slot gives an AIR item
	public ItemStack getCurrentItem() {
		ItemStack item = getInventory().getItem(slot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public int getSlot() {
		return slot;
	}

	public ClickType getClick() {
		return click;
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
