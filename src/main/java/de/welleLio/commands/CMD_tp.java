/*
 * Teleports the sender to a named online player and requires lobby.tp; no argument or more than
 * one argument gets the usage hint.
 */
package de.welleLio.commands;

import de.welleLio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_tp implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}else if(cmd.getName().equalsIgnoreCase("Tp")) {
			Player p = (Player) sender;
			if(!(p.hasPermission("lobby.tp"))) {
				p.sendMessage(Main.NoPermissions);
				return true;
			}else if(args.length == 0) {
				p.sendMessage(Main.Prefix + "§7Verwendung: §c/"+label+" [Spieler]");
			}else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					// The identity check on the Player objects rejects a sender who names
					// themself, which would otherwise be an empty teleport.
					if(p != target) {
						// The confirmation goes out before the teleport, so it is sent even if the
						// teleport does not end up moving the player.
						p.sendMessage(Main.Prefix +  "§7Du wurdest zu §a"+ target.getName()+" §7teleportiert.");
						p.teleport(target);
					}else {
						p.sendMessage(Main.Prefix + "§7Du kannst dich nicht zu dir selbst teleportieren.");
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
