// Stand-in for the Spigot 1.8.8 server: a player known by name.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.permissions.ServerOperator;

public interface OfflinePlayer extends ServerOperator {
	String getName();

	Player getPlayer();
}
