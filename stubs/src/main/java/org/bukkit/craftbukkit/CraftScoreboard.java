// Stand-in for the Spigot 1.8.8 server: a scoreboard with its objectives, scores and teams.
package org.bukkit.craftbukkit;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class CraftScoreboard implements Scoreboard {
	private final Map<String, CraftObjective> objectives = new LinkedHashMap<>();
	private final Map<String, CraftTeam> teams = new LinkedHashMap<>();

	@Override
	public Objective registerNewObjective(String name, String criteria) {
		// The criteria and the name's length go unchecked here, unlike the real server, which
		// refuses names over 16 characters.
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		CraftObjective objective = new CraftObjective();
		objectives.put(name, objective);
		return objective;
	}

	@Override
	public Objective getObjective(DisplaySlot slot) {
		for (CraftObjective objective : objectives.values()) {
			if (objective.slot == slot) {
				return objective;
			}
		}
		return null;
	}

	@Override
	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		CraftTeam team = new CraftTeam();
		teams.put(name, team);
		return team;
	}

	@Override
	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** The team that holds the entry, or null. */
	public Team getEntryTeam(String entry) {
		for (CraftTeam team : teams.values()) {
			if (team.entries.contains(entry)) {
				return team;
			}
		}
		return null;
	}

	/** The scores of an objective, entry to score, in the order they were first set. */
	public static Map<String, Integer> getScores(Objective objective) {
		return ((CraftObjective) objective).scores;
	}

	private static final class CraftObjective implements Objective {
		private final Map<String, Integer> scores = new LinkedHashMap<>();
		private String displayName = "";
		private DisplaySlot slot;

		@Override
		public String getDisplayName() {
			return displayName;
		}

		@Override
		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		@Override
		public void setDisplaySlot(DisplaySlot slot) {
			// Unlike the real server, setting a slot does not clear it from another objective, so
			// several may share one and getObjective gives the first registered.
			this.slot = slot;
		}

		@Override
		public Score getScore(String entry) {
			return new Score() {
				@Override
				public void setScore(int score) {
					scores.put(entry, score);
				}
			};
		}
	}

	private final class CraftTeam implements Team {
		private final Set<String> entries = new LinkedHashSet<>();
		private String prefix = "";

		@Override
		public String getPrefix() {
			return prefix;
		}

		@Override
		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}

		@Override
		public void addEntry(String entry) {
			for (CraftTeam team : teams.values()) {
				team.entries.remove(entry);
			}
			entries.add(entry);
		}

		@Override
		public void addPlayer(OfflinePlayer player) {
			addEntry(player.getName());
		}
	}
}
