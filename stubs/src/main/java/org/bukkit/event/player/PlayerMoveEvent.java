// Stand-in for the Spigot 1.8.8 server: a player moves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Lacks Bukkit's from and to locations.
 */
public class PlayerMoveEvent extends PlayerEvent implements Cancellable {
	public PlayerMoveEvent(Player player) {
		super(player);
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
