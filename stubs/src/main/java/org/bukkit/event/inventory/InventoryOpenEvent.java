// Stand-in for the Spigot 1.8.8 server: a player opens an inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.InventoryView;

public class InventoryOpenEvent extends InventoryEvent implements Cancellable {

	public InventoryOpenEvent(InventoryView transaction) {
		super(transaction);
	}

	public final HumanEntity getPlayer() {
		return transaction.getPlayer();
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
