/*
 * Rebuilds a player's lobby hotbar. It clears the inventory and then places five fixed items,
 * taking the slot numbers and most names from the plugin configuration read through Vars.cfg and
 * turning & codes into § formatting.
 */
package de.welleLio.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Inventory {

	// Inventar setzen
	public static void getInventory(Player p) {
		// Clearing first means the player keeps nothing except the items set below.
		p.getInventory().clear();
		// Items are set in this order, so if two configured slots are equal, the later item
		// replaces the earlier one.
		p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Teleporter.Slot"), new ItemBuilder(Material.GOLD_RECORD).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Teleporter.Name").replaceAll("&", "§") + " §8× §7Rechtsklick").build());
		p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Spieler-Verstecken.Slot"), new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 10)).setDisplayName("§8▶ §aAlle Spieler sichtbar §8× §7Rechtsklick zum wechseln").build());
		// setSkullOwner with the player's own name makes the profile item show that player's head.
		p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Profil.Slot"), new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Profil.Name").replaceAll("&", "§") + " §8× §7Rechtsklick").setSkullOwner(p.getName()).build());
		p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Gadgets.Slot"), new ItemBuilder(Material.FIREWORK_CHARGE).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Gadgets.Name").replaceAll("&", "§") + " §8× §7Extras").build());
		p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Shop.Slot"), new ItemBuilder(new ItemStack(Material.SKULL_ITEM, 1, (short) 3)).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Shop.Name").replaceAll("&", "§") + " §8× §7Rechtsklick").setSkullOwner("mhf_chest").build());
	}
}
