// Stand-in for the Spigot 1.8.8 server: runs a command; false sends the command's usage.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
