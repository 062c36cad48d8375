// Stand-in for the Spigot 1.8.8 server: an open window: an inventory over the player's own.
package org.bukkit.craftbukkit;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class CraftInventoryView extends InventoryView {
	private final HumanEntity player;
	private final Inventory top;

	public CraftInventoryView(HumanEntity player, Inventory top) {
		this.player = player;
		this.top = top;
	}

	@Override
	public Inventory getTopInventory() {
		return top;
	}

	@Override
	public HumanEntity getPlayer() {
		return player;
	}

	@Override
	public InventoryType getType() {
		return top.getType();
	}
}
