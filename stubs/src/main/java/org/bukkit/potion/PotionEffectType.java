// Stand-in for the Spigot 1.8.8 server: a kind of potion effect.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") {
	};

	private final String name;

	protected PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
