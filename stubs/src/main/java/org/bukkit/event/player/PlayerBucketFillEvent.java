// Stand-in for the Spigot 1.8.8 server: a player fills a bucket.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerBucketFillEvent extends PlayerBucketEvent {

	public PlayerBucketFillEvent(Player who) {
		super(who);
	}
}
