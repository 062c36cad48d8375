// Stand-in for the Spigot 1.8.8 server: a thrown ender pearl.
package org.bukkit.entity;

public interface EnderPearl extends Projectile {
}
