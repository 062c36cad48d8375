/*
 * Answers a right click with the configured profile item by sending an error title saying the
 * feature is not finished. A per-listener map from player name to last use time ignores any right
 * click for 6 seconds after that title was sent. The timestamp is stored only when the profile
 * item matched.
 */
package de.welleLio.interact;

import de.welleLio.utils.TitleAPI;
import de.welleLio.utils.Vars;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Profil implements Listener {

	/*
	 * 
	 * VARIABLEN
	 * 
	 */

	private HashMap<String, Long> tcd = new HashMap<String, Long>();

	/*
	 * 
	 * EVENTS
	 * 
	 */

	@EventHandler
	public void PlayerInteract(PlayerInteractEvent e) {
		try {
			Player p = e.getPlayer();
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

				Long time = System.currentTimeMillis();
				if (tcd.containsKey(p.getName())) {
					long lastUse = tcd.get(p.getName());
					if (lastUse + 6000L > time) {
						return;
					}
				}

				if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8▶ " + Vars.cfg.getString("LobbySystem.Items.Inventar.Profil.Name").replaceAll("&", "§") + " §8× §7Rechtsklick")) {
					TitleAPI.sendTitle(p, "§c§lFehler", "§7Dieses Feature ist noch nicht fertig!");
					tcd.put(p.getName(), time);
				}

			}
		} catch (Exception e1) {
		}
	}
}
