/*
 * Drives the eight lobby commands through typed console and player lines, then checks the chat
 * lines, player state and YAML files they leave behind. Each test starts on the fresh server that
 * ConsoleTest builds, so it must first join its players with the permissions it needs; "op" grants
 * every permission. The enable and setspawn tests also read the files the plugin writes under
 * plugins/LobbySystem.
 */
package de.welleLio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/**
 * The eight commands, through typed command lines.
 */
class CommandsTest extends ConsoleTest {

	/**
	 * Both the console-only loop and the no-permission loop walk this list, so a command missing
	 * from it goes unchecked there.
	 */
	private static final String[] COMMANDS = {"build", "fly", "gamemode", "setspawn", "spawn", "tp", "tphere", "vanish"};

	@Test
	void enableWritesEveryDefaultAndRegistersTheCommands() throws Exception {
		// The data folder is emptied before each test, so this file holds only what enabling the
		// plugin wrote.
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/LobbySystem/config.yml"));
		assertEquals(6, config.getInt("LobbySystem.Health"));
		assertEquals(2.0, config.getDouble("LobbySystem.Jumppads.Multiply"));
		assertEquals("&8[&c-&8] &7%player%", config.getString("LobbySystem.Messages.Leave"));
		assertEquals("&7www.DeineSeite.de", config.getString("LobbySystem.Scoreboard.Website"));
		assertEquals(131, config.getInt("LobbySystem.Items.Teleporter.6.Item"));
		assertEquals(32, config.getInt("LobbySystem.Items.Teleporter.6.Slot"));
		assertEquals(7, config.getInt("LobbySystem.Items.Inventar.Shop.Slot"));
		// Splitting on ": " counts key-value separators; section headers end in a bare colon and a
		// line break and are not counted, so 48 is the number of scalar defaults written.
		assertEquals(48, fileText("plugins/LobbySystem/config.yml").split(": ").length - 1);
		for (String command : COMMANDS) {
			// The console is no Player, so each command answers with the console-only message and
			// goes no further.
			has(run("console /" + command), "[console] §8[§9§lLobby§8] §cNur ein Spieler kann diesen Befehl ausfuehren.");
		}
	}

	@Test
	void everyCommandRefusesPlayersWithoutPermission() {
		run("join Carl");
		for (String command : COMMANDS) {
			// A player name is passed so that commands taking one must still refuse first;
			// gamemode checks the permission before the mode, so a name in place of the mode gives
			// the refusal, not the usage line.
			has(run("Carl /" + command + " Carl"), "[Carl] chat " + NOPERM);
		}
	}

	@Test
	void buildTogglesCreativeWithEmptyInventoryAndBackToTheHotbar() {
		run("join Alice lobby.build");
		List<String> on = run("Alice /build", "Alice look");
		has(on, "[Alice] chat " + P + "§7Du kannst nun bauen.", "Alice gamemode CREATIVE health 6.0/6.0 food 20 level 0");
		// The empty inventory shows as the teleporter missing from slot 1.
		hasNot(on, "Alice slot 1 GOLD_RECORD:0 name \"§8▶ §9Teleporter §8× §7Rechtsklick\"");
		List<String> off = run("Alice /build", "Alice look");
		// Turning build off restores survival and refills the hotbar.
		has(off, "[Alice] chat " + P + "§7Du kannst nun nicht mehr bauen.", "Alice gamemode SURVIVAL health 6.0/6.0 food 20 level 0",
				"Alice slot 1 GOLD_RECORD:0 name \"§8▶ §9Teleporter §8× §7Rechtsklick\"");
	}

	@Test
	void buildForAnotherPlayerTellsBoth() {
		run("join Alice lobby.build", "join Bob");
		List<String> out = run("Alice /build Bob", "Bob look");
		has(out, "[Bob] chat " + P + "§7Du kannst nun bauen.", "[Alice] chat " + P + "§7Der Spieler §aBob §7kann nun bauen.",
				"Bob gamemode CREATIVE health 6.0/6.0 food 20 level 0");
	}

	@Test
	void flyTogglesAllowedFlight() {
		run("join Alice lobby.fly");
		List<String> on = run("Alice /fly", "Alice look");
		has(on, "[Alice] chat " + P + "§7Du kannst nun Fliegen.");
		// The look line goes on with flying, velocity and held slot, so only its start is matched,
		// and exactly one such line must appear.
		assertEquals(1, on.stream().filter(l -> l.startsWith("Alice allowFlight true")).count());
		List<String> off = run("Alice /fly", "Alice look");
		has(off, "[Alice] chat " + P + "§7Du kannst nun nicht mehr Fliegen.");
		assertEquals(1, off.stream().filter(l -> l.startsWith("Alice allowFlight false")).count());
	}

	@Test
	void gamemodeSetsTheModeForOneselfOrANamedPlayer() {
		run("join Alice lobby.gamemode", "join Bob");
		List<String> self = run("Alice /gamemode 1", "Alice look");
		// "1" has index 1 in the accepted list, which picks CREATIVE and the name Kreativmodus.
		has(self, "[Alice] chat " + P + "§7Du bist nun im §aKreativmodus§7.", "Alice gamemode CREATIVE health 6.0/6.0 food 20 level 0");
		List<String> other = run("Alice /gamemode 3 Bob", "Bob look");
		has(other, "[Bob] chat " + P + "§7Du bist nun im §aZuschauermodus§7.", "[Alice] chat " + P + "§aBob §7ist nun im §aZuschauermodus§7.",
				"Bob gamemode SPECTATOR health 6.0/6.0 food 20 level 0");
		// "7" is not among "0" to "3", so indexOf gives -1 and the usage line follows.
		has(run("Alice /gamemode 7"), "[Alice] chat " + P + "§7Verwendung: §c/gamemode <0-3> [Spieler]");
	}

	@Test
	void setspawnStoresThePointUnderItsTeleporterName() {
		run("join Alice lobby.setspawn");
		// move takes x, y, z, then yaw and pitch, so the stored point has a yaw of 90.
		List<String> out = run("Alice move 4.5 70 -2.5 90 10", "Alice /setspawn 3");
		has(out, "[Alice] chat " + P + "§7Du hast den Spawnpunkt für §6Game 3 §7festgelegt.", "[Alice] sound LEVEL_UP");
		YamlConfiguration points = YamlConfiguration.loadConfiguration(new File("plugins/LobbySystem/teleporter.yml"));
		assertEquals(4.5, points.getDouble("Teleporter.3.X"));
		assertEquals(70.0, points.getDouble("Teleporter.3.Y"));
		assertEquals(90.0, points.getDouble("Teleporter.3.Yaw"));
		assertEquals("world", points.getString("Teleporter.3.World"));
	}

	@Test
	void spawnTeleportsToTheStoredSpawnOrSaysNoneIsSet() {
		run("join Alice lobby.spawn lobby.setspawn");
		// Before any setspawn there is no Spawn entry, so /spawn only reports that.
		has(run("Alice /spawn"), "[Alice] chat " + P + "§cEs wurde noch kein Spawnpunkt festgelegt.");
		// Moving away after setting shows that /spawn brings the player back to 8.5 64 8.5.
		List<String> out = run("Alice move 8.5 64 8.5", "Alice /setspawn Spawn", "Alice move 0 64 0", "Alice /spawn", "Alice look");
		has(out, "[Alice] chat " + P + "§7Du hast dich zum Spawn teleportiert.", "Alice location world 8.5 64.0 8.5 yaw 0.0 pitch 0.0",
				"[Alice] sound ENDERMAN_TELEPORT");
	}

	@Test
	void tpAndTphereMoveTheRightPlayer() {
		run("join Alice lobby.tp lobby.tphere", "join Bob", "Bob move 10 64 10");
		List<String> to = run("Alice /tp Bob", "Alice look");
		// tp moves the sender to the target.
		has(to, "[Alice] chat " + P + "§7Du wurdest zu §aBob §7teleportiert.", "Alice location world 10.0 64.0 10.0 yaw 0.0 pitch 0.0");
		List<String> here = run("Alice move 3 64 3", "Alice /tphere Bob", "Bob look");
		// tphere moves the target to the sender's 3 64 3.
		has(here, "[Bob] chat " + P + "§7Du wurdest zu §aAlice §7teleportiert.", "[Alice] chat " + P + "§7Du hast §aBob §7zu dir teleportiert.",
				"Bob location world 3.0 64.0 3.0 yaw 0.0 pitch 0.0");
	}

	@Test
	void tpAndTphereRefuseUnknownAndOwnNames() {
		run("join Alice lobby.tp lobby.tphere");
		String self = "[Alice] chat " + P + "§7Du kannst dich nicht zu dir selbst teleportieren.";
		has(run("Alice /tp Nobody"), "[Alice] chat " + NOTONLINE);
		has(run("Alice /tphere Nobody"), "[Alice] chat " + NOTONLINE);
		// The own name in lower case is refused as oneself, not as an unknown player.
		has(run("Alice /tp alice"), self);
		has(run("Alice /tphere Alice"), self);
	}

	@Test
	void otherPlayerCommandsRefuseUnknownNames() {
		// With every permission, only a missing target can stop these commands.
		run("join Alice op");
		for (String command : new String[] {"build", "fly", "vanish", "gamemode 1"}) {
			// For "gamemode 1 Nobody" the mode is valid with two arguments, so Bukkit.getPlayer
			// returning null leads to the not-online message.
			has(run("Alice /" + command + " Nobody"), "[Alice] chat " + NOTONLINE);
		}
	}

	@Test
	void wrongArgumentCountsGiveUsage() {
		run("join Alice op");
		String player = "§7Verwendung: §c/%s [Spieler]";
		for (String command : new String[] {"build", "fly", "vanish"}) {
			has(run("Alice /" + command + " a b"), "[Alice] chat " + P + String.format(player, command));
		}
		has(run("Alice /tp"), "[Alice] chat " + P + String.format(player, "tp"));
		has(run("Alice /tphere a b"), "[Alice] chat " + P + String.format(player, "tphere"));
		// No arguments and, below, three arguments both fall outside one or two, which sets mode
		// to -1.
		has(run("Alice /gamemode"), "[Alice] chat " + P + "§7Verwendung: §c/gamemode <0-3> [Spieler]");
		has(run("Alice /gamemode 1 a b"), "[Alice] chat " + P + "§7Verwendung: §c/gamemode <0-3> [Spieler]");
		has(run("Alice /setspawn"), "[Alice] chat " + P + "§7Verwendung: §c/setspawn <Spawn, 1-6>");
		// 7 lies outside the accepted Spawn or 1 to 6.
		has(run("Alice /setspawn 7"), "[Alice] chat " + P + "§7Verwendung: §c/setspawn <Spawn, 1-6>");
	}

	@Test
	void vanishHidesFromPlayersWithoutThePermissionAndShowsAgain() {
		run("join Alice lobby.vanish", "join Bob lobby.vanish", "join Carl");
		List<String> on = run("Alice /vanish", "Bob look", "Carl look");
		// The second player also holds lobby.vanish and still sees the vanished one, while the
		// third does not.
		has(on, "[Alice] chat " + P + "§7Du bist nun im Vanish.", "Bob cannot see []", "Carl cannot see [Alice]");
		List<String> off = run("Alice /vanish", "Carl look");
		// A second /vanish shows the player to the third again.
		has(off, "[Alice] chat " + P + "§7Du bist nun nicht mehr im Vanish.", "Carl cannot see []");
	}
}
