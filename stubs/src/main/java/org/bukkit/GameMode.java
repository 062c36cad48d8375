// Stand-in for the Spigot 1.8.8 server: game modes with their numeric values.
package org.bukkit;

public enum GameMode {
	CREATIVE(1), SURVIVAL(0), ADVENTURE(2), SPECTATOR(3);

	private final int value;

	GameMode(int value) {
		this.value = value;
	}

	@Deprecated
	public int getValue() {
		return value;
	}

	@Deprecated
	public static GameMode getByValue(int value) {
		for (GameMode mode : values()) {
			if (mode.value == value) {
				return mode;
			}
		}
		return null;
	}
}
