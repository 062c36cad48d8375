// Stand-in for the Spigot 1.8.8 server: an entity explodes.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityExplodeEvent extends EntityEvent implements Cancellable {
	private final Location location;

	public EntityExplodeEvent(Entity what, Location location) {
		super(what);
		this.location = location;
	}

	public Location getLocation() {
		return location;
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
