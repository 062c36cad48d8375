// Stand-in for the Spigot 1.8.8 server: a player empties a bucket.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBucketEmptyEvent extends PlayerBucketEvent {

	public PlayerBucketEmptyEvent(Player who) {
		super(who);
	}
}
