// Stand-in for the Spigot 1.8.8 server: what owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
	Inventory getInventory();
}
