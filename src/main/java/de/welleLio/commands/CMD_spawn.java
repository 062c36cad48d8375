/*
 * Teleports the sender to the location saved under "Spawn" by /setspawn, requires lobby.spawn, and
 * then calls Vars.CompassTeleport for the player. Any arguments given are ignored.
 */
package de.welleLio.commands;

import de.welleLio.main.Main;
import de.welleLio.utils.LocationAPI;
import de.welleLio.utils.Vars;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_spawn implements CommandExecutor {

	/**
	 * There is one LocationAPI instance per executor, used only for the exists check; the teleport
	 * goes through a static member.
	 */
	LocationAPI manager = new LocationAPI();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}else if(cmd.getName().equalsIgnoreCase("Spawn")) {
			Player p = (Player) sender;
			if(!(p.hasPermission("lobby.spawn"))) {
				p.sendMessage(Main.NoPermissions);
				return true;
			}else if(args.length >= 0) {
				// Without a stored spawn, the player only gets an error message and is not moved.
				if(manager.exists("Teleporter.Spawn")) {
					LocationAPI.teleportLocation(p, LocationAPI.cfg, "Spawn");
					p.sendMessage(Main.Prefix + "§7Du hast dich zum Spawn teleportiert.");
					Vars.CompassTeleport(p);
				}else {
					p.sendMessage(Main.Prefix + "§cEs wurde noch kein Spawnpunkt festgelegt.");
				}
			}
		}
		return true;
	}

}
