// Stand-in for the Spigot 1.8.8 server: a connected player.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
	String getDisplayName();

	void playSound(Location location, Sound sound, float volume, float pitch);

	@Deprecated
	void playEffect(Location location, Effect effect, int data);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	boolean isFlying();

	void setFlying(boolean value);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	int getFoodLevel();

	void setFoodLevel(int value);

	int getLevel();

	void setLevel(int level);

	boolean isSneaking();

	Scoreboard getScoreboard();

	void setScoreboard(Scoreboard scoreboard);

	@Deprecated
	void sendTitle(String title, String subtitle);
}
