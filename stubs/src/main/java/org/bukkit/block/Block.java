// Stand-in for the Spigot 1.8.8 server: one block of a world.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();
}
