// Stand-in for the Spigot 1.8.8 server: a kind of potion effect.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType BLINDNESS = new PotionEffectType(15, "BLINDNESS") {
	};

	private final int id;
	private final String name;

	protected PotionEffectType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Deprecated
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
