// Stand-in for the Spigot 1.8.8 server: a human's food level is about to change.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;

public class FoodLevelChangeEvent extends EntityEvent implements Cancellable {
	private int level;

	public FoodLevelChangeEvent(HumanEntity what, int level) {
		super(what);
		this.level = level;
	}

	public int getFoodLevel() {
		return level;
	}

	/**
	 * Not clamped to 0..20 here, unlike Bukkit.
	 */
	public void setFoodLevel(int level) {
		this.level = level;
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
