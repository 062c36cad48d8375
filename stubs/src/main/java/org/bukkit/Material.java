// Stand-in for the Spigot 1.8.8 server: the materials the plugin and the console name, with their 1.8 ids.
package org.bukkit;

public enum Material {
	AIR(0),
	STONE(1),
	LEAVES(18),
	NOTE_BLOCK(25),
	BED_BLOCK(26),
	RED_ROSE(38),
	WOODEN_DOOR(64),
	STONE_PLATE(70),
	WOOD_PLATE(72),
	TRAP_DOOR(96),
	FENCE_GATE(107),
	TRIPWIRE_HOOK(131),
	BEACON(138),
	SKULL(144),
	GOLD_PLATE(147),
	IRON_PLATE(148),
	STAINED_GLASS_PANE(160),
	SLIME_BLOCK(165),
	BARRIER(166),
	SPRUCE_DOOR(193),
	BIRCH_DOOR(194),
	JUNGLE_DOOR(195),
	ACACIA_DOOR(196),
	DARK_OAK_DOOR(197),
	STICK(280),
	LEATHER_BOOTS(301),
	IRON_DOOR(330),
	SLIME_BALL(341),
	FISHING_ROD(346),
	INK_SACK(351),
	ENDER_PEARL(368),
	BLAZE_ROD(369),
	BLAZE_POWDER(377),
	FIREBALL(385),
	SKULL_ITEM(397),
	FIREWORK(401),
	FIREWORK_CHARGE(402),
	GOLD_RECORD(2256);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	@Deprecated
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
