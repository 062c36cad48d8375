// Stand-in for the Spigot 1.8.8 server: anything that stands in the world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	void setVelocity(Vector velocity);

	Vector getVelocity();

	boolean setPassenger(Entity passenger);
}
