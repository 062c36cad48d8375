// Stand-in for the Spigot 1.8.8 server: a player's connection; what it sends shows on the console.
package net.minecraft.server.v1_8_R3;

import java.util.function.Consumer;

public class PlayerConnection {
	private final String name;
	private final Consumer<String> out;

	public PlayerConnection(String name, Consumer<String> out) {
		this.name = name;
		this.out = out;
	}

	/**
	 * Prints instead of sending to a client.
	 */
	public void sendPacket(Packet packet) {
		if (packet instanceof PacketPlayOutChat) {
			PacketPlayOutChat chat = (PacketPlayOutChat) packet;
			out.accept("[" + name + "] " + (chat.getType() == 2 ? "actionbar " : "chat ") + chat.getComponent().getText());
		} else {
			out.accept("[" + name + "] packet " + packet.getClass().getSimpleName());
		}
	}
}
