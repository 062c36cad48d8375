// Stand-in for the Spigot 1.8.8 server: item meta: name, lore, head owner, leather colour, unbreakable.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Color;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class CraftItemMeta implements SkullMeta, LeatherArmorMeta {
	private String displayName;
	private List<String> lore;
	private String owner;
	private Color color;
	private boolean unbreakable;

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		this.displayName = name;
	}

	@Override
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public boolean setOwner(String owner) {
		// Any length is kept; Bukkit refuses names over 16 characters, returning false.
		this.owner = owner;
		return true;
	}

	@Override
	public void setColor(Color color) {
		// Null stays null; Bukkit stores the default leather colour.
		this.color = color;
	}

	@Override
	public Spigot spigot() {
		return new Spigot() {
			@Override
			public void setUnbreakable(boolean value) {
				unbreakable = value;
			}
		};
	}

	@Override
	public CraftItemMeta clone() {
		CraftItemMeta copy = new CraftItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		copy.owner = owner;
		copy.color = color;
		copy.unbreakable = unbreakable;
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof CraftItemMeta)) {
			return false;
		}
		CraftItemMeta other = (CraftItemMeta) o;
		return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore) && Objects.equals(owner, other.owner) && Objects.equals(color, other.color) && unbreakable == other.unbreakable;
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore, owner, color, unbreakable);
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : "name \"" + displayName + "\"") + (lore == null ? "" : " lore " + lore) + (owner == null ? "" : " owner " + owner) + (color == null ? "" : " color " + color) + (unbreakable ? " unbreakable" : "");
	}
}
