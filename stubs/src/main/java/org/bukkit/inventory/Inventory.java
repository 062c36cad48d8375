// Stand-in for the Spigot 1.8.8 server: numbered slots of items.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
	int getSize();

	String getName();

	InventoryType getType();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	boolean contains(ItemStack item);

	void clear();
}
