// Stand-in for the Spigot 1.8.8 server: whoever sends a command.
package org.bukkit.command;

import org.bukkit.permissions.Permissible;

public interface CommandSender extends Permissible {
	void sendMessage(String message);

	String getName();
}
