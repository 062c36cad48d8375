// Stand-in for the Spigot 1.8.8 server: a player selects another hotbar slot.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Lacks Bukkit's getPreviousSlot; only the new slot is kept.
 */
public class PlayerItemHeldEvent extends PlayerEvent implements Cancellable {
	private final int current;

	public PlayerItemHeldEvent(Player player, int current) {
		super(player);
		this.current = current;
	}

	public int getNewSlot() {
		return current;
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
