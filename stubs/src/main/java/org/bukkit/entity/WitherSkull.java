// Stand-in for the Spigot 1.8.8 server: a shot wither skull.
package org.bukkit.entity;

public interface WitherSkull extends Projectile {
}
