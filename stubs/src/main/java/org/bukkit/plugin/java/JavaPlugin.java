// Stand-in for the Spigot 1.8.8 server: the base of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private File dataFolder;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	/** Called by the server once, before onEnable: the commands are keyed by lower-case name. */
	public final void init(Server server, String name, File dataFolder, Map<String, PluginCommand> commands) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * Loads only the data folder's file, without the jar's defaults that Bukkit adds.
	 */
	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	/**
	 * Prints to standard output instead of logging through the plugin's logger.
	 */
	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			System.out.println("[server] Could not save config.yml of " + name + ": " + e.getMessage());
		}
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}
}
