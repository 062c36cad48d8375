// Stand-in for the Spigot 1.8.8 server: a player takes from or puts on an armour stand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerArmorStandManipulateEvent extends PlayerInteractEntityEvent {

	public PlayerArmorStandManipulateEvent(Player who) {
		super(who);
	}
}
