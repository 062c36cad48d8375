// Stand-in for the Spigot 1.8.8 server: an inventory of a fixed size with a title; setting a slot outside it throws.
package org.bukkit.craftbukkit;

import java.util.Arrays;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftInventory implements Inventory {
	private final InventoryType type;
	private final String title;
	protected final ItemStack[] items;

	public CraftInventory(InventoryType type, int size, String title) {
		this.type = type;
		this.title = title;
		this.items = new ItemStack[size];
	}

	@Override
	public int getSize() {
		return items.length;
	}

	@Override
	public String getName() {
		return title;
	}

	@Override
	public InventoryType getType() {
		return type;
	}

	@Override
	public ItemStack getItem(int index) {
		return items[index];
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}

	@Override
	public boolean contains(ItemStack item) {
		// contains(null) is true when any slot is empty; Bukkit gives false.
		return Arrays.asList(items).contains(item);
	}

	@Override
	public void clear() {
		Arrays.fill(items, null);
	}
}
