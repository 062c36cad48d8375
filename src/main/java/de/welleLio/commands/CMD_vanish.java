/*
 * Toggles vanish for the sender or a named online player, requires lobby.vanish, and records who
 * is hidden in Main.Vanish. Hiding goes through every online player and hides the vanished one
 * only from players without lobby.vanish, so holders of that permission still see them. Unhiding
 * shows the player to everyone online. Each loop touches only the players online at the moment the
 * command runs.
 */
package de.welleLio.commands;

import de.welleLio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_vanish implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}else if(cmd.getName().equalsIgnoreCase("Vanish")) {
			Player p = (Player) sender;
			if(!(p.hasPermission("lobby.vanish"))) {
				p.sendMessage(Main.NoPermissions);
				return true;
			}else if(args.length == 0){
				if(!Main.Vanish.contains(p)) {
					Main.Vanish.add(p);
					p.sendMessage(Main.Prefix + "§7Du bist nun im Vanish.");
					for(Player all: Bukkit.getOnlinePlayers()){
						if(!all.hasPermission("lobby.vanish")) {
							all.hidePlayer(p);
						}
					}
				}else {
					Main.Vanish.remove(p);
					p.sendMessage(Main.Prefix + "§7Du bist nun nicht mehr im Vanish.");
					for(Player all: Bukkit.getOnlinePlayers()){
						// showPlayer is called for every online player without a permission check,
						// which also covers those who were never hiding this player.
						all.showPlayer(p);
					}
				}
			}else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					// As with self-vanish, presence in Main.Vanish chooses the direction, so a
					// second call on the same target reverses the first.
					if(!Main.Vanish.contains(target)) {
						Main.Vanish.add(target);
						target.sendMessage(Main.Prefix + "§7Du bist nun im Vanish.");
						p.sendMessage(Main.Prefix + "§a"+ target.getName() +" §7ist nun im Vanish.");
						for(Player all: Bukkit.getOnlinePlayers()){
							if(!all.hasPermission("lobby.vanish")) {
								all.hidePlayer(target);
							}
						}
					}else {
						Main.Vanish.remove(target);
						target.sendMessage(Main.Prefix + "§7Du bist nun nicht mehr im Vanish.");
						p.sendMessage(Main.Prefix + "§a"+ target.getName() +" §7ist nun nicht mehr im Vanish.");
						for(Player all: Bukkit.getOnlinePlayers()){
							all.showPlayer(target);
						}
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
