// Stand-in for the Spigot 1.8.8 server: an entity is damaged by a block.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByBlockEvent extends EntityDamageEvent {
	public EntityDamageByBlockEvent(Entity damagee, double damage) {
		super(damagee, damage);
	}
}
