// Stand-in for the Spigot 1.8.8 server: a fishing hook.
package org.bukkit.entity;

public interface Fish extends Projectile {
}
