// Stand-in for the Spigot 1.8.8 server: the console, one typed line at a time; each line fires what a client or the world would.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.EntityDamageByBlockEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Team;

public class Console {
	static final String USAGE = "Lines: join NAME [op] [PERMISSION ...] | quit NAME | tick [N] | stop | block X Y Z MATERIAL | console /COMMAND"
			+ " | explode|burn|ignite|decay X Y Z | weather rain|clear | NAME /COMMAND | NAME chat TEXT | NAME hold SLOT | NAME right [X Y Z]"
			+ " | NAME click SLOT | NAME open TYPE | NAME move X Y Z [YAW PITCH] | NAME jump | NAME sneak on|off | NAME fish STATE X Y Z"
			+ " | NAME place X Y Z MATERIAL | NAME break X Y Z | NAME drop | NAME pickup MATERIAL | NAME fill|empty X Y Z | NAME entity"
			+ " | NAME armorstand | NAME bed X Y Z | NAME damage|damage-by-entity|damage-by-block | NAME hunger | NAME achievement | NAME die | NAME look";

	private final CraftServer server;
	private final CraftWorld world;
	private boolean stopped;

	public Console(CraftServer server) {
		this.server = server;
		this.world = server.getWorld();
	}

	public boolean isStopped() {
		return stopped;
	}

	/** Carries out one line and gives back what the server showed for it. */
	public List<String> run(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (!world(words, line) && !player(words, line)) {
				server.say(USAGE);
			}
		} catch (RuntimeException e) {
			server.say("[server] " + line + ": " + e);
		}
		return server.drain();
	}

	private boolean world(String[] w, String line) {
		switch (w[0]) {
		case "join":
			if (w.length < 2 || server.getPlayer(w[1]) != null) {
				return false;
			}
			boolean op = w.length > 2 && w[2].equals("op");
			CraftPlayer joined = server.addPlayer(w[1], op, Arrays.asList(w).subList(op ? 3 : 2, w.length));
			broadcast(fire(new PlayerJoinEvent(joined, "§e" + w[1] + " joined the game.")).getJoinMessage());
			return true;
		case "quit":
			CraftPlayer leaving = online(w[1]);
			broadcast(fire(new PlayerQuitEvent(leaving, "§e" + w[1] + " left the game.")).getQuitMessage());
			server.removePlayer(leaving);
			return true;
		case "tick":
			server.getScheduler().tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
			return true;
		case "stop":
			server.stop();
			stopped = true;
			return true;
		case "block":
			block(w, 1).setType(Material.valueOf(w[4]));
			return true;
		case "console":
			server.dispatch(server.getConsoleSender(), line.substring(line.indexOf('/') + 1));
			return true;
		case "explode":
			fire(new EntityExplodeEvent(new CraftEntity("Creeper", at(w, 1))));
			return true;
		case "burn":
			fire(new BlockBurnEvent(block(w, 1)));
			return true;
		case "ignite":
			fire(new BlockIgniteEvent(block(w, 1)));
			return true;
		case "decay":
			fire(new LeavesDecayEvent(block(w, 1)));
			return true;
		case "weather":
			fire(new WeatherChangeEvent(w[1].equals("rain")));
			return true;
		default:
			return false;
		}
	}

	private boolean player(String[] w, String line) {
		if (w.length < 2) {
			return false;
		}
		CraftPlayer p = server.getPlayer(w[0]);
		if (p == null) {
			server.say("[server] No player " + w[0] + " is online.");
			return true;
		}
		if (w[1].startsWith("/")) {
			PlayerCommandPreprocessEvent command = fire(new PlayerCommandPreprocessEvent(p, line.substring(line.indexOf('/'))));
			if (!command.isCancelled()) {
				server.dispatch(p, command.getMessage().substring(1));
			}
			return true;
		}
		switch (w[1]) {
		case "chat":
			// Fired on the calling thread; the real server fires this chat event off the main
			// thread.
			AsyncPlayerChatEvent chat = fire(new AsyncPlayerChatEvent(p, line.substring(line.indexOf("chat ") + 5)));
			if (!chat.isCancelled()) {
				server.say("[chat] " + String.format(chat.getFormat(), p.getDisplayName(), chat.getMessage()));
			}
			return true;
		case "hold":
			PlayerItemHeldEvent held = fire(new PlayerItemHeldEvent(p, Integer.parseInt(w[2])));
			if (!held.isCancelled()) {
				p.setHeldSlot(held.getNewSlot());
			}
			return true;
		case "right":
			boolean onBlock = w.length > 4;
			fire(new PlayerInteractEvent(p, onBlock ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR, p.getItemInHand(), onBlock ? block(w, 2) : null));
			return true;
		case "click":
			fire(new InventoryClickEvent(p.getOpenView(), Integer.parseInt(w[2])));
			return true;
		case "open":
			InventoryView view = new CraftInventoryView(p, new CraftInventory(InventoryType.valueOf(w[2]), 27, w[2]));
			if (!fire(new InventoryOpenEvent(view)).isCancelled()) {
				p.setOpenView(view);
			}
			return true;
		case "move":
			Location from = p.getLocation();
			float yaw = w.length > 5 ? Float.parseFloat(w[5]) : from.getYaw();
			float pitch = w.length > 6 ? Float.parseFloat(w[6]) : from.getPitch();
			Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), yaw, pitch);
			p.teleport(to);
			if (fire(new PlayerMoveEvent(p)).isCancelled()) {
				p.teleport(from);
			}
			return true;
		case "jump":
			if (!p.getAllowFlight()) {
				server.say("[server] " + p.getName() + " may not fly, so the client sends no flight toggle.");
				return true;
			}
			PlayerToggleFlightEvent toggle = fire(new PlayerToggleFlightEvent(p, !p.isFlying()));
			if (!toggle.isCancelled()) {
				p.setFlying(toggle.isFlying());
			}
			return true;
		case "sneak":
			p.setSneaking(w[2].equals("on"));
			return true;
		case "fish":
			fire(new PlayerFishEvent(p, new CraftProjectile("Fish", at(w, 3)), PlayerFishEvent.State.valueOf(w[2])));
			return true;
		case "place":
			CraftWorld.CraftBlock placed = block(w, 2);
			if (!fire(new BlockPlaceEvent(placed, p)).isCancelled()) {
				placed.setType(Material.valueOf(w[5]));
			}
			return true;
		case "break":
			CraftWorld.CraftBlock broken = block(w, 2);
			if (!fire(new BlockBreakEvent(broken, p)).isCancelled()) {
				broken.setType(Material.AIR);
			}
			return true;
		case "drop":
			if (!fire(new PlayerDropItemEvent(p)).isCancelled()) {
				p.getInventory().setItem(p.getHeldSlot(), null);
			}
			return true;
		case "pickup":
			if (!fire(new PlayerPickupItemEvent(p)).isCancelled()) {
				int free = Arrays.asList(((CraftInventory) p.getInventory()).items).indexOf(null);
				p.getInventory().setItem(free, new ItemStack(Material.valueOf(w[2])));
			}
			return true;
		case "fill":
			fire(new PlayerBucketFillEvent(p));
			return true;
		case "empty":
			fire(new PlayerBucketEmptyEvent(p));
			return true;
		case "entity":
			fire(new PlayerInteractEntityEvent(p));
			fire(new PlayerInteractAtEntityEvent(p));
			return true;
		case "armorstand":
			fire(new PlayerArmorStandManipulateEvent(p));
			return true;
		case "bed":
			fire(new PlayerBedEnterEvent(p));
			return true;
		case "damage":
			hurt(p, fire(new EntityDamageEvent(p, 2)));
			return true;
		case "damage-by-entity":
			hurt(p, fire(new EntityDamageByEntityEvent(p, 2)));
			return true;
		case "damage-by-block":
			hurt(p, fire(new EntityDamageByBlockEvent(p, 2)));
			return true;
		case "hunger":
			FoodLevelChangeEvent food = fire(new FoodLevelChangeEvent(p, p.getFoodLevel() - 1));
			if (!food.isCancelled()) {
				p.setFoodLevel(food.getFoodLevel());
			}
			return true;
		case "achievement":
			fire(new PlayerAchievementAwardedEvent(p));
			return true;
		case "die":
			broadcast(fire(new PlayerDeathEvent(p, p.getName() + " died")).getDeathMessage());
			return true;
		case "look":
			look(p);
			return true;
		default:
			return false;
		}
	}

	private <T extends Event> T fire(T event) {
		server.getPluginManager().callEvent(event);
		server.say("event " + event.getEventName() + (event instanceof Cancellable ? ((Cancellable) event).isCancelled() ? " cancelled" : " allowed" : ""));
		return event;
	}

	private void broadcast(String message) {
		if (message != null) {
			server.say("[broadcast] " + message);
		}
	}

	private void hurt(CraftPlayer p, EntityDamageEvent damage) {
		if (!damage.isCancelled()) {
			p.setHealth(Math.max(0, p.getHealth() - damage.getDamage()));
		}
	}

	private CraftPlayer online(String name) {
		CraftPlayer p = server.getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException("no player " + name + " is online");
		}
		return p;
	}

	private Location at(String[] w, int from) {
		return new Location(world, Double.parseDouble(w[from]), Double.parseDouble(w[from + 1]), Double.parseDouble(w[from + 2]));
	}

	private CraftWorld.CraftBlock block(String[] w, int from) {
		return (CraftWorld.CraftBlock) at(w, from).getBlock();
	}

	/** Prints the player's whole state, one fact a line. */
	private void look(CraftPlayer p) {
		String n = p.getName() + " ";
		server.say(n + "location " + p.getLocation());
		server.say(n + "gamemode " + p.getGameMode() + " health " + p.getHealth() + "/" + p.getMaxHealth() + " food " + p.getFoodLevel() + " level " + p.getLevel());
		server.say(n + "allowFlight " + p.getAllowFlight() + " flying " + p.isFlying() + " velocity " + String.format(Locale.ROOT, "%.2f %.2f %.2f", p.getVelocity().getX(), p.getVelocity().getY(), p.getVelocity().getZ()) + " held " + p.getHeldSlot() + " sneaking " + p.isSneaking());
		slots(n + "slot ", p.getInventory());
		server.say(n + "helmet " + p.getInventory().getHelmet());
		server.say(n + "boots " + p.getInventory().getBoots());
		if (p.hasOpenView()) {
			Inventory top = p.getOpenView().getTopInventory();
			server.say(n + "view " + top.getName());
			slots(n + "view slot ", top);
		}
		List<String> hidden = new ArrayList<>();
		for (Player other : p.getHiddenPlayers()) {
			hidden.add(other.getName());
		}
		server.say(n + "cannot see " + hidden);
		for (PotionEffect effect : p.getPotionEffects()) {
			server.say(n + "potion " + effect.getType().getName() + " " + effect.getDuration() + " " + effect.getAmplifier());
		}
		if (p.getVehicle() != null) {
			server.say(n + "rides " + p.getVehicle().getKind());
		}
		CraftScoreboard board = (CraftScoreboard) p.getScoreboard();
		Objective sidebar = board.getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			server.say(n + "sidebar " + sidebar.getDisplayName());
			List<Map.Entry<String, Integer>> scores = new ArrayList<>(CraftScoreboard.getScores(sidebar).entrySet());
			scores.sort((a, b) -> b.getValue() - a.getValue());
			for (Map.Entry<String, Integer> score : scores) {
				Team team = board.getEntryTeam(score.getKey());
				server.say(n + "sidebar " + score.getValue() + " " + (team == null ? "" : team.getPrefix()) + score.getKey());
			}
		}
		for (Player other : server.getOnlinePlayers()) {
			Team team = board.getEntryTeam(other.getName());
			if (team != null) {
				server.say(n + "tab " + team.getPrefix() + other.getName());
			}
		}
	}

	private void slots(String prefix, Inventory inventory) {
		for (int i = 0; i < inventory.getSize(); i++) {
			if (inventory.getItem(i) != null) {
				server.say(prefix + i + " " + inventory.getItem(i));
			}
		}
	}
}
