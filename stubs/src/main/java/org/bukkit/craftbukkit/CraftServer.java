// Stand-in for the Spigot 1.8.8 server: the server, its one world, its players, plugins and commands.
package org.bukkit.craftbukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {
	private final List<String> output = new ArrayList<>();
	private final CraftWorld world = new CraftWorld("world", this::say);
	private final CraftScheduler scheduler = new CraftScheduler();
	private final CraftPluginManager pluginManager = new CraftPluginManager(this::say);
	private final CraftScoreboardManager scoreboards = new CraftScoreboardManager();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			say("[console] " + message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}

		@Override
		public boolean isOp() {
			return true;
		}
	};

	public CraftServer() {
		Bukkit.setServer(this);
	}

	/** One line of what the server shows. */
	public void say(String line) {
		output.add(line);
	}

	/** The lines shown since the last call. */
	public List<String> drain() {
		List<String> lines = new ArrayList<>(output);
		output.clear();
		return lines;
	}

	/** Reads plugin.yml from the loader, makes the main class and declares its commands. */
	public JavaPlugin loadPlugin(ClassLoader loader) throws ReflectiveOperationException, java.io.IOException {
		Map<?, ?> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new java.io.FileNotFoundException("plugin.yml");
			}
			description = (Map<?, ?>) new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		JavaPlugin plugin = Class.forName(String.valueOf(description.get("main")), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		Map<String, PluginCommand> own = new HashMap<>();
		if (description.get("commands") instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) description.get("commands")).entrySet()) {
				PluginCommand command = new PluginCommand(String.valueOf(entry.getKey()));
				if (entry.getValue() instanceof Map && ((Map<?, ?>) entry.getValue()).get("usage") != null) {
					command.setUsage(String.valueOf(((Map<?, ?>) entry.getValue()).get("usage")));
				}
				own.put(command.getName().toLowerCase(), command);
			}
		}
		commands.putAll(own);
		plugin.init(this, name, new File("plugins", name), own);
		plugins.add(plugin);
		return plugin;
	}

	public void enablePlugins() {
		for (JavaPlugin plugin : plugins) {
			say("[server] Enabling " + plugin.getName());
			try {
				plugin.onEnable();
			} catch (RuntimeException e) {
				say("[server] Error occurred while enabling " + plugin.getName() + ": " + e);
			}
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			say("[server] Disabling " + plugin.getName());
			// An exception from onDisable is not caught here and stops the loop, unlike the real
			// server, which logs it and disables the rest.
			plugin.onDisable();
		}
	}

	/** Runs a command line (without its slash) as the sender. */
	public void dispatch(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ");
		PluginCommand command = commands.get(parts[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			say("[server] " + commandLine + ": " + e);
		}
	}

	public CraftPlayer addPlayer(String name, boolean op, List<String> permissions) {
		CraftPlayer player = new CraftPlayer(this, name, op, permissions, new Location(world, 0.5, 64, 0.5));
		players.put(name.toLowerCase(), player);
		return player;
	}

	public void removePlayer(Player player) {
		players.remove(player.getName().toLowerCase());
	}

	public CraftWorld getWorld() {
		return world;
	}

	@Override
	public CraftScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public CraftPluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public CraftPlayer getPlayer(String name) {
		// Only an exact, case-insensitive name matches; the real getPlayer also accepts a unique
		// name prefix.
		return players.get(name.toLowerCase());
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	@Override
	public ScoreboardManager getScoreboardManager() {
		return scoreboards;
	}

	@Override
	public int getMaxPlayers() {
		// Fixed here; the real server reads the limit from its configuration.
		return 20;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The real server refuses a size that is not a multiple of 9; this stub accepts any size.
		return new CraftInventory(InventoryType.CHEST, size, title);
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public World getWorld(String name) {
		// The name must match exactly here, while the real lookup ignores case.
		return world.getName().equals(name) ? world : null;
	}
}
