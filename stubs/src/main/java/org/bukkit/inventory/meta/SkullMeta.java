// Stand-in for the Spigot 1.8.8 server: the meta of a player head.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {
	boolean setOwner(String owner);

	@Override
	SkullMeta clone();
}
