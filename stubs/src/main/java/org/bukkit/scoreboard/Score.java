// Stand-in for the Spigot 1.8.8 server: one entry's score in an objective.
package org.bukkit.scoreboard;

public interface Score {
	void setScore(int score);
}
