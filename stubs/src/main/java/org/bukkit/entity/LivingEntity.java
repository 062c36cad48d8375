// Stand-in for the Spigot 1.8.8 server: a living entity.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, Damageable, ProjectileSource {
	boolean addPotionEffect(PotionEffect effect);
}
