// Stand-in for the Spigot 1.8.8 server: what can launch projectiles.
package org.bukkit.projectiles;

import org.bukkit.entity.Projectile;

public interface ProjectileSource {
	<T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
