/*
 * Covers what the plugin does to players outside its commands: joining and quitting, boards, chat
 * format, blocked commands, protections, double jump, jump pads, the void and build protection.
 * Most tests act through typed lines and read event outcomes, printed as "event <name> cancelled"
 * or "allowed", together with the state that look prints. One test restarts the server with a
 * config text that switches features off.
 */
package de.welleLio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

/**
 * Joining, leaving, chat, hidden commands, protections and movement in the lobby.
 */
class LobbyTest extends ConsoleTest {

	@Test
	void joinSetsTheLobbyStateHotbarSpawnMessagesAndBoards() {
		// The op sets the spawn and switches to creative before the second player joins, so the
		// joiner's survival mode and position come from the join itself.
		run("join Alice op", "Alice move 2.5 64 2.5", "Alice /setspawn Spawn", "Alice /gamemode 1");
		List<String> out = run("join Bob", "Bob look", "Alice look");
		has(out, "[broadcast] §8[§a+§8] §7Bob", "[Bob] title §7Willkommen auf | §7DeinServer.de",
				"Bob location world 2.5 64.0 2.5 yaw 0.0 pitch 0.0", "Bob gamemode SURVIVAL health 6.0/6.0 food 20 level 0",
				"Bob slot 1 GOLD_RECORD:0 name \"§8▶ §9Teleporter §8× §7Rechtsklick\"",
				"Bob slot 2 INK_SACK:10 name \"§8▶ §aAlle Spieler sichtbar §8× §7Rechtsklick zum wechseln\"",
				"Bob slot 4 SKULL_ITEM:3 name \"§8▶ §5Profil §8× §7Rechtsklick\" owner Bob",
				"Bob slot 6 FIREWORK_CHARGE:0 name \"§8▶ §cKein Item §8× §7Extras\"",
				"Bob slot 7 SKULL_ITEM:3 name \"§8▶ §3Shop §8× §7Rechtsklick\" owner mhf_chest",
				"Bob sidebar §8» §9§lLobby §8«", "Bob sidebar 12  §8» §aBob", "Bob sidebar 6 §8» §7Spieler",
				"Alice sidebar 3  §8» §a2§7/20§5", "Alice sidebar 6  §8» §4Admin", "Alice tab §7Spieler §8▏ §7Bob");
		// A set spawn keeps the missing-spawn notice away from the joiner.
		hasNot(out, "[Bob] chat " + P + "§cEs wurde noch kein Spawnpunkt festgelegt.");
	}

	@Test
	void joinWithoutSpawnSaysHowToSetOne() {
		// Without a spawn the joiner gets both the notice and the setspawn usage.
		has(run("join Alice"), "[Alice] chat " + P + "§cEs wurde noch kein Spawnpunkt festgelegt.", "[Alice] chat " + P + "§cVerwendung: §c/setspawn <Spawn>");
	}

	@Test
	void quitSendsTheMessageAndTheBoardsCountOneTickLater() {
		run("join Alice", "join Bob");
		List<String> out = run("quit Bob", "Alice look");
		// Right after the quit the count still reads 2, since the board update runs one tick
		// later.
		has(out, "[broadcast] §8[§c-§8] §7Bob", "Alice sidebar 3  §8» §a2§7/20§5");
		has(run("tick", "Alice look"), "Alice sidebar 3  §8» §a1§7/20§5");
	}

	@Test
	void disableCancelsThePluginsTasksButNotThoseOfOtherPlugins() {
		AtomicBoolean otherRan = new AtomicBoolean();
		// A task of another plugin, due in one tick, must still run after stop.
		Bukkit.getScheduler().runTaskLater(new JavaPlugin() {}, () -> otherRan.set(true), 1);
		run("join Alice", "join Bob", "quit Bob", "stop");
		// After stop the count stays at 2 past the tick, so the plugin's own delayed update was
		// cancelled.
		has(run("tick", "Alice look"), "Alice sidebar 3  §8» §a2§7/20§5");
		assertTrue(otherRan.get());
	}

	@Test
	void chatShowsTheFirstRankHeldAndColoursOnlyForRanks() {
		run("join Alice lobby.group.premium lobby.group.admin", "join Bob lobby.group.youtuber", "join Carl");
		// Admin shows although premium is granted first, so the plugin's own rank order decides;
		// for ranks, "&a" becomes a colour code.
		has(run("Alice chat &ahi 100%"), "[chat] §4Admin §8▏ §7Alice §8➟ §f§ahi 100");
		has(run("Bob chat &bhey"), "[chat] §5YT §8▏ §7Bob §8➟ §f§bhey");
		// Without a rank the text keeps its "&c" as typed.
		has(run("Carl chat &chey 5%"), "[chat] §7Spieler §8▏ §7Carl §8➟ §f&chey 5");
	}

	@Test
	void hiddenCommandsAreRefusedForNonOpsOnly() {
		run("join Carl", "join Alice op");
		for (String command : new String[] {"pl", "plugins", "help", "?", "ver", "version", "about", "tell Alice hi", "me waves", "bukkit:pl",
				"bukkit:plugins", "bukkit:help", "bukkit:?", "bukkit:ver", "bukkit:version", "bukkit:about", "minecraft:tell", "minecraft:me", "icanhasbukkit"}) {
			// Non-ops get the no-permission line and a cancelled command event.
			has(run("Carl /" + command), "[Carl] chat " + NOPERM, "event PlayerCommandPreprocessEvent cancelled");
			List<String> op = run("Alice /" + command);
			// Ops pass the same commands through.
			has(op, "event PlayerCommandPreprocessEvent allowed");
			hasNot(op, "[Alice] chat " + NOPERM);
		}
	}

	@Test
	void lobbyProtectionsCancelWorldAndPlayerHarm() {
		run("join Alice");
		for (String line : new String[] {"Alice damage", "Alice damage-by-entity", "Alice damage-by-block", "Alice hunger", "Alice achievement",
				"Alice entity", "Alice bed 1 64 1", "explode 0 64 0", "burn 0 64 0", "ignite 0 64 0", "decay 0 64 0", "weather rain"}) {
			List<String> out = run(line);
			// hasNot gets the very output lines ending in " allowed", so it fails as soon as one
			// exists; each of these events must be cancelled or print no outcome.
			hasNot(out, out.stream().filter(l -> l.endsWith(" allowed")).toArray(String[]::new));
		}
		// Dying leaves the player in survival at full health with no death broadcast; switching to
		// slot 3 plays the note sound.
		List<String> out = run("Alice die", "Alice hold 3", "Alice look");
		has(out, "Alice gamemode SURVIVAL health 6.0/6.0 food 20 level 0", "[Alice] sound NOTE_STICKS");
		hasNot(out, "[broadcast] Alice died");
	}

	@Test
	void doubleJumpIsArmedOnTheGroundAndLaunchesInsteadOfFlying() {
		run("join Alice", "Alice move 0.5 64 0.5 0 0");
		// Standing on the ground arms the double jump by allowing flight.
		has(run("Alice look"), "Alice allowFlight true flying false velocity -0.00 0.50 0.00 held 0 sneaking false");
		List<String> out = run("Alice jump", "Alice look");
		// The flight toggle is cancelled and turned into a launch of 1.00 up and 2.00 along z, the
		// facing at yaw 0, while flight is taken away.
		has(out, "event PlayerToggleFlightEvent cancelled", "[Alice] sound ENDERDRAGON_WINGS", "[world] effect SMOKE at 0.50 64.00 0.50",
				"Alice allowFlight false flying false velocity -0.00 1.00 2.00 held 0 sneaking false");
		// Staying in the air at y 70 does not arm it again.
		has(run("Alice move 0.5 70 0.5", "Alice look"), "Alice allowFlight false flying false velocity -0.00 1.00 2.00 held 0 sneaking false");
	}

	@Test
	void jumpPadsLaunchFromSlimeBelowOrAPlateAtTheFeet() {
		run("join Alice", "block 3 63 0 SLIME_BLOCK", "block 6 64 0 GOLD_PLATE");
		// The slime block lies just under the feet at 3 63 0; the launch follows the facing, +z at
		// yaw 0.
		has(run("Alice move 3 64 0 0 0", "Alice look"), "[Alice] sound ENDERDRAGON_WINGS", "Alice allowFlight true flying false velocity -0.00 1.00 2.00 held 0 sneaking false");
		// The gold plate acts at the feet, and yaw -90 turns the launch to +x.
		has(run("Alice move 6 64 0 -90 0", "Alice look"), "Alice allowFlight true flying false velocity 2.00 1.00 0.00 held 0 sneaking false");
		// Plain ground at 9 64 0 gives no launch.
		hasNot(run("Alice move 9 64 0"), "[Alice] sound ENDERDRAGON_WINGS");
	}

	@Test
	void doubleJumpAndJumpPadsSwitchedOffInTheConfig() throws Exception {
		// The config text is written before the plugin loads, switching off both double jump and
		// jump pads.
		start("LobbySystem:\n  Doublejump:\n    Enabled: false\n  Jumppads:\n    Enabled: false\n");
		run("join Alice", "join Bob lobby.fly", "join Carl lobby.gamemode", "block 3 63 0 SLIME_BLOCK", "Bob /fly", "Carl /gamemode 1");
		List<String> out = run("Alice move 3 64 0", "Alice look", "Bob jump");
		// No launch from slime, and the toggle of a player allowed to fly goes through.
		has(out, "Alice allowFlight false flying false velocity -0.00 0.50 0.00 held 0 sneaking false", "event PlayerToggleFlightEvent allowed");
		// A creative player's toggle is still cancelled.
		has(run("Carl jump"), "event PlayerToggleFlightEvent cancelled");
		hasNot(out, "[Alice] sound ENDERDRAGON_WINGS");
	}

	@Test
	void theVoidSendsThePlayerToSpawnWithAnActionBar() {
		run("join Alice op", "Alice move 1.5 64 1.5", "Alice /setspawn Spawn");
		List<String> out = run("Alice move 1.5 0 40", "Alice look");
		// Dropping to y 0 sends the action bar and returns the player to the spawn.
		has(out, "[Alice] actionbar §8[§c✖§8] §cDu darfst die Map nicht verlassen.", "[Alice] sound CAT_MEOW", "Alice location world 1.5 64.0 1.5 yaw 0.0 pitch 0.0");
		// At y 1 nothing happens, so the limit lies below 1.
		hasNot(run("Alice move 1.5 1 40"), "[Alice] sound CAT_MEOW");
	}

	@Test
	void buildProtectionStopsNonBuildersOnly() {
		// The door and fence gate are placed for the right-click actions below.
		run("join Carl", "join Alice lobby.build", "block 2 64 2 WOODEN_DOOR", "block 3 64 3 FENCE_GATE");
		String[] actions = {"place 1 64 1 STONE", "break 1 63 1", "fill 1 63 1", "empty 1 63 1", "drop", "pickup STICK", "click 1", "open ANVIL",
				"open WORKBENCH", "open ENDER_CHEST", "right 2 64 2", "right 3 64 3", "armorstand"};
		for (String action : actions) {
			has(run("Carl " + action), "event " + eventOf(action) + " cancelled");
		}
		// Opening a chest and right-clicking a plain block stay allowed even for non-builders.
		has(run("Carl open CHEST", "Carl right 1 63 1"), "event InventoryOpenEvent allowed", "event PlayerInteractEvent allowed");
		run("Alice /build");
		for (String action : actions) {
			// Armor stand use is not checked for builders.
			if (!action.equals("armorstand")) {
				has(run("Alice " + action), "event " + eventOf(action) + " allowed");
			}
		}
	}

	/**
	 * Maps an action line to the event it fires by its first word; the only verb not listed,
	 * armorstand, falls to the default.
	 */
	private static String eventOf(String action) {
		String verb = action.split(" ")[0];
		switch (verb) {
		case "place": return "BlockPlaceEvent";
		case "break": return "BlockBreakEvent";
		case "fill": return "PlayerBucketFillEvent";
		case "empty": return "PlayerBucketEmptyEvent";
		case "drop": return "PlayerDropItemEvent";
		case "pickup": return "PlayerPickupItemEvent";
		case "click": return "InventoryClickEvent";
		case "open": return "InventoryOpenEvent";
		case "right": return "PlayerInteractEvent";
		default: return "PlayerArmorStandManipulateEvent";
		}
	}
}
