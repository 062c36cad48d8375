// Stand-in for the Spigot 1.8.8 server: objectives and teams shown to the players that hold the board.
package org.bukkit.scoreboard;

public interface Scoreboard {
	Objective registerNewObjective(String name, String criteria);

	Objective getObjective(DisplaySlot slot);

	Team registerNewTeam(String name);

	Team getTeam(String name);

	Team getEntryTeam(String entry);
}
