// Stand-in for the Spigot 1.8.8 server: a thrown or shot entity.
package org.bukkit.entity;

public interface Projectile extends Entity {
}
