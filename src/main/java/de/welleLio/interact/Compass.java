/*
 * Builds a teleporter menu when a player right-clicks with the configured teleporter item, and
 * teleports the player when one of the menu's entries is clicked. PlayerInteract fills a 45-slot
 * chest with filler panes and seven configured entries (Spawn and 1 to 6), each named "§8▶ " plus
 * its configured name. InventoryClick recognises an entry by comparing the clicked item's display
 * name with that same string, so both methods must build the names identically. Any exception in
 * either handler is caught and ignored.
 */
package de.welleLio.interact;

import de.welleLio.utils.ItemBuilder;
import de.welleLio.utils.LocationAPI;
import de.welleLio.utils.TitleAPI;
import de.welleLio.utils.Vars;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Compass implements Listener {
	/*
	 * 
	 * Variablen
	 * 
	 */
	LocationAPI manager = new LocationAPI();

	/*
	 * 
	 * Events
	 * 
	 */

	@EventHandler
	public void PlayerInteract(PlayerInteractEvent e) {
		try {
			Player p = e.getPlayer();
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// The expected name is rebuilt from config on every click, with & turned into §.
				// For a configured name "&aTeleporter" the held item must be named "§8▶
				// §aTeleporter §8× §7Rechtsklick", compared ignoring case. With an empty hand
				// getItem() returns null, and the resulting exception is swallowed by the catch.
				if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Teleporter.Name").replaceAll("&", "§") + " §8× §7Rechtsklick")) {
					// 45 slots give five rows of nine; the title reuses the configured name with
					// the "§8➥ " prefix.
					Inventory inv = Bukkit.createInventory(null, 45, "§8➥ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Teleporter.Name").replaceAll("&", "§"));
					// Every slot from 0 to 44 gets a nameless pane first, so the entries set below
					// overwrite only their own slots and all other slots show filler.
					for (int i = 0; i <= 44; i++) {
						inv.setItem(i, new ItemBuilder(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15)).setNoName().build());
					}
					// Each entry's slot and item id come from config; if two entries share a slot,
					// the later line wins. The display name here is the exact string
					// InventoryClick matches, while the lore line is only text.
					inv.setItem(Vars.cfg.getInt("LobbySystem.Items.Teleporter.Spawn.Slot"), new ItemBuilder(Vars.cfg.getInt("LobbySystem.Items.Teleporter.Spawn.Item")).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.Spawn.Name").replaceAll("&", "§")).addLoreLine("§8● §7Klicke, um dich zu teleportieren").build());
					inv.setItem(Vars.cfg.getInt("LobbySystem.Items.Teleporter.1.Slot"), new ItemBuilder(Vars.cfg.getInt("LobbySystem.Items.Teleporter.1.Item")).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.1.Name").replaceAll("&", "§")).addLoreLine("§8● §7Klicke, um dich zu teleportieren").build());
					inv.setItem(Vars.cfg.getInt("LobbySystem.Items.Teleporter.2.Slot"), new ItemBuilder(Vars.cfg.getInt("LobbySystem.Items.Teleporter.2.Item")).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.2.Name").replaceAll("&", "§")).addLoreLine("§8● §7Klicke, um dich zu teleportieren").build());
					inv.setItem(Vars.cfg.getInt("LobbySystem.Items.Teleporter.3.Slot"), new ItemBuilder(Vars.cfg.getInt("LobbySystem.Items.Teleporter.3.Item")).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.3.Name").replaceAll("&", "§")).addLoreLine("§8● §7Klicke, um dich zu teleportieren").build());
					inv.setItem(Vars.cfg.getInt("LobbySystem.Items.Teleporter.4.Slot"), new ItemBuilder(Vars.cfg.getInt("LobbySystem.Items.Teleporter.4.Item")).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.4.Name").replaceAll("&", "§")).addLoreLine("§8● §7Klicke, um dich zu teleportieren").build());
					inv.setItem(Vars.cfg.getInt("LobbySystem.Items.Teleporter.5.Slot"), new ItemBuilder(Vars.cfg.getInt("LobbySystem.Items.Teleporter.5.Item")).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.5.Name").replaceAll("&", "§")).addLoreLine("§8● §7Klicke, um dich zu teleportieren").build());
					inv.setItem(Vars.cfg.getInt("LobbySystem.Items.Teleporter.6.Slot"), new ItemBuilder(Vars.cfg.getInt("LobbySystem.Items.Teleporter.6.Item")).setDisplayName("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.6.Name").replaceAll("&", "§")).addLoreLine("§8● §7Klicke, um dich zu teleportieren").build());
					// The sound plays before the menu opens; nothing is opened if any step above
					// threw.
					p.playSound(p.getLocation(), Sound.CLICK, 2, 2);
					p.openInventory(inv);
				}
			}
		} catch (Exception e1) {
		}
	}

	@EventHandler
	public void InventoryClick(InventoryClickEvent e) {
		// A clicker that is not a Player fails the cast, and a click on an empty slot fails on the
		// null item; both end in the ignored exception.
		try {
			Player p = (Player) e.getWhoClicked();
			// Branches are tried in the order Spawn, then 1 to 6, so if two entries are configured
			// with the same name, only the first one's point is ever used.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.Spawn.Name").replaceAll("&", "§"))) {
				// Existence is checked under the key Teleporter.Spawn, while teleportLocation is
				// given LocationAPI.cfg and the bare key Spawn.
				if (this.manager.exists("Teleporter.Spawn")) {
					// The order is: teleport, then Vars.CompassTeleport for the player, then close
					// the menu.
					LocationAPI.teleportLocation(p, LocationAPI.cfg, "Spawn");
					Vars.CompassTeleport(p);
					p.closeInventory();
				} else {
					// Without a saved point the player gets an error title and the menu still
					// closes, so every matching branch leaves the menu closed.
					TitleAPI.sendTitle(p, "§c§lFehler", "§7Dieser Punkt wurde noch nicht gesetzt!");
					p.closeInventory();
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.1.Name").replaceAll("&", "§"))) {
				// Entries 1 to 6 repeat the Spawn pattern with the keys Teleporter.N and N.
				if (this.manager.exists("Teleporter.1")) {
					LocationAPI.teleportLocation(p, LocationAPI.cfg, "1");
					Vars.CompassTeleport(p);
					p.closeInventory();
				} else {
					TitleAPI.sendTitle(p, "§c§lFehler", "§7Dieser Punkt wurde noch nicht gesetzt!");
					p.closeInventory();
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.2.Name").replaceAll("&", "§"))) {
				if (this.manager.exists("Teleporter.2")) {
					LocationAPI.teleportLocation(p, LocationAPI.cfg, "2");
					Vars.CompassTeleport(p);
					p.closeInventory();
				} else {
					TitleAPI.sendTitle(p, "§c§lFehler", "§7Dieser Punkt wurde noch nicht gesetzt!");
					p.closeInventory();
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.3.Name").replaceAll("&", "§"))) {
				if (this.manager.exists("Teleporter.3")) {
					LocationAPI.teleportLocation(p, LocationAPI.cfg, "3");
					Vars.CompassTeleport(p);
					p.closeInventory();
				} else {
					TitleAPI.sendTitle(p, "§c§lFehler", "§7Dieser Punkt wurde noch nicht gesetzt!");
					p.closeInventory();
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.4.Name").replaceAll("&", "§"))) {
				if (this.manager.exists("Teleporter.4")) {
					LocationAPI.teleportLocation(p, LocationAPI.cfg, "4");
					Vars.CompassTeleport(p);
					p.closeInventory();
				} else {
					TitleAPI.sendTitle(p, "§c§lFehler", "§7Dieser Punkt wurde noch nicht gesetzt!");
					p.closeInventory();
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.5.Name").replaceAll("&", "§"))) {
				if (this.manager.exists("Teleporter.5")) {
					LocationAPI.teleportLocation(p, LocationAPI.cfg, "5");
					Vars.CompassTeleport(p);
					p.closeInventory();
				} else {
					TitleAPI.sendTitle(p, "§c§lFehler", "§7Dieser Punkt wurde noch nicht gesetzt!");
					p.closeInventory();
				}
			} else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Teleporter.6.Name").replaceAll("&", "§"))) {
				if (this.manager.exists("Teleporter.6")) {
					LocationAPI.teleportLocation(p, LocationAPI.cfg, "6");
					Vars.CompassTeleport(p);
					p.closeInventory();
				} else {
					TitleAPI.sendTitle(p, "§c§lFehler", "§7Dieser Punkt wurde noch nicht gesetzt!");
					p.closeInventory();
				}
			}
		} catch (Exception e1) {
		}
	}
}
