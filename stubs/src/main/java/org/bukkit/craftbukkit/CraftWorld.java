// Stand-in for the Spigot 1.8.8 server: the one world: blocks the console set, else STONE below y 64 and AIR from y 64 up.
package org.bukkit.craftbukkit;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class CraftWorld implements World {
	private final String name;
	private final Consumer<String> out;
	private final Map<String, Material> blocks = new HashMap<>();

	public CraftWorld(String name, Consumer<String> out) {
		this.name = name;
		this.out = out;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Block getBlockAt(int x, int y, int z) {
		return new CraftBlock(x, y, z);
	}

	@Override
	public void playEffect(Location location, Effect effect, int data) {
		out.accept("[" + name + "] effect " + effect + " at " + position(location));
	}

	static String position(Location l) {
		return String.format(Locale.ROOT, "%.2f %.2f %.2f", l.getX(), l.getY(), l.getZ());
	}

	public class CraftBlock implements Block {
		private final String key;
		private final int y;

		CraftBlock(int x, int y, int z) {
			this.key = x + " " + y + " " + z;
			this.y = y;
		}

		@Override
		public Material getType() {
			Material type = blocks.get(key);
			return type != null ? type : y < 64 ? Material.STONE : Material.AIR;
		}

		public void setType(Material type) {
			// Only the material is recorded; the real server also runs block physics on this call.
			blocks.put(key, type);
		}
	}
}
