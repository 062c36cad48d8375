/*
 * Exercises the hotbar items a joined player holds and the menus they open, by choosing a slot
 * with hold, right-clicking and clicking menu slots. Teleporting depends on setspawn having stored
 * a point, gadgets and effects are first picked in the shop, and reload and cooldown rules are
 * checked by advancing the scheduler with tick.
 */
package de.welleLio;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The hotbar items and their menus: teleporter, player hider, profile and shop.
 */
class HotbarTest extends ConsoleTest {

	/**
	 * Titles print as title and subtitle joined by " | ", so this prefix matches any error title
	 * with the subtitle appended.
	 */
	private static final String ERROR = "[Alice] title §c§lFehler | ";

	@Test
	void teleporterOpensTheConfiguredPointsAndTeleports() {
		// The spawn is stored at 7.5 64 7.5 and the player then moved away so the teleport can be
		// seen.
		run("join Alice op", "Alice move 7.5 64 7.5", "Alice /setspawn Spawn", "Alice move 0 64 0");
		List<String> menu = run("Alice hold 1", "Alice right", "Alice look");
		// Slot 32 for Game 6 matches the Teleporter.6.Slot default that CommandsTest reads from
		// the config.
		has(menu, "Alice view §8➥ §9Teleporter", "Alice view slot 0 STAINED_GLASS_PANE:15 name \" \"",
				"Alice view slot 22 BEACON:0 name \"§8▶ §eSpawn\" lore [§8● §7Klicke, um dich zu teleportieren]",
				"Alice view slot 12 TRIPWIRE_HOOK:0 name \"§8▶ §6Game 1\" lore [§8● §7Klicke, um dich zu teleportieren]",
				"Alice view slot 32 TRIPWIRE_HOOK:0 name \"§8▶ §6Game 6\" lore [§8● §7Klicke, um dich zu teleportieren]");
		List<String> out = run("Alice click 22", "Alice look");
		has(out, "[Alice] sound ENDERMAN_TELEPORT", "Alice location world 7.5 64.0 7.5 yaw 0.0 pitch 0.0");
		// Clicking a point closes the menu, so its title no longer shows in look.
		hasNot(out, "Alice view §8➥ §9Teleporter");
	}

	@Test
	void teleporterPointNotSetShowsTheErrorTitle() {
		run("join Alice", "Alice hold 1", "Alice right");
		// Neither Game 1 nor the spawn was set, so both clicks end in the error title and no
		// teleport sound.
		List<String> out = run("Alice click 12", "Alice click 22");
		has(out, ERROR + "§7Dieser Punkt wurde noch nicht gesetzt!");
		hasNot(out, "[Alice] sound ENDERMAN_TELEPORT");
	}

	@Test
	void hideItemCyclesAllTeamOnlyNoneAndWaitsBeforeTheNextRound() {
		run("join Alice", "join Bob lobby.hide.team", "join Carl", "Alice hold 2");
		// Only the second player holds lobby.hide.team, so the team-only round hides just the
		// third.
		has(run("Alice right", "Alice look"), "Alice slot 2 INK_SACK:5 name \"§8▶ §5Nur Teamler anzeigen §8× §7Rechtsklick zum wechseln\"",
				"Alice cannot see [Carl]", "Alice potion BLINDNESS 20 10");
		has(run("Alice right", "Alice look"), "Alice slot 2 INK_SACK:1 name \"§8▶ §cAlle Spieler versteckt §8× §7Rechtsklick zum wechseln\"",
				"Alice cannot see [Carl, Bob]");
		has(run("Alice right", "Alice look"), "Alice slot 2 INK_SACK:10 name \"§8▶ §aAlle Spieler sichtbar §8× §7Rechtsklick zum wechseln\"",
				"Alice cannot see []");
		// This fourth click comes straight after the third, within the wait, so item and
		// visibility stay as they were.
		has(run("Alice right", "Alice look"), "Alice slot 2 INK_SACK:10 name \"§8▶ §aAlle Spieler sichtbar §8× §7Rechtsklick zum wechseln\"",
				"Alice cannot see []");
	}

	@Test
	void profileShowsNotFinishedAtMostOnceInSixSeconds() {
		run("join Alice", "Alice hold 4");
		has(run("Alice right"), ERROR + "§7Dieses Feature ist noch nicht fertig!");
		// The immediate second click falls within the six seconds and shows nothing.
		hasNot(run("Alice right"), ERROR + "§7Dieses Feature ist noch nicht fertig!");
	}

	@Test
	void shopOpensItsMenusAndBack() {
		run("join Alice", "Alice hold 7");
		has(run("Alice right", "Alice look"), "Alice view §8➥ §3Shop", "Alice view slot 11 SKULL_ITEM:3 name \"§8▶ §5Köpfe\" owner mhf_question");
		has(run("Alice click 11", "Alice look"), "Alice view §8➥ §3Shop §8- §7Köpfe", "Alice view slot 34 BARRIER:0 name \"§4Entfernen\"");
		// Slot 35 of a submenu leads back to the main shop.
		has(run("Alice click 35", "Alice look"), "Alice view §8➥ §3Shop");
		has(run("Alice click 13", "Alice look"), "Alice view §8➥ §3Shop §8- §7Gadgets",
				"Alice view slot 9 FISHING_ROD:0 name \"§eEnterhaken §8§l▏ §7Gadgets\" lore [§8● §7Klicke, um dieses Gadget auszuwählen] unbreakable");
		has(run("Alice click 35", "Alice click 15", "Alice look"), "Alice view §8➥ §3Shop §8- §7Effekte",
				"Alice view slot 17 INK_SACK:4 name \"§1Regenwolke §8§l▏ §7Effekte\" lore [§8● §7Klicke, um diesen Effekt auszuwählen]");
	}

	@Test
	void headsAreWornAndRemoved() {
		run("join Alice", "Alice hold 7");
		// Removing with no head on gives the error title.
		has(run("Alice right", "Alice click 11", "Alice click 34"), ERROR + "§7Du hast kein Kopf auf!");
		List<String> worn = run("Alice right", "Alice click 11", "Alice click 10", "Alice look");
		has(worn, "Alice helmet SKULL_ITEM:3 name \"§5YT §8§l▏ §5ManuGun\" lore [§8● §7Klicke, um diesen Kopf auszuwählen] owner manugun");
		// Choosing a head closes the menu.
		hasNot(worn, "Alice view §8➥ §3Shop §8- §7Köpfe");
		List<String> removed = run("Alice right", "Alice click 11", "Alice click 34", "Alice look");
		has(removed, "[Alice] sound ITEM_BREAK", "Alice helmet null");
	}

	@Test
	void enderPearlCarriesThePlayerAndReloads() {
		run("join Alice", "Alice hold 7", "Alice right", "Alice click 13");
		has(run("Alice click 10", "Alice look"), "Alice slot 6 ENDER_PEARL:0 name \"§8▶ §5Enderperle §8× §7Gadgets\"");
		List<String> thrown = run("Alice hold 6", "Alice right", "Alice look");
		// Throwing puts the player on the pearl and swaps in the reload item.
		has(thrown, "[Alice] launches EnderPearl", "Alice rides EnderPearl", "Alice slot 6 FIREWORK_CHARGE:0 name \"§8× §7Es wird nachgeladen...\"");
		// A right-click while reloading launches nothing, and 99 ticks do not finish the reload.
		hasNot(run("Alice right", "tick 99"), "[Alice] launches EnderPearl");
		// The hundredth tick restores the pearl.
		has(run("tick", "Alice look"), "Alice slot 6 ENDER_PEARL:0 name \"§8▶ §5Enderperle §8× §7Gadgets\"");
	}

	@Test
	void witherCannonFiresAndReloads() {
		run("join Alice", "Alice hold 7", "Alice right", "Alice click 13", "Alice click 11", "Alice hold 6");
		has(run("Alice right", "Alice look"), "[Alice] launches WitherSkull", "Alice slot 6 STICK:0 name \"§8× §7Es wird nachgeladen...\"");
		// The cannon's reload likewise ends after 100 ticks.
		has(run("tick 100", "Alice look"), "Alice slot 6 BLAZE_ROD:0 name \"§8▶ §4Witherkanone §8× §7Gadgets\"");
	}

	@Test
	void gadgetIsRemovedOrTheNoGadgetTitleShown() {
		run("join Alice", "Alice hold 7");
		has(run("Alice right", "Alice click 13", "Alice click 34"), ERROR + "§7Du hast kein Gadget ausgewählt!");
		List<String> out = run("Alice right", "Alice click 13", "Alice click 9", "Alice look", "Alice right", "Alice click 13", "Alice click 34", "Alice look");
		has(out, "Alice slot 6 FISHING_ROD:0 name \"§8▶ §eEnterhaken §8× §7Gadgets\" unbreakable", "Alice slot 6 FIREWORK_CHARGE:0 name \"§8▶ §cKein Item §8× §7Extras\"");
		// With a gadget chosen, removing it swaps back to the empty extras item instead of the
		// error.
		hasNot(out, ERROR + "§7Du hast kein Gadget ausgewählt!");
	}

	@Test
	void grapplingHookPullsTowardsAHookInTheGroundOrOnAnEntity() {
		run("join Alice");
		// The hook lies 10 blocks along +x from the player at 0.5 64.5 0.5, giving a pull of 2.70
		// along x and 0.34 up.
		has(run("Alice fish IN_GROUND 10.5 64 0.5", "Alice look"), "[Alice] sound ENDERDRAGON_WINGS", "Alice location world 0.5 64.5 0.5 yaw 0.0 pitch 0.0",
				"Alice allowFlight false flying false velocity 2.70 0.34 0.00 held 0 sneaking false");
		// The same 10 blocks along -z give the same pull turned to -2.70 on z, so a hooked entity
		// pulls like a hook in the ground.
		has(run("Alice fish CAUGHT_ENTITY 0.5 64.5 -9.5", "Alice look"), "Alice allowFlight false flying false velocity 0.00 0.34 -2.70 held 0 sneaking false");
		// A failed attempt pulls when the hook lies below the player, at 63, but not above at 70,
		// and plain FISHING never does.
		has(run("Alice fish FAILED_ATTEMPT 5 63 0"), "[Alice] sound ENDERDRAGON_WINGS");
		hasNot(run("Alice fish FAILED_ATTEMPT 5 70 0", "Alice fish FISHING 5 64 0"), "[Alice] sound ENDERDRAGON_WINGS");
	}

	@Test
	void effectBootsPlayTheirParticleWhileNotSneakingAndAreRemoved() {
		run("join Alice", "Alice hold 7");
		has(run("Alice right", "Alice click 15", "Alice click 34"), ERROR + "§7Du hast kein Effekt ausgewählt!");
		List<String> chosen = run("Alice right", "Alice click 15", "Alice click 9", "Alice look", "Alice move 1 64 1");
		// Moving while not sneaking plays the heart particle at the new position.
		has(chosen, "Alice boots LEATHER_BOOTS:0 name \"§cHerzen §8§l▏ §7Effekte\" color #FF0000", "[world] effect HEART at 1.00 64.00 1.00");
		// Sneaking stops the particle.
		hasNot(run("Alice sneak on", "Alice move 2 64 1"), "[world] effect HEART at 2.00 64.00 1.00");
		has(run("Alice right", "Alice click 15", "Alice click 34", "Alice look"), "Alice boots null");
	}
}
