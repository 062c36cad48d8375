/*
 * Stores the sender's current position as one of seven named locations, "Spawn" or "1" to "6",
 * through LocationAPI.setLocation with its shared config and file. After saving, it plays a
 * level-up sound and confirms using the display name from the teleporter item's entry in Vars.cfg.
 * Any other argument, no argument, or more than one argument gets the same usage hint. The "Spawn"
 * name written here is the one CMD_spawn teleports to.
 */
package de.welleLio.commands;

import de.welleLio.main.Main;
import de.welleLio.utils.LocationAPI;
import de.welleLio.utils.Vars;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_setspawn implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}else if(cmd.getName().equalsIgnoreCase("Setspawn")) {
			Player p = (Player) sender;
			if(!(p.hasPermission("lobby.setspawn"))) {
				p.sendMessage(Main.NoPermissions);
				return true;
			}else if(args.length == 0) {
				p.sendMessage(Main.Prefix + "§7Verwendung: §c/"+label+" <Spawn, 1-6>");
			}else if(args.length == 1) {
				// Arguments are matched case-insensitively, so "spawn" and "SPAWN" both pick the
				// Spawn slot; the numbered slots must be given as digits.
				if(args[0].equalsIgnoreCase("Spawn")) {
					LocationAPI.setLocation(p, LocationAPI.cfg, LocationAPI.file, "Spawn");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					// The name is read from LobbySystem.Items.Teleporter.<key>.Name, and every &
					// is replaced by §, so a configured "&aSpawn" is shown as the formatted
					// "§aSpawn".
					p.sendMessage(Main.Prefix + "§7Du hast den Spawnpunkt für "+Vars.cfg.getString("LobbySystem.Items.Teleporter.Spawn.Name").replaceAll("&", "§")+" §7festgelegt.");
				}else if(args[0].equalsIgnoreCase("1")) {
					// Each numbered branch repeats the Spawn branch with only the key and the
					// config path changed; adding a slot means adding another branch and updating
					// both usage strings.
					LocationAPI.setLocation(p, LocationAPI.cfg, LocationAPI.file, "1");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.sendMessage(Main.Prefix + "§7Du hast den Spawnpunkt für "+Vars.cfg.getString("LobbySystem.Items.Teleporter.1.Name").replaceAll("&", "§")+" §7festgelegt.");
				}else if(args[0].equalsIgnoreCase("2")) {
					LocationAPI.setLocation(p, LocationAPI.cfg, LocationAPI.file, "2");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.sendMessage(Main.Prefix + "§7Du hast den Spawnpunkt für "+Vars.cfg.getString("LobbySystem.Items.Teleporter.2.Name").replaceAll("&", "§")+" §7festgelegt.");
				}else if(args[0].equalsIgnoreCase("3")) {
					LocationAPI.setLocation(p, LocationAPI.cfg, LocationAPI.file, "3");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.sendMessage(Main.Prefix + "§7Du hast den Spawnpunkt für "+Vars.cfg.getString("LobbySystem.Items.Teleporter.3.Name").replaceAll("&", "§")+" §7festgelegt.");
				}else if(args[0].equalsIgnoreCase("4")) {
					LocationAPI.setLocation(p, LocationAPI.cfg, LocationAPI.file, "4");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.sendMessage(Main.Prefix + "§7Du hast den Spawnpunkt für "+Vars.cfg.getString("LobbySystem.Items.Teleporter.4.Name").replaceAll("&", "§")+" §7festgelegt.");
				}else if(args[0].equalsIgnoreCase("5")) {
					LocationAPI.setLocation(p, LocationAPI.cfg, LocationAPI.file, "5");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.sendMessage(Main.Prefix + "§7Du hast den Spawnpunkt für "+Vars.cfg.getString("LobbySystem.Items.Teleporter.5.Name").replaceAll("&", "§")+" §7festgelegt.");
				}else if(args[0].equalsIgnoreCase("6")) {
					LocationAPI.setLocation(p, LocationAPI.cfg, LocationAPI.file, "6");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					p.sendMessage(Main.Prefix + "§7Du hast den Spawnpunkt für "+Vars.cfg.getString("LobbySystem.Items.Teleporter.6.Name").replaceAll("&", "§")+" §7festgelegt.");
				}else {
					p.sendMessage(Main.Prefix + "§7Verwendung: §c/"+label+" <Spawn, 1-6>");
				}
			}else {
				p.sendMessage(Main.Prefix + "§7Verwendung: §c/"+label+" <Spawn, 1-6>");
			}
		}
		// Returning true in every case keeps Bukkit from printing the plugin's own usage line on
		// top of the custom one.
		return true;
	}
}
