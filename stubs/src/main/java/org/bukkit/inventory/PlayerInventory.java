// Stand-in for the Spigot 1.8.8 server: a player's 36 slots and armour.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getHelmet();

	void setHelmet(ItemStack helmet);

	ItemStack getBoots();

	void setBoots(ItemStack boots);

	void setArmorContents(ItemStack[] items);
}
