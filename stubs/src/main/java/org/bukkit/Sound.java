// Stand-in for the Spigot 1.8.8 server: the sounds the plugin plays.
package org.bukkit;

public enum Sound {
	CAT_MEOW, CHICKEN_EGG_POP, CLICK, ENDERDRAGON_WINGS, ENDERMAN_TELEPORT, ITEM_BREAK, LEVEL_UP, NOTE_STICKS, ORB_PICKUP
}
