// Stand-in for the Spigot 1.8.8 server: an entity is damaged by another entity.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	public EntityDamageByEntityEvent(Entity damagee, double damage) {
		super(damagee, damage);
	}
}
