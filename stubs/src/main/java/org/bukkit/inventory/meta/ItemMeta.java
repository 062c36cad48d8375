// Stand-in for the Spigot 1.8.8 server: an item's name, lore and Spigot's unbreakable flag.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta extends Cloneable {
	String getDisplayName();

	void setDisplayName(String name);

	List<String> getLore();

	void setLore(List<String> lore);

	ItemMeta clone();

	Spigot spigot();

	class Spigot {
		/**
		 * Throws here, while Spigot's sets the flag.
		 */
		public void setUnbreakable(boolean unbreakable) {
			throw new UnsupportedOperationException("Not supported yet.");
		}
	}
}
