// Stand-in for the Spigot 1.8.8 server: the meta of dyed leather armour.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {
	void setColor(Color color);

	@Override
	LeatherArmorMeta clone();
}
