// Stand-in for the Spigot 1.8.8 server: a player dies.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Extends EntityEvent directly; Bukkit's extends EntityDeathEvent.
 */
public class PlayerDeathEvent extends EntityEvent {
	private String deathMessage;

	public PlayerDeathEvent(Player player, String deathMessage) {
		super(player);
		this.deathMessage = deathMessage;
	}

	@Override
	public Player getEntity() {
		return (Player) entity;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
