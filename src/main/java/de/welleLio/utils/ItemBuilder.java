package de.welleLio.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds an ItemStack step by step; the meta is written back to the stack in build().
 */
public class ItemBuilder {

	private ItemStack item;
	private ItemMeta meta;

	public ItemBuilder(Material material) {
		this(new ItemStack(material));
	}

	// Numeric item ids as the config stores them, e.g. 138 for a beacon.
	@SuppressWarnings("deprecation")
	public ItemBuilder(int id) {
		this(Material.getMaterial(id));
	}

	public ItemBuilder(ItemStack item) {
		this.item = item;
		this.meta = item.getItemMeta();
	}

	public ItemBuilder setDisplayName(String name) {
		meta.setDisplayName(name);
		return this;
	}

	// A single space shows as no name, used for the filler panes.
	public ItemBuilder setNoName() {
		meta.setDisplayName(" ");
		return this;
	}

	public ItemBuilder addLoreLine(String line) {
		// A new list is started when the item has no lore yet; the whole list is set back through
		// setLore.
		List<String> lore = meta.getLore() == null ? new ArrayList<String>() : meta.getLore();
		lore.add(line);
		meta.setLore(lore);
		return this;
	}

	// Only for player heads, whose meta is a SkullMeta.
	public ItemBuilder setSkullOwner(String owner) {
		((SkullMeta) meta).setOwner(owner);
		return this;
	}

	public ItemBuilder setUnbreakable(boolean unbreakable) {
		// Goes through the Spigot part of the meta, since the 1.8.8 Bukkit ItemMeta has no
		// unbreakable setter.
		meta.spigot().setUnbreakable(unbreakable);
		return this;
	}

	// Only for leather armour, whose meta is a LeatherArmorMeta.
	public ItemBuilder setColor(Color color) {
		((LeatherArmorMeta) meta).setColor(color);
		return this;
	}

	public ItemStack build() {
		// Setters only change meta, so none of them shows on the stack before this call. Each call
		// returns the same ItemStack object.
		item.setItemMeta(meta);
		return item;
	}
}
