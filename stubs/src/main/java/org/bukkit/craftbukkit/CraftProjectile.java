// Stand-in for the Spigot 1.8.8 server: a thrown or shot entity: ender pearl, wither skull or fishing hook.
package org.bukkit.craftbukkit;

import org.bukkit.Location;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Fish;
import org.bukkit.entity.WitherSkull;

public class CraftProjectile extends CraftEntity implements EnderPearl, WitherSkull, Fish {

	public CraftProjectile(String kind, Location location) {
		super(kind, location);
	}
}
