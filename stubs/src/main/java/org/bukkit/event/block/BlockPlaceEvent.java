// Stand-in for the Spigot 1.8.8 server: a player places a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Unlike the real event, no placed-against block, item in hand or build flag is carried.
 */
public class BlockPlaceEvent extends BlockEvent implements Cancellable {
	private final Player player;

	public BlockPlaceEvent(Block theBlock, Player player) {
		super(theBlock);
		this.player = player;
	}

	public Player getPlayer() {
		return player;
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
