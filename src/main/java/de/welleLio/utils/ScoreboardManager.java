/*
 * Gives a player a private sidebar scoreboard and name tags. sendScoreboard builds a new board
 * with profile, coins, rank, player count and website lines, then sorts every online player into
 * one of eight rank teams on that board. updateScoreboard only rewrites the player-count prefix of
 * team "team1", so the sidebar count changes without a rebuild.
 */
package de.welleLio.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardManager {

	// Scoreboard
	public static void sendScoreboard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("Scoreboard", "board");

		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("§8» " + Vars.cfg.getString("LobbySystem.Scoreboard.Title").replaceAll("&", "§") + " §8«");

		// Lines are ordered by score, from 14 at the top down to 0 at the bottom. The §1 to §7
		// entries are distinct invisible codes used as blank spacer lines, since every entry on an
		// objective must be unique.
		obj.getScore("§1").setScore(14);
		obj.getScore("§8•● §7Dein Profil").setScore(13);
		obj.getScore(" §8» §a" + p.getDisplayName()).setScore(12);
		obj.getScore("§2").setScore(11);
		obj.getScore("§8•● §7Deine Coins").setScore(10);
		obj.getScore(" §8» §60").setScore(9);
		obj.getScore("§3").setScore(8);
		obj.getScore("§8•● §7Dein Rang").setScore(7);
		// The first matching permission wins, so a player holding both the moderator and the
		// premium permission is shown as Moderator.
		if (p.hasPermission("lobby.group.admin")) {
			obj.getScore(" §8» §4Admin").setScore(6);
		} else if (p.hasPermission("lobby.group.builder")) {
			obj.getScore(" §8» §2Builder").setScore(6);
		} else if (p.hasPermission("lobby.group.developer")) {
			obj.getScore(" §8» §3Developer").setScore(6);
		} else if (p.hasPermission("lobby.group.moderator")) {
			obj.getScore(" §8» §cModerator").setScore(6);
		} else if (p.hasPermission("lobby.group.supporter")) {
			obj.getScore(" §8» §9Supporter").setScore(6);
		} else if (p.hasPermission("lobby.group.youtuber")) {
			obj.getScore(" §8» §5YouTuber").setScore(6);
		} else if (p.hasPermission("lobby.group.premium")) {
			obj.getScore(" §8» §6Premium").setScore(6);
		} else {
			obj.getScore("§8» §7Spieler").setScore(6);
		}
		obj.getScore("§4").setScore(5);
		obj.getScore("§8•● §7Spieler").setScore(4);
		// The player count is shown through a team prefix on the invisible entry §5 at score 3, so
		// the count can change without replacing the score entry.
		Team team = board.registerNewTeam("team1");
		team.addEntry("§5");
		team.setPrefix(" §8» §a" + Bukkit.getOnlinePlayers().size() + "§7/" + Bukkit.getMaxPlayers());
		obj.getScore("§5").setScore(3);
		obj.getScore("§6").setScore(2);
		obj.getScore(Vars.cfg.getString("LobbySystem.Scoreboard.Website").replaceAll("&", "§")).setScore(1);
		obj.getScore("§7").setScore(0);
		p.setScoreboard(board);

		// PlayerListNameTag
		Team Admin = board.registerNewTeam("0001Admin");
		// The zero-padded numbers put the team names in rank order alphabetically, from 0001Admin
		// to 0008Spieler.
		Admin.setPrefix("§4Admin §8▏ §7");

		Team Builder = board.registerNewTeam("0002Builder");
		Builder.setPrefix("§2Builder §8▏ §7");

		Team Developer = board.registerNewTeam("0003Developer");
		Developer.setPrefix("§3Dev §8▏ §7");

		Team Moderator = board.registerNewTeam("0004Moderator");
		Moderator.setPrefix("§cMod §8▏ §7");

		Team Supporter = board.registerNewTeam("0005Supporter");
		Supporter.setPrefix("§9Supp §8▏ §7");

		Team YouTuber = board.registerNewTeam("0006YouTuber");
		YouTuber.setPrefix("§5YT §8▏ §7");

		Team Premium = board.registerNewTeam("0007Premium");
		Premium.setPrefix("§6Premium §8▏ §7");

		Team Spieler = board.registerNewTeam("0008Spieler");
		Spieler.setPrefix("§7Spieler §8▏ §7");
		// These teams exist only on this player's board, so each call tags the players online at
		// that moment; anyone who joins later has no tag on this board until it is rebuilt.
		for (Player all : Bukkit.getOnlinePlayers()) {
			if (all.hasPermission("lobby.group.admin")) {
				Admin.addPlayer(all);
			} else if (all.hasPermission("lobby.group.builder")) {
				Builder.addPlayer(all);
			} else if (all.hasPermission("lobby.group.developer")) {
				Developer.addPlayer(all);
			} else if (all.hasPermission("lobby.group.moderator")) {
				Moderator.addPlayer(all);
			} else if (all.hasPermission("lobby.group.supporter")) {
				Supporter.addPlayer(all);
			} else if (all.hasPermission("lobby.group.youTuber")) {
				YouTuber.addPlayer(all);
			} else if (all.hasPermission("lobby.group.premium")) {
				Premium.addPlayer(all);
			} else {
				Spieler.addPlayer(all);
			}
		}
	}

	public static void updateScoreboard(Player p) {
		// The count update below relies on the board holding team1, which sendScoreboard creates.
		if (p.getScoreboard() == null) {
			sendScoreboard(p);
		}
		Scoreboard board = p.getScoreboard();
		Team team = board.getTeam("team1");
		team.setPrefix(" §8» §a" + Bukkit.getOnlinePlayers().size() + "§7/" + Bukkit.getMaxPlayers());
	}
}
