// Stand-in for the Spigot 1.8.8 server: an RGB colour, as leather armour carries it.
package org.bukkit;

public final class Color {
	public static final Color AQUA = fromRGB(0x00FFFF);
	public static final Color BLACK = fromRGB(0x000000);
	public static final Color LIME = fromRGB(0x00FF00);
	public static final Color ORANGE = fromRGB(0xFFA500);
	public static final Color PURPLE = fromRGB(0x800080);
	public static final Color RED = fromRGB(0xFF0000);
	public static final Color YELLOW = fromRGB(0xFFFF00);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	/**
	 * Accepts bits above the low 24, which Bukkit rejects with IllegalArgumentException.
	 */
	public static Color fromRGB(int rgb) {
		return new Color(rgb);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color && ((Color) o).rgb == rgb;
	}

	@Override
	public int hashCode() {
		return rgb;
	}

	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
