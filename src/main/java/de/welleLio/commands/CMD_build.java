/*
 * Toggles build mode for the sender, or for a named online player, and requires the lobby.build
 * permission. Whether a player is in build mode is recorded only by membership in the shared
 * Main.Build collection. Turning it on sets creative mode and empties the inventory and armor.
 * Turning it off sets survival, empties both, then calls Inventory.getInventory. The self and
 * target branches repeat the same steps, so a change to one should be mirrored in the other.
 */
package de.welleLio.commands;

import de.welleLio.main.Main;
import de.welleLio.utils.Inventory;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_build implements CommandExecutor {

	/**
	 * Always returns true, so Bukkit never falls back to printing the command's usage text; a
	 * wrong argument count gets the custom usage message instead.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}else if(cmd.getName().equalsIgnoreCase("Build")) {
			Player p = (Player) sender;
			if(!(p.hasPermission("lobby.build"))) {
				p.sendMessage(Main.NoPermissions);
				return true;
			}else if(args.length == 0){
				// The contains check picks the direction, so two calls in a row switch build mode
				// on and then off again.
				if(!Main.Build.contains(p)) {
					Main.Build.add(p);
					p.setGameMode(GameMode.CREATIVE);
					p.getInventory().clear();
					p.getInventory().setArmorContents(null);
					p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
					p.sendMessage(Main.Prefix + "§7Du kannst nun bauen.");
				}else {
					Main.Build.remove(p);
					p.setGameMode(GameMode.SURVIVAL);
					p.getInventory().clear();
					p.getInventory().setArmorContents(null);
					p.playSound(p.getLocation(), Sound.ORB_PICKUP, 1, 1);
					p.sendMessage(Main.Prefix + "§7Du kannst nun nicht mehr bauen.");
					// Runs after the clear, so whatever it hands the player is not wiped by the
					// lines above.
					Inventory.getInventory(p);
				}
			}else if(args.length == 1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target != null) {
					if(!Main.Build.contains(target)) {
						Main.Build.add(target);
						target.setGameMode(GameMode.CREATIVE);
						target.getInventory().clear();
						target.getInventory().setArmorContents(null);
						target.playSound(target.getLocation(), Sound.ORB_PICKUP, 1, 1);
						target.sendMessage(Main.Prefix + "§7Du kannst nun bauen.");
						p.sendMessage(Main.Prefix + "§7Der Spieler §a"+ target.getName() +" §7kann nun bauen.");
					}else {
						Main.Build.remove(target);
						target.setGameMode(GameMode.SURVIVAL);
						target.getInventory().clear();
						target.getInventory().setArmorContents(null);
						target.playSound(target.getLocation(), Sound.ORB_PICKUP, 1, 1);
						target.sendMessage(Main.Prefix + "§7Du kannst nun nicht mehr bauen.");
						p.sendMessage(Main.Prefix + "§7Der Spieler §a"+ target.getName() +" §7kann nun nicht mehr bauen.");
						Inventory.getInventory(target);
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
