// Stand-in for the Spigot 1.8.8 server: the kinds of inventory.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST, DISPENSER, DROPPER, FURNACE, WORKBENCH, CRAFTING, ENCHANTING, BREWING, PLAYER, CREATIVE, MERCHANT, ENDER_CHEST, ANVIL, BEACON, HOPPER
}
