// Stand-in for the Spigot 1.8.8 server: every player is one of these, with its state kept here.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.CraftEntity;
import org.bukkit.craftbukkit.CraftInventoryView;
import org.bukkit.craftbukkit.CraftPlayerInventory;
import org.bukkit.craftbukkit.CraftProjectile;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer extends CraftEntity implements Player {
	private final CraftServer server;
	private final String name;
	private final boolean op;
	private final Set<String> permissions = new LinkedHashSet<>();
	private final EntityPlayer handle;
	private final CraftPlayerInventory inventory = new CraftPlayerInventory();
	private final Set<Player> hidden = new LinkedHashSet<>();
	private final List<PotionEffect> effects = new ArrayList<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private double maxHealth = 20;
	private int food = 20;
	private int level;
	private boolean allowFlight;
	private boolean flying;
	private boolean sneaking;
	private int heldSlot;
	private InventoryView view;
	private Scoreboard scoreboard;

	public CraftPlayer(CraftServer server, String name, boolean op, List<String> permissions, Location location) {
		super("Player", location);
		this.server = server;
		this.name = name;
		this.op = op;
		for (String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
		this.handle = new EntityPlayer(new PlayerConnection(name, server::say));
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	private void say(String line) {
		server.say("[" + name + "] " + line);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public Player getPlayer() {
		return this;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only op or a listed node grants a permission here; the real server also honours
		// attachments and permission defaults.
		return op || permissions.contains(permission.toLowerCase());
	}

	@Override
	public void sendMessage(String message) {
		say("chat " + message);
	}

	@Override
	public void sendTitle(String title, String subtitle) {
		say("title " + title + " | " + subtitle);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		say("sound " + sound);
	}

	@Override
	public void playEffect(Location location, Effect effect, int data) {
		say("effect " + effect);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	public int getHeldSlot() {
		return heldSlot;
	}

	public void setHeldSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(heldSlot);
	}

	/** The open window, or the player's own inventory when none is open. */
	public InventoryView getOpenView() {
		return view != null ? view : new CraftInventoryView(this, inventory);
	}

	public boolean hasOpenView() {
		return view != null;
	}

	public void setOpenView(InventoryView view) {
		this.view = view;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		view = new CraftInventoryView(this, inventory);
		return view;
	}

	@Override
	public void closeInventory() {
		// No InventoryCloseEvent is fired here, unlike the real server; openInventory likewise
		// fires no InventoryOpenEvent.
		view = null;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	/** Creative and spectator may fly; survival and adventure lose flight, as on the real server. */
	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		setAllowFlight(mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR);
	}

	@Override
	public double getHealth() {
		return health;
	}

	@Override
	public void setHealth(double health) {
		// Any value is stored here; the real server throws IllegalArgumentException outside 0 to
		// getMaxHealth().
		this.health = health;
	}

	@Override
	public double getMaxHealth() {
		return maxHealth;
	}

	@Override
	public void setMaxHealth(double health) {
		// The real server throws for a value of 0 or less; this stub takes it and lowers health to
		// match.
		maxHealth = health;
		this.health = Math.min(this.health, health);
	}

	@Override
	public int getFoodLevel() {
		return food;
	}

	@Override
	public void setFoodLevel(int value) {
		food = value;
	}

	@Override
	public int getLevel() {
		return level;
	}

	@Override
	public void setLevel(int level) {
		this.level = level;
	}

	@Override
	public boolean getAllowFlight() {
		return allowFlight;
	}

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying = flying && flight;
	}

	@Override
	public boolean isFlying() {
		return flying;
	}

	@Override
	public void setFlying(boolean value) {
		// The real server throws IllegalArgumentException when flying is set while
		// getAllowFlight() is false; this stub does not.
		flying = value;
	}

	@Override
	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	@Override
	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	@Override
	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public Set<Player> getHiddenPlayers() {
		return hidden;
	}

	/** Like the real server, an effect of a type the player already has is not added again. */
	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		for (PotionEffect have : effects) {
			if (have.getType() == effect.getType()) {
				return false;
			}
		}
		return effects.add(effect);
	}

	public List<PotionEffect> getPotionEffects() {
		return effects;
	}

	@Override
	public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
		Location eye = getLocation().add(0, 1.62, 0);
		say("launches " + projectile.getSimpleName());
		return projectile.cast(new CraftProjectile(projectile.getSimpleName(), eye));
	}

	@Override
	public Scoreboard getScoreboard() {
		return scoreboard != null ? scoreboard : server.getScoreboardManager().getMainScoreboard();
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
