// Stand-in for the Spigot 1.8.8 server: a human, with an inventory and a game mode.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permissible;

public interface HumanEntity extends LivingEntity, InventoryHolder, Permissible {
	String getName();

	@Override
	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	GameMode getGameMode();

	void setGameMode(GameMode mode);
}
