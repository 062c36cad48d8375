/*
 * Toggles whether the sender, or a named online player, may fly, and requires lobby.fly. Main.Fly
 * records who has flight switched on. A player who is missing is added and gets
 * setAllowFlight(true); a player already present is removed and gets setAllowFlight(false). The
 * sender and the target are both told the result.
 */
package de.welleLio.commands;

import de.welleLio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_fly implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}else if(cmd.getName().equalsIgnoreCase("Fly")) {
			Player p = (Player) sender;
			if(!(p.hasPermission("lobby.fly"))) {
				p.sendMessage(Main.NoPermissions);
				return true;
			}else if(args.length == 0){
				// The state comes only from Main.Fly, not from getAllowFlight, so the first call
				// for a player not in the collection always switches flight on.
				if(!Main.Fly.contains(p)) {
					Main.Fly.add(p);
					p.setAllowFlight(true);
					p.sendMessage(Main.Prefix + "§7Du kannst nun Fliegen.");
				}else {
					Main.Fly.remove(p);
					p.setAllowFlight(false);
					p.sendMessage(Main.Prefix + "§7Du kannst nun nicht mehr Fliegen.");
				}
			}else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				// A null from Bukkit.getPlayer means no matching player is online, and the sender
				// gets the not-online message instead.
				if(target != null) {
					if(!Main.Fly.contains(target)) {
						Main.Fly.add(target);
						target.setAllowFlight(true);
						target.sendMessage(Main.Prefix + "§7Du kannst nun Fliegen.");
						p.sendMessage(Main.Prefix + "§a"+ target.getName() +" §7kann nun Fliegen.");
					}else {
						Main.Fly.remove(target);
						target.setAllowFlight(false);
						target.sendMessage(Main.Prefix + "§7Du kannst nun nicht mehr Fliegen.");
						p.sendMessage(Main.Prefix + "§a"+ target.getName() +" §7kann nun nicht mehr Fliegen. ");
					}
				}else {
					p.sendMessage(Main.PlayerIsNotOnline);
				}
			}else {
				p.sendMessage(Main.Prefix + "§7Verwendung: §c/"+label+" [Spieler]");
			}
		}
		return true;
	}

}
