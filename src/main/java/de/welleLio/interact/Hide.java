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

/**
 * Cycles the hide item through three states: all visible, team only, all hidden, then back to all
 * visible.
 */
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

				// The 6000 ms cooldown lives in Main.tcd, shared with other users of that map, and
				// is only written when switching back to all visible, so only that step is
				// rate-limited.
				Long time = System.currentTimeMillis();
				if (Main.tcd.containsKey(p.getName())) {
					long lastUse = ((Long) Main.tcd.get(p.getName())).longValue();
					// While on cooldown the click is ignored without feedback, even for unrelated
					// items.
					if (lastUse + 6000L > time.longValue()) {
						return;
					}
				}

				if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §aAlle Spieler sichtbar §8× §7Rechtsklick zum wechseln")) {
					// The item swap, effects, blindness and sound are repeated once per online
					// player, so with 20 players they play 20 times.
					for (Player all : Bukkit.getOnlinePlayers()) {
						p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Spieler-Verstecken.Slot"), new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 5)).setDisplayName("§8▶ §5Nur Teamler anzeigen §8× §7Rechtsklick zum wechseln").build());
						p.getPlayer().playEffect(all.getLocation(), Effect.CLOUD, 1);
						p.getPlayer().playEffect(all.getLocation(), Effect.FIREWORKS_SPARK, 10);
						p.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						for (Player vip : Bukkit.getOnlinePlayers()) {
							// Players without lobby.hide.team are hidden; those with it stay
							// visible in the team-only state.
							if (!vip.hasPermission("lobby.hide.team")) {
								p.hidePlayer(vip);
							}
						}
					}
					return;
				} else if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §5Nur Teamler anzeigen §8× §7Rechtsklick zum wechseln")) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Spieler-Verstecken.Slot"), new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 1)).setDisplayName("§8▶ §cAlle Spieler versteckt §8× §7Rechtsklick zum wechseln").build());
						p.getPlayer().playEffect(all.getLocation(), Effect.CLOUD, 1);
						p.getPlayer().playEffect(all.getLocation(), Effect.FIREWORKS_SPARK, 10);
						p.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						p.hidePlayer(all);
					}
					return;
				} else if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ §cAlle Spieler versteckt §8× §7Rechtsklick zum wechseln")) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						p.getInventory().setItem(Vars.cfg.getInt("LobbySystem.Items.Inventar.Spieler-Verstecken.Slot"), new ItemBuilder(new ItemStack(Material.INK_SACK, 1, (short) 10)).setDisplayName("§8▶ §aAlle Spieler sichtbar §8× §7Rechtsklick zum wechseln").build());
						p.getPlayer().playEffect(all.getLocation(), Effect.CLOUD, 1);
						p.getPlayer().playEffect(all.getLocation(), Effect.FIREWORKS_SPARK, 10);
						p.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 10));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
						// This error title is sent on every switch to all visible, not only when
						// the cooldown blocks.
						TitleAPI.sendTitle(p, "§c§lFehler", "§7Hab etwas Geduld bitte!");
						Main.tcd.put(p.getName(), time);
						p.showPlayer(all);
					}
					return;
				}

			}
		} catch (Exception e1) {
		}
	}
}
