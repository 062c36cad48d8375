// Stand-in for the Spigot 1.8.8 server: a player clicks a slot of an open view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {
	private final int slot;

	public InventoryClickEvent(InventoryView view, int slot) {
		super(view);
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return transaction.getPlayer();
	}

	public ItemStack getCurrentItem() {
		// Always reads the top inventory; Bukkit reads any raw slot of the view.
		return transaction.getTopInventory().getItem(slot);
	}

	private boolean cancel;

	@Override
	public boolean isCancelled() {
		return cancel;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
