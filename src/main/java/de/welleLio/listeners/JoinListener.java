/*
 * Prepares each joining player: health from configuration, full food, level 0, survival mode,
 * inventory, an optional spawn teleport and a small upward push. It also sets configurable join
 * and quit messages. Scoreboards are sent to every online player on join, and refreshed for every
 * remaining player one scheduler pass after a quit.
 */
package de.welleLio.listeners;

import de.welleLio.main.Main;
import de.welleLio.utils.Inventory;
import de.welleLio.utils.LocationAPI;
import de.welleLio.utils.ScoreboardManager;
import de.welleLio.utils.TitleAPI;
import de.welleLio.utils.Vars;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.util.Vector;

public class JoinListener implements Listener{
	
	LocationAPI manager = new LocationAPI();
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void PlayerJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		p.setMaxHealth(Vars.cfg.getInt("LobbySystem.Health"));
		// Health is filled after the maximum is set, so it matches the configured value.
		p.setHealth(p.getMaxHealth());
		p.setFoodLevel(20);
		p.setLevel(0);
		p.setGameMode(GameMode.SURVIVAL);
		Inventory.getInventory(p);
		if(Vars.cfg.getBoolean("LobbySystem.SpawnAtSpawn") == true){
		if(manager.exists("Teleporter.Spawn")){
		LocationAPI.teleportLocation(p, LocationAPI.cfg, "Spawn");
		} else {
		// Reached only when SpawnAtSpawn is on and no spawn is stored; the player is told how to
		// create one.
		p.sendMessage(Main.Prefix + "§cEs wurde noch kein Spawnpunkt festgelegt.");
		p.sendMessage(Main.Prefix + "§cVerwendung: §c/setspawn <Spawn>");
		}
		}
		// multiply(0) clears the horizontal part, leaving a velocity of (0, 0.5, 0): a short hop
		// straight up.
		Vector v = p.getLocation().getDirection().multiply(0).setY(0.5);
		p.setVelocity(v);
		if(Main.getInstance().getConfig().getBoolean("LobbySystem.Joinleavemessage")){
		// & becomes the section-sign color code and %player% becomes the player's name.
		e.setJoinMessage(Vars.cfg.getString("LobbySystem.Messages.Join").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		} else {
		e.setJoinMessage(null);
		}
		if(Main.getInstance().getConfig().getBoolean("LobbySystem.Title.Enabled")){
		TitleAPI.sendTitle(p, Vars.cfg.getString("LobbySystem.Title.Line1").replaceAll("&", "§"), Vars.cfg.getString("LobbySystem.Title.Line2").replaceAll("&", "§"));
		}
		if(Main.getInstance().getConfig().getBoolean("LobbySystem.Scoreboard.Enabled")){
		// Every online player gets a fresh scoreboard, not just the player who joined.
		for(Player all : Bukkit.getOnlinePlayers()){
		ScoreboardManager.sendScoreboard(all);
		}
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void PlayerQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		if(Main.getInstance().getConfig().getBoolean("LobbySystem.Joinleavemessage")){
		e.setQuitMessage(Vars.cfg.getString("LobbySystem.Messages.Leave").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		} else {
		e.setQuitMessage(null);
		}
		// A delay of 0 defers the update to a later tick, after this quit event has been handled.
		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
			@Override
			public void run() {
				 for(Player all : Bukkit.getOnlinePlayers()){
					 if(Main.getInstance().getConfig().getBoolean("LobbySystem.Scoreboard.Enabled")){
				 ScoreboardManager.updateScoreboard(all);
					 }
			 }
			}
		}, 0);
	}

}
