// Stand-in for the Spigot 1.8.8 server: a player chats; the line shown is String.format(format, display name, message).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
	private String message;
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player who, String message) {
		super(who);
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	/**
	 * Stored unchecked here, while Spigot throws on an invalid format.
	 */
	public void setFormat(String format) {
		this.format = format;
	}

	private boolean cancel;

	@Override
	public boolean isCancelled() {
		return cancel;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
