// Stand-in for the Spigot 1.8.8 server: an entity of some kind with a place, a velocity and a passenger.
package org.bukkit.craftbukkit;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {
	private final String kind;
	protected Location location;
	private Vector velocity = new Vector();
	private CraftEntity vehicle;

	public CraftEntity(String kind, Location location) {
		this.kind = kind;
		this.location = location.clone();
	}

	public String getKind() {
		return kind;
	}

	/** What this entity rides, or null. */
	public CraftEntity getVehicle() {
		return vehicle;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	@Override
	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	@Override
	public void setVelocity(Vector velocity) {
		this.velocity = new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
	}

	@Override
	public Vector getVelocity() {
		return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
	}

	@Override
	public boolean setPassenger(Entity passenger) {
		((CraftEntity) passenger).vehicle = this;
		// Does not eject an earlier passenger, as Bukkit does, nor refuse the entity itself.
		return true;
	}
}
