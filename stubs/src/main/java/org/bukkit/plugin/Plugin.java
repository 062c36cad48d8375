// Stand-in for the Spigot 1.8.8 server: a loaded plugin.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	String getName();

	Server getServer();

	FileConfiguration getConfig();

	void onEnable();

	void onDisable();
}
