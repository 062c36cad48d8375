/*
 * Pulls a named online player to the sender's position and requires lobby.tphere. The target is
 * the one who moves; otherwise the flow mirrors /tp.
 */
package de.welleLio.commands;

import de.welleLio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_tphere implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}else if(cmd.getName().equalsIgnoreCase("Tphere")) {
			Player p = (Player) sender;
			if(!(p.hasPermission("lobby.tphere"))) {
				p.sendMessage(Main.NoPermissions);
				return true;
			}else if(args.length == 0) {
				p.sendMessage(Main.Prefix + "§7Verwendung: §c/"+label+" [Spieler]");
			}else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					// Naming oneself is refused by comparing Player identities, since moving a
					// player onto themself does nothing.
					if(p != target) {
						// Both players are told before target.teleport(p) runs, so the messages
						// arrive even if the move does not happen; the target's text names the
						// sender as the destination.
						target.sendMessage(Main.Prefix +  "§7Du wurdest zu §a"+ p.getName()+" §7teleportiert.");
						p.sendMessage(Main.Prefix +  "§7Du hast §a"+ target.getName()+" §7zu dir teleportiert.");
						target.teleport(p);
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
