/*
 * Cycles the player-visibility item through three states on right click: all players visible, only
 * players with lobby.hide.team shown, and all players hidden. Each switch replaces the item in the
 * configured slot with the next state's item, briefly blinds the player and plays a sound. It also
 * shows cloud and spark effects at every online player's location, to the clicking player only. A
 * 6-second cooldown, kept in the shared map Main.tcd keyed by player name, throttles the
 * switching.
 */
package de.welleLio.interact;

import de.welleLio.main.Main;
import de.welleLio.utils.ItemBuilder;
import de.welleLio.utils.TitleAPI;
import de.welleLio.utils.Vars;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Hide implements Listener {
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

				// Example: with a stored use at 10,000 ms, clicks up to 15,999 ms are ignored and
				// a click at 16,000 ms passes.
				Long time = System.currentTimeMillis();
				if (Main.tcd.containsKey(p.getName())) {
					long lastUse = Main.tcd.get(p.getName());
					// While on cooldown the click is ignored, even for unrelated items; only the
					// hide item answers with the error title.
					if (lastUse + 6000L > time) {
						if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §aAlle Spieler sichtbar §8× §7Rechtsklick zum wechseln")) {
							TitleAPI.sendTitle(p, "§c§lFehler", "§7Hab etwas Geduld bitte!");
						}
						return;
					}
				}

				if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §aAlle Spieler sichtbar §8× §7Rechtsklick zum wechseln")) {
					// The item swap, blindness and sound happen once; the cloud and sparks play at each
					// online player's location.
					p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Spieler-Verstecken.Slot"), new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 5)).setDisplayName("§8▶ §5Nur Teamler anzeigen §8× §7Rechtsklick zum wechseln").build());
					// Blindness lasts 20 ticks, one second at the normal tick rate, at amplifier
					// 10.
					p.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					for (Player all : Bukkit.getOnlinePlayers()) {
						p.getPlayer().playEffect(all.getLocation(), Effect.CLOUD, 1);
						p.getPlayer().playEffect(all.getLocation(), Effect.FIREWORKS_SPARK, 10);
						// Players with lobby.hide.team are not touched here, so coming from the
						// all-visible state they stay visible.
						if (!all.hasPermission("lobby.hide.team")) {
							p.hidePlayer(all);
						}
					}
					return;
				} else if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §5Nur Teamler anzeigen §8× §7Rechtsklick zum wechseln")) {
					p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Spieler-Verstecken.Slot"), new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 1)).setDisplayName("§8▶ §cAlle Spieler versteckt §8× §7Rechtsklick zum wechseln").build());
					p.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					for (Player all : Bukkit.getOnlinePlayers()) {
						p.getPlayer().playEffect(all.getLocation(), Effect.CLOUD, 1);
						p.getPlayer().playEffect(all.getLocation(), Effect.FIREWORKS_SPARK, 10);
						// Every online player is hidden here, including those holding
						// lobby.hide.team.
						p.hidePlayer(all);
					}
					return;
				} else if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §cAlle Spieler versteckt §8× §7Rechtsklick zum wechseln")) {
					p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Spieler-Verstecken.Slot"), new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 10)).setDisplayName("§8▶ §aAlle Spieler sichtbar §8× §7Rechtsklick zum wechseln").build());
					p.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					// The timestamp is stored only on this last step back to all visible, so the
					// first two switches are not throttled and the cooldown starts after a full
					// cycle.
					Main.tcd.put(p.getName(), time);
					for (Player all : Bukkit.getOnlinePlayers()) {
						p.getPlayer().playEffect(all.getLocation(), Effect.CLOUD, 1);
						p.getPlayer().playEffect(all.getLocation(), Effect.FIREWORKS_SPARK, 10);
						// showPlayer undoes both earlier states for every online player.
						p.showPlayer(all);
					}
					return;
				}

			}
		} catch (Exception e1) {
		}
	}
}
