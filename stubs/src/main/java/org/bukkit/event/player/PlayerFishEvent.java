// Stand-in for the Spigot 1.8.8 server: a player fishes; the hook is where it landed.
package org.bukkit.event.player;

import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * No caught entity or experience, unlike Bukkit's getCaught and getExpToDrop.
 */
public class PlayerFishEvent extends PlayerEvent implements Cancellable {
	private final Fish hookEntity;
	private final State state;

	public PlayerFishEvent(Player player, Fish hookEntity, State state) {
		super(player);
		this.hookEntity = hookEntity;
		this.state = state;
	}

	public Fish getHook() {
		return hookEntity;
	}

	public State getState() {
		return state;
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

	public enum State {
		FISHING, CAUGHT_FISH, CAUGHT_ENTITY, IN_GROUND, FAILED_ATTEMPT
	}
}
