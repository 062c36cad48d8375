// Stand-in for the Spigot 1.8.8 server: a team of entries sharing a prefix.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Team {
	String getPrefix();

	void setPrefix(String prefix);

	void addEntry(String entry);

	@Deprecated
	void addPlayer(OfflinePlayer player);
}
