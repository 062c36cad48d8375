// Stand-in for the Spigot 1.8.8 server: an entity is damaged by a block.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityDamageByBlockEvent extends EntityDamageEvent {
	private final Block damager;

	public EntityDamageByBlockEvent(Block damager, Entity damagee, double damage) {
		super(damagee, damage);
		this.damager = damager;
	}

	public Block getDamager() {
		return damager;
	}
}
