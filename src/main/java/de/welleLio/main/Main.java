/*
 * Bootstraps the lobby plugin. When the server enables it, it stores itself in a static field,
 * binds eight command names to executor objects, registers eight event listeners and then writes
 * default settings into config.yml. Other classes share state through its public static fields,
 * which hold message texts and player lists and last for the whole server run. On disable it
 * cancels the plugin's scheduled tasks.
 */
package de.welleLio.main;

import de.welleLio.commands.CMD_build;
import de.welleLio.commands.CMD_fly;
import de.welleLio.commands.CMD_gamemode;
import de.welleLio.commands.CMD_setspawn;
import de.welleLio.commands.CMD_spawn;
import de.welleLio.commands.CMD_tp;
import de.welleLio.commands.CMD_tphere;
import de.welleLio.commands.CMD_vanish;
import de.welleLio.interact.Compass;
import de.welleLio.interact.Hide;
import de.welleLio.interact.Profil;
import de.welleLio.interact.Shop;
import de.welleLio.listeners.Build;
import de.welleLio.listeners.ChatListener;
import de.welleLio.listeners.Events;
import de.welleLio.listeners.JoinListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable and read through getInstance, so it is null until the server has enabled the
	 * plugin.
	 */
	private static Main plugin;

	// Prefix, Console, NoPermissions, toggleBuild, toggleFly, toggleVanish
	public static String Prefix = "§9§lLobby §8● §r";
	/**
	 * Messages use § formatting codes; Console carries its own bracketed tag instead of starting
	 * with Prefix.
	 */
	public static String Console = "§8[§9§lLobby§8] §cNur ein Spieler kann diesen Befehl ausfuehren.";
	/**
	 * Prefix is concatenated in once, during static initialization, which is why it is declared
	 * above; assigning a new Prefix later leaves NoPermissions and PlayerIsNotOnline unchanged.
	 */
	public static String NoPermissions = Prefix + "§cDu hast für den Befehl keine Rechte.";
	public static String PlayerIsNotOnline = Prefix + "§7Der Spieler wurde nicht gefunden.";
	/**
	 * Plain ArrayLists shared by the whole plugin, so a player can appear twice unless callers
	 * check contains before adding.
	 */
	public static ArrayList<Player> Build = new ArrayList<>();
	public static ArrayList<Player> Fly = new ArrayList<>();
	public static ArrayList<Player> Vanish = new ArrayList<>();
	public static ArrayList<ItemStack> Köpfe = new ArrayList<>();
	public static HashMap<String, Long> tcd = new HashMap<>();

	/**
	 * Returns the instance stored by onEnable.
	 */
	public static Main getInstance() { return plugin; }

	@Override
	public void onEnable() {
		// Assigned first so that the executors and listeners created below can already reach the
		// instance through getInstance.
		plugin = this;

		registerCommands();
		registerListeners();

		loadConfig();
	}

	public void registerCommands() {
		// getCommand only finds names declared in the plugin's plugin.yml, and each executor
		// instance handles exactly one command.
		getCommand("Build").setExecutor(new CMD_build());
		getCommand("Fly").setExecutor(new CMD_fly());
		getCommand("Gamemode").setExecutor(new CMD_gamemode());
		getCommand("Setspawn").setExecutor(new CMD_setspawn());
		getCommand("Spawn").setExecutor(new CMD_spawn());
		getCommand("TP").setExecutor(new CMD_tp());
		getCommand("TPhere").setExecutor(new CMD_tphere());
		getCommand("Vanish").setExecutor(new CMD_vanish());
	}

	public void registerListeners() {
		// Every listener is registered against this plugin, so Bukkit unregisters them when the
		// plugin is disabled.
		getServer().getPluginManager().registerEvents(new Compass(), this);
		getServer().getPluginManager().registerEvents(new Hide(), this);
		getServer().getPluginManager().registerEvents(new Profil(), this);
		getServer().getPluginManager().registerEvents(new Shop(), this);

		getServer().getPluginManager().registerEvents(new Build(), this);
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
		getServer().getPluginManager().registerEvents(new Events(), this);
		getServer().getPluginManager().registerEvents(new JoinListener(), this);
	}

	@Override
	public void onDisable() {
		// Stops every delayed or repeating task this plugin scheduled, so none keeps running after
		// disable.
		Bukkit.getScheduler().cancelTasks(this);
	}

	// Config Datei ...
	public void loadConfig() {
		// addDefault only records fallback values in memory. copyDefaults(true) and saveConfig at
		// the end of this method write the keys missing from config.yml to disk and leave values
		// an admin already set untouched.
		getConfig().addDefault("LobbySystem.Joinleavemessage", true);
		getConfig().addDefault("LobbySystem.SpawnAtSpawn", true);
		// The Health default is stored as an integer and the Void default as a double, so readers
		// should use getInt and getDouble for them.
		getConfig().addDefault("LobbySystem.Health", 6);
		getConfig().addDefault("LobbySystem.Void", 0.0);

		// Doublejump
		getConfig().addDefault("LobbySystem.Doublejump.Enabled", true);
		getConfig().addDefault("LobbySystem.Doublejump.Multiply", 2.0);
		getConfig().addDefault("LobbySystem.Doublejump.Y", 1.0);

		// Jumppads
		getConfig().addDefault("LobbySystem.Jumppads.Enabled", true);
		getConfig().addDefault("LobbySystem.Jumppads.Multiply", 2.0);
		getConfig().addDefault("LobbySystem.Jumppads.Y", 1.0);

		// Messages
		getConfig().addDefault("LobbySystem.Messages.Join", "&8[&a+&8] &7%player%");
		// The join and leave texts use & codes and a %player% placeholder, which whatever reads
		// these keys has to replace.
		getConfig().addDefault("LobbySystem.Messages.Leave", "&8[&c-&8] &7%player%");

		// Title
		getConfig().addDefault("LobbySystem.Title.Enabled", true);

		getConfig().addDefault("LobbySystem.Title.Line1", "&7Willkommen auf");
		getConfig().addDefault("LobbySystem.Title.Line2", "&7DeinServer.de");

		// Scoreboard
		getConfig().addDefault("LobbySystem.Scoreboard.Enabled", true);
		getConfig().addDefault("LobbySystem.Scoreboard.Title", "&9&lLobby");
		getConfig().addDefault("LobbySystem.Scoreboard.Website", "&7www.DeineSeite.de");

		// Items
		getConfig().addDefault("LobbySystem.Items.Teleporter.Spawn.Name", "&eSpawn");
		// Each teleporter entry has a display name, an inventory slot and an Item value stored as
		// an integer; the defaults put Spawn in slot 22 and the six games around it in 12, 14, 20,
		// 24, 30 and 32.
		getConfig().addDefault("LobbySystem.Items.Teleporter.Spawn.Slot", 22);
		getConfig().addDefault("LobbySystem.Items.Teleporter.Spawn.Item", 138);
		getConfig().addDefault("LobbySystem.Items.Teleporter.1.Name", "&6Game 1");
		getConfig().addDefault("LobbySystem.Items.Teleporter.1.Slot", 12);
		getConfig().addDefault("LobbySystem.Items.Teleporter.1.Item", 131);
		getConfig().addDefault("LobbySystem.Items.Teleporter.2.Name", "&6Game 2");
		getConfig().addDefault("LobbySystem.Items.Teleporter.2.Slot", 14);
		getConfig().addDefault("LobbySystem.Items.Teleporter.2.Item", 131);
		getConfig().addDefault("LobbySystem.Items.Teleporter.3.Name", "&6Game 3");
		getConfig().addDefault("LobbySystem.Items.Teleporter.3.Slot", 20);
		getConfig().addDefault("LobbySystem.Items.Teleporter.3.Item", 131);
		getConfig().addDefault("LobbySystem.Items.Teleporter.4.Name", "&6Game 4");
		getConfig().addDefault("LobbySystem.Items.Teleporter.4.Slot", 24);
		getConfig().addDefault("LobbySystem.Items.Teleporter.4.Item", 131);
		getConfig().addDefault("LobbySystem.Items.Teleporter.5.Name", "&6Game 5");
		getConfig().addDefault("LobbySystem.Items.Teleporter.5.Slot", 30);
		getConfig().addDefault("LobbySystem.Items.Teleporter.5.Item", 131);
		getConfig().addDefault("LobbySystem.Items.Teleporter.6.Name", "&6Game 6");
		getConfig().addDefault("LobbySystem.Items.Teleporter.6.Slot", 32);
		getConfig().addDefault("LobbySystem.Items.Teleporter.6.Item", 131);
		// Inventory.getInventory reads the Inventar keys and puts each hotbar item into the slot
		// given here; Spieler-Verstecken has a slot but no name key.
		getConfig().addDefault("LobbySystem.Items.Inventar.Teleporter.Name", "&9Teleporter");
		getConfig().addDefault("LobbySystem.Items.Inventar.Teleporter.Slot", 1);
		getConfig().addDefault("LobbySystem.Items.Inventar.Spieler-Verstecken.Slot", 2);
		getConfig().addDefault("LobbySystem.Items.Inventar.Profil.Name", "&5Profil");
		getConfig().addDefault("LobbySystem.Items.Inventar.Profil.Slot", 4);
		getConfig().addDefault("LobbySystem.Items.Inventar.Gadgets.Name", "&cKein Item");
		getConfig().addDefault("LobbySystem.Items.Inventar.Gadgets.Slot", 6);
		getConfig().addDefault("LobbySystem.Items.Inventar.Shop.Name", "&3Shop");
		getConfig().addDefault("LobbySystem.Items.Inventar.Shop.Slot", 7);

		// Dateien erstellen ...
		getConfig().options().copyDefaults(true);
		// Writes config.yml into the plugin's data folder, creating it on first start.
		saveConfig();
	}
}
