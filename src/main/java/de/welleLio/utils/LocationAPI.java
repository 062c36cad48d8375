/*
 * Saves and restores named teleport points in teleporter.yml. setLocation copies a player's
 * coordinates, view direction and world name under Teleporter.<path> and saves the file, and
 * teleportLocation reads those six values back and moves a player there.
 */
package de.welleLio.utils;

import de.welleLio.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationAPI {
	public static File file = new File("plugins/LobbySystem", "teleporter.yml");
	/**
	 * Loaded once, when the class is first used, so later edits to the file on disk are not seen
	 * unless it is reloaded.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	// Location setzen
	public static void setLocation(Player p, YamlConfiguration cfg, File file, String path) {
		double X = p.getLocation().getX();
		double Y = p.getLocation().getY();
		double Z = p.getLocation().getZ();
		float Yaw = p.getLocation().getYaw();
		float Pitch = p.getLocation().getPitch();
		String world = p.getLocation().getWorld().getName();

		// For the path "Spawn" the keys become Teleporter.Spawn.X, Teleporter.Spawn.Y and so on.
		cfg.set("Teleporter." + path + ".X", X);
		cfg.set("Teleporter." + path + ".Y", Y);
		cfg.set("Teleporter." + path + ".Z", Z);
		cfg.set("Teleporter." + path + ".Yaw", Yaw);
		cfg.set("Teleporter." + path + ".Pitch", Pitch);
		cfg.set("Teleporter." + path + ".World", world);
		try {
			cfg.save(file);
		} catch (IOException e) {
			// A failed save is only reported on the console; the new values stay set in the
			// in-memory cfg.
			Bukkit.getConsoleSender().sendMessage(Main.Prefix + "Datei konnte nicht gespeichert werden!");
		}
	}

	// Teleportieren
	public static void teleportLocation(Player p, YamlConfiguration cfg, String path) {
		double X = cfg.getDouble("Teleporter." + path + ".X");
		double Y = cfg.getDouble("Teleporter." + path + ".Y");
		double Z = cfg.getDouble("Teleporter." + path + ".Z");
		// Yaw and pitch are read as doubles and narrowed back to float for the Location
		// constructor.
		float Yaw = (float) cfg.getDouble("Teleporter." + path + ".Yaw");
		float Pitch = (float) cfg.getDouble("Teleporter." + path + ".Pitch");
		World World = Bukkit.getWorld(cfg.getString("Teleporter." + path + ".World"));

		Location loc = new Location(World, X, Y, Z, Yaw, Pitch);

		p.teleport(loc);
	}

	// Schauen ob der TP existiert
	public boolean exists(String name) {
		// Returns true when the static teleporter.yml data holds a string value at the key exactly
		// as given.
		return cfg.getString(name) != null;
	}
}
