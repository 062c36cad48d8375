// Stand-in for the Spigot 1.8.8 server: the main scoreboard and new ones.
package org.bukkit.craftbukkit;

import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class CraftScoreboardManager implements ScoreboardManager {
	private final Scoreboard main = new CraftScoreboard();

	@Override
	public Scoreboard getMainScoreboard() {
		return main;
	}

	@Override
	public Scoreboard getNewScoreboard() {
		return new CraftScoreboard();
	}
}
