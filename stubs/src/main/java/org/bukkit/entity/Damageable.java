// Stand-in for the Spigot 1.8.8 server: an entity with health.
package org.bukkit.entity;

public interface Damageable extends Entity {
	double getHealth();

	void setHealth(double health);

	double getMaxHealth();

	void setMaxHealth(double health);
}
