// Stand-in for the Spigot 1.8.8 server: a player right-clicks a point on an entity.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractAtEntityEvent extends PlayerInteractEntityEvent {

	public PlayerInteractAtEntityEvent(Player who) {
		super(who);
	}
}
