// Stand-in for the Spigot 1.8.8 server: the effects the plugin plays.
package org.bukkit;

public enum Effect {
	CLOUD, COLOURED_DUST, FIREWORKS_SPARK, HEART, LAVA_POP, NOTE, SLIME, SMOKE, WATERDRIP, WITCH_MAGIC
}
