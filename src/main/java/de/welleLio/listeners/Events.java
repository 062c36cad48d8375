/*
 * Keeps the lobby static and players unharmed by cancelling damage, explosions, fire, leaf decay,
 * weather changes, hunger, beds, achievements and entity interaction outright. It also adds
 * movement features driven by configuration. PlayerMove and PlayerToggleFlight work together on
 * double jump: standing on a solid block arms allowFlight, and the flight toggle from a mid-air
 * jump is cancelled and turned into a launch that disarms it again. PlayerMove also returns
 * players below the configured void height to the stored spawn and launches players off jump pads.
 */
package de.welleLio.listeners;

import de.welleLio.main.Main;
import de.welleLio.utils.LocationAPI;
import de.welleLio.utils.TitleAPI;
import de.welleLio.utils.Vars;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.util.Vector;

public class Events implements Listener {
	
	/**
	 * Used only for the exists check on the stored spawn; the teleport itself goes through the
	 * static LocationAPI method.
	 */
	LocationAPI manager = new LocationAPI();
	
	@EventHandler
	public void EntityDamage(EntityDamageEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void EntityDamageByEntity(EntityDamageByEntityEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void EntityDamageByBlock(EntityDamageByBlockEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void EntityExplode(EntityExplodeEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void PlayerInteractEntity(PlayerInteractEntityEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void BlockBurn(BlockBurnEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void BlockIgnite(BlockIgniteEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void LeavesDecay(LeavesDecayEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void PlayerAchievementAwarded(PlayerAchievementAwardedEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void FoodLevelChange(FoodLevelChangeEvent e){
		e.setFoodLevel(20);
		e.setCancelled(true);
	}
	
	@EventHandler
	public void WeatherChange(WeatherChangeEvent e){
		e.toWeatherState();
		e.setCancelled(true);
	}
	
	@EventHandler
	public void PlayerBed(PlayerBedEnterEvent e){
		e.setCancelled(true);
	}
	
	@EventHandler
	public void PlayerDeath(PlayerDeathEvent e){
		// A null message suppresses the death broadcast entirely.
		e.setDeathMessage(null);
	}
	
	@EventHandler
	public void PlayerToggleFlight(PlayerToggleFlightEvent e){
		Player p = e.getPlayer();
		if(Main.getInstance().getConfig().getBoolean("LobbySystem.Doublejump.Enabled")){
		if((p.getGameMode() == GameMode.ADVENTURE) || (p.getGameMode() == GameMode.SURVIVAL)){
			 if(!Main.Fly.contains(p)){
				 	// The look direction is normalized, scaled by the Multiply setting, and its Y
				 	// replaced by the Y setting. With Multiply 2, Y 1 and a player looking level
				 	// along +X, (1,0,0) becomes (2,0,0) and then (2,1,0). Both settings are read
				 	// as ints.
				 	@SuppressWarnings("deprecation")
					Vector v = p.getLocation().getDirection().normalize().multiply(Vars.cfg.getInt("LobbySystem.Doublejump.Multiply")).setY(Vars.cfg.getInt("LobbySystem.Doublejump.Y"));
					// Flight is disarmed, so the player cannot jump again until PlayerMove sees
					// solid ground below and re-enables it.
					p.setAllowFlight(false);
					p.setFlying(false);
					p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
					p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 1);
					p.setVelocity(v);
					// Cancelled so the toggle launches the player instead of starting flight.
					e.setCancelled(true);
			 }
		}
		} else {
			// With double jump disabled, a toggle by a player not in Main.Fly is cancelled, so
			// that player cannot start flying.
			if(!Main.Fly.contains(p)){
				e.setCancelled(true);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void PlayerMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		// Without a saved spawn there is nowhere to send the player, so the void check is skipped.
		if(manager.exists("Teleporter.Spawn")){
		if(p.getLocation().getY() <= Vars.cfg.getInt("LobbySystem.Void")){
			TitleAPI.sendActionBar(p, "\u00A78[\u00A7c\u2716\u00A78] \u00A7cDu darfst die Map nicht verlassen.");
			LocationAPI.teleportLocation(p, LocationAPI.cfg, "Spawn");
			p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 1);
		}
		}
		if(Main.getInstance().getConfig().getBoolean("LobbySystem.Doublejump.Enabled")){
		// The block one below the feet must not be air, so double jump is re-armed only after
		// landing.
		if(((p.getGameMode() == GameMode.ADVENTURE) || (p.getGameMode() == GameMode.SURVIVAL)) && (p.getLocation().add(0, -1, 0).getBlock().getType() != Material.AIR)){
				p.setAllowFlight(true);
				p.setFlying(false);
			}
		}
		if(Main.getInstance().getConfig().getBoolean("LobbySystem.Jumppads.Enabled")){
			// A slime block is tested beneath the feet. Pressure plates are tested at the feet
			// block itself, since a player stands inside a plate's space.
			if((p.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.SLIME_BLOCK)
					|| (p.getLocation().subtract(0, 0, 0).getBlock().getType() == Material.STONE_PLATE)
					|| (p.getLocation().subtract(0, 0, 0).getBlock().getType() == Material.WOOD_PLATE)
					|| (p.getLocation().subtract(0, 0, 0).getBlock().getType() == Material.IRON_PLATE)
					|| (p.getLocation().subtract(0, 0, 0).getBlock().getType() == Material.GOLD_PLATE)){
				// A jump pad fires on every move event while the player is on it and does not
				// touch allowFlight.
				Vector v = p.getLocation().getDirection().normalize().multiply(Vars.cfg.getInt("LobbySystem.Jumppads.Multiply")).setY(Vars.cfg.getInt("LobbySystem.Jumppads.Y"));
				p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1, 1);
				p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 1);
				p.setVelocity(v);
			}
		}	
	}
	
	@EventHandler
	public void PlayerItemHeld(PlayerItemHeldEvent e){
		Player p = e.getPlayer();
		// Plays on every hotbar slot change, with no filter by player or slot.
		p.playSound(p.getLocation(), Sound.NOTE_STICKS, 2, 2);
	}

}
