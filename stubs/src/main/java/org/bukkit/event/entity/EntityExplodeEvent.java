// Stand-in for the Spigot 1.8.8 server: an entity explodes.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

/**
 * Lacks Bukkit's block list, location and yield.
 */
public class EntityExplodeEvent extends EntityEvent implements Cancellable {
	public EntityExplodeEvent(Entity what) {
		super(what);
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
