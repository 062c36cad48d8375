// Stand-in for the Spigot 1.8.8 server: the weather of a world is about to change.
package org.bukkit.event.weather;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event implements Cancellable {
	private final boolean to;

	public WeatherChangeEvent(boolean to) {
		this.to = to;
	}

	public boolean toWeatherState() {
		return to;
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
