package de.welleLio.utils;

import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Titles through the 1.8.8 API; the action bar through the chat packet of type 2, since 1.8.8 has
 * no API for it.
 */
public class TitleAPI {

	@SuppressWarnings("deprecation")
	public static void sendTitle(Player p, String title, String subtitle) {
		p.sendTitle(title, subtitle);
	}

	/**
	 * Works only when the Player is a v1_8_R3 CraftPlayer; any other Player fails the cast with
	 * ClassCastException.
	 */
	public static void sendActionBar(Player p, String text) {
		PacketPlayOutChat packet = new PacketPlayOutChat(new ChatComponentText(text), (byte) 2);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
}
