// Stand-in for the Spigot 1.8.8 server: a player's 36 main slots and four armour slots.
package org.bukkit.craftbukkit;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayerInventory extends CraftInventory implements PlayerInventory {
	private ItemStack helmet;
	private ItemStack boots;

	public CraftPlayerInventory() {
		super(InventoryType.PLAYER, 36, "container.inventory");
	}

	@Override
	public ItemStack getHelmet() {
		return helmet;
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet == null ? null : helmet.clone();
	}

	@Override
	public ItemStack getBoots() {
		return boots;
	}

	@Override
	public void setBoots(ItemStack boots) {
		this.boots = boots == null ? null : boots.clone();
	}

	@Override
	public void setArmorContents(ItemStack[] armor) {
		ItemStack[] given = armor == null ? new ItemStack[4] : armor;
		setBoots(given[0]);
		// In this stub only boots and helmet are kept; the real server also sets leggings and
		// chestplate from slots 1 and 2.
		setHelmet(given[3]);
	}
}
