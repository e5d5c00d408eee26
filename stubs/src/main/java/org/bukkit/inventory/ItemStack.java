// Stand-in for Bukkit 1.8.8's ItemStack: type, amount, data value and a copy of its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		durability = damage;
	}

	public Material getType() {
		return type;
	}

	// as in Bukkit: a copy, of the kind that fits the type, and none for AIR
	public ItemMeta getItemMeta() {
		if(meta != null) {
			return meta.clone();
		}
		if(type == Material.AIR) {
			return null;
		}
		if(type.name().startsWith("LEATHER_")) {
			return new LeatherArmorMeta();
		}
		return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	@Override
	public String toString() {
		return type + ":" + durability + (amount != 1 ? " x" + amount : "") + (meta != null ? meta.toString() : "");
	}
}
