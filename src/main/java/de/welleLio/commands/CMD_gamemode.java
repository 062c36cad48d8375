package de.welleLio.commands;

import de.welleLio.main.Main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets the game mode 0 to 3 for the sender, or for a named online player when a second argument
 * is given.
 */
public class CMD_gamemode implements CommandExecutor {

	/**
	 * Indexed by the typed mode number 0 to 3; Namen must list the names in the same order.
	 */
	private static final GameMode[] Modi = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
	private static final String[] Namen = {"Überlebensmodus", "Kreativmodus", "Abenteuermodus", "Zuschauermodus"};

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// A console sender gets Main.Console before the command name is even checked.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.Console);
			return true;
		}else if(cmd.getName().equalsIgnoreCase("Gamemode")) {
			Player p = (Player) sender;
			// Index 0 to 3 of the given mode, or -1 for any other mode or number of arguments.
			int mode = (args.length == 1 || args.length == 2) ? Arrays.asList("0", "1", "2", "3").indexOf(args[0]) : -1;
			// Permission comes before the usage check, so a player without it gets NoPermissions
			// even for a bad mode.
			if(!(p.hasPermission("lobby.gamemode"))) {
				p.sendMessage(Main.NoPermissions);
				return true;
			}else if(mode == -1) {
				p.sendMessage(Main.Prefix + "§7Verwendung: §c/"+label+" <0-3> [Spieler]");
			}else if(args.length == 1) {
				p.setGameMode(Modi[mode]);
				p.sendMessage(Main.Prefix + "§7Du bist nun im §a"+ Namen[mode] +"§7.");
			}else {
				// Bukkit.getPlayer gives null when no online player matches.
				Player target = Bukkit.getPlayer(args[1]);
				if(target != null) {
					target.setGameMode(Modi[mode]);
					target.sendMessage(Main.Prefix + "§7Du bist nun im §a"+ Namen[mode] +"§7.");
					p.sendMessage(Main.Prefix + "§a"+ target.getName() +" §7ist nun im §a"+ Namen[mode] +"§7.");
				}else {
					p.sendMessage(Main.PlayerIsNotOnline);
				}
			}
		}
		// Always true, so Bukkit never adds the usage text from plugin.yml.
		return true;
	}

}
