/*
 * Formats public chat with a group prefix chosen by permission, and blocks a fixed set of
 * server-information and messaging commands for non-operators. The if-chain picks the first
 * matching permission, with admin checked first, so a player holding several group permissions
 * gets the earliest one. A blocked command is answered with Main.NoPermissions and cancelled.
 */
package de.welleLio.listeners;

import de.welleLio.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ChatListener implements Listener {
	
	@EventHandler
	public void AsyncPlayerChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		// Nachricht keeps the text as typed. Farbig is a copy whose & codes are turned into
		// section-sign color codes.
		String Nachricht = e.getMessage();
		String Farbig = e.getMessage();
		// The message becomes part of the format string, so '%' must not reach it
		Nachricht = Nachricht.replace("%", "");
		Farbig = Farbig.replace("%", "").replace("&", "\u00A7");
		if(p.hasPermission("lobby.group.admin")){
			// In each group branch the second setFormat replaces the first, so group members'
			// messages show their & color codes applied.
			e.setFormat("\u00A74Admin \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Nachricht);
			e.setFormat("\u00A74Admin \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Farbig);
		} else if(p.hasPermission("lobby.group.builder")){
			e.setFormat("\u00A72Builder \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Nachricht);
			e.setFormat("\u00A72Builder \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Farbig);
		} else if(p.hasPermission("lobby.group.developer")){
			e.setFormat("\u00A73Dev \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Nachricht);
			e.setFormat("\u00A73Dev \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Farbig);
		} else if(p.hasPermission("lobby.group.moderator")){
			e.setFormat("\u00A7cMod \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Nachricht);
			e.setFormat("\u00A7cMod \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Farbig);
		} else if(p.hasPermission("lobby.group.supporter")){
			e.setFormat("\u00A79Supp \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Nachricht);
			e.setFormat("\u00A79Supp \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Farbig);
		} else if(p.hasPermission("lobby.group.youtuber")){
			e.setFormat("\u00A75YT \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Nachricht);
			e.setFormat("\u00A75YT \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Farbig);
		} else if(p.hasPermission("lobby.group.premium")){
			e.setFormat("\u00A76Premium \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Nachricht);
			e.setFormat("\u00A76Premium \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Farbig);
		} else {
			// Players with no group permission get the uncoloured text, so their & codes appear
			// literally.
			e.setFormat("\u00A77Spieler \u00A78\u258F \u00A77" + p.getName() + " \u00A78\u279F \u00A7f" + Nachricht);
		}
	}
	
	@EventHandler
	public void PlayerCommandPreprocess(PlayerCommandPreprocessEvent e){
		// Events already cancelled by another listener are skipped, so no extra no-permission
		// message is sent for them.
		if(!e.isCancelled()){
			Player p = e.getPlayer();
			// substring(1) drops the leading slash, and cmd[0] is the command label. For example,
			// "/Bukkit:PL x" yields Bukkit:PL, which matches bukkit:pl because the comparisons
			// ignore case.
			String[] cmd = e.getMessage().substring(1).split(" ");
			if(cmd[0].equalsIgnoreCase("plugins")
					|| cmd[0].equalsIgnoreCase("pl")
					|| cmd[0].equalsIgnoreCase("bukkit:pl")
					|| cmd[0].equalsIgnoreCase("bukkit:plugins")
					|| cmd[0].equalsIgnoreCase("help")
					|| cmd[0].equalsIgnoreCase("bukkit:help")
					|| cmd[0].equalsIgnoreCase("?")
					|| cmd[0].equalsIgnoreCase("bukkit:?")){
				// Operators may still use these commands; only non-ops are told they lack
				// permission and stopped.
				if(!p.isOp()){
				p.sendMessage(Main.NoPermissions);
				e.setCancelled(true);
				}
			}
			// The two label lists do not overlap, so a command triggers at most one message.
			if(cmd[0].equalsIgnoreCase("tell")
					|| cmd[0].equalsIgnoreCase("minecraft:tell")
					|| cmd[0].equalsIgnoreCase("me")
					|| cmd[0].equalsIgnoreCase("minecraft:me")
					|| cmd[0].equalsIgnoreCase("version")
					|| cmd[0].equalsIgnoreCase("bukkit:version")
					|| cmd[0].equalsIgnoreCase("ver")
					|| cmd[0].equalsIgnoreCase("bukkit:ver")
					|| cmd[0].equalsIgnoreCase("about")
					|| cmd[0].equalsIgnoreCase("bukkit:about")
					|| cmd[0].equalsIgnoreCase("icanhasbukkit")){
				if(!p.isOp()){
				p.sendMessage(Main.NoPermissions);
				e.setCancelled(true);
				}
			}
		}
	}

}
