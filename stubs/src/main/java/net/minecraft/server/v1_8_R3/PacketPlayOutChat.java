// Stand-in for the Spigot 1.8.8 server: a chat packet; type 0 is chat, 1 system, 2 the action bar.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
	private final IChatBaseComponent component;
	private final byte type;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		this.component = component;
		this.type = type;
	}

	public IChatBaseComponent getComponent() {
		return component;
	}

	public byte getType() {
		return type;
	}
}
