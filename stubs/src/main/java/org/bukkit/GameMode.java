// Stand-in for the Spigot 1.8.8 server: game modes.
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR
}
