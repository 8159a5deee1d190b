/*
 * Checks the menus opened from the /jobs overview: every click in them is cancelled, reward levels
 * are shown and claimed strictly in order, and settings dyes flip each ore's xp message. Tests set
 * stored values after login, reopen a menu with open, then type clicks. clickOwn fires a click
 * event directly, so only the plugin's own output is printed.
 */
package com.calvovio.terrajobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest extends ServerTest {
	/**
	 * Printed when a reward up to the player's level is not the next one to claim; %d is the
	 * clicked slot.
	 */
	private static final String NOT_YET = "[Alice] chat: §2[§aTerraJobs§2] §cVous ne pouvez pas encore recuperer la recompenses de ce niveau\n"
			+ "[Alice] click %d: cancelled\n";

	@BeforeEach
	void login() {
		run("login Alice");
	}

	/** Opens the overview and clicks one of its items. */
	private String open(int slot) {
		// The overview has to be open first, because a typed click goes to the opened inventory
		// and otherwise to the player's own.
		run("Alice /jobs");
		return run("Alice click " + slot);
	}

	@Test
	void overviewItemsOpenTheMenusAndClicksInThemAreCancelled() throws Exception {
		setJob("mlvl", 3);
		setJob("mrewards", 1);
		String out = open(11);
		assertTrue(out.contains("[Alice] opens \"§2Jobs §aMineur\" (27 slots)"), out);
		assertTrue(out.endsWith("[Alice] click 11: cancelled\n"), out);
		assertEquals("[Alice] click 10: cancelled\n", run("Alice click 10"));
		out = open(20);
		// Level n sits in slot 17 + n: with level 3 and one reward claimed, slot 18 shows as
		// claimed, 19 and 20 as claimable, and red glass from 21 (level 4) up to 42 (level 25).
		assertTrue(out.contains("[Alice] opens \"§2Rewards §aMineur\" (54 slots)\n"
				+ "[Alice]   slot 18: HOPPER_MINECART:0 \"§aNiveau 1\" [§7Recompense: §a8 lingots de fer]\n"
				+ "[Alice]   slot 19: STORAGE_MINECART:0 \"§aNiveau 2\" [§7Recompense: §a16 lingots de fer]\n"
				+ "[Alice]   slot 20: STORAGE_MINECART:0 \"§aNiveau 3\" [§7Recompense: §a8 lingots d'or]\n"
				+ "[Alice]   slot 21: STAINED_GLASS_PANE:14 \"§cNiveau 4\" [§7Recompense: §a16 lingots d'or]\n"), out);
		assertTrue(out.contains("[Alice]   slot 42: STAINED_GLASS_PANE:14 \"§cNiveau 25\" [§7Recompense: §a4 blocs de diamant]\n"), out);
		// A level above the player's gets no message, unlike the out-of-order clicks in
		// rewardsAreClaimedStrictlyInOrder.
		assertEquals("[Alice] click 21: cancelled\n", run("Alice click 21"));
		out = open(8);
		assertTrue(out.contains("[Alice] opens \"§2Jobs §aSettings\" (27 slots)"), out);
	}

	@Test
	void claimingTheNextRewardRunsItsCommandForThePlayerAndStoresIt() throws Exception {
		setJob("mlvl", 1);
		open(20);
		assertEquals("[Alice] chat: §2[§aTerraJobs§2] §7Vous avez bien recupéré les recompenses du niveau §a§l1 §7de votre métier de §2§lmineur\n"
				+ "[Alice] closes \"§2Rewards §aMineur\"\n"
				+ "[console] runs: give Alice iron_ingot 8\n"
				+ "[Alice] click 18: cancelled\n", run("Alice click 18"));
		assertEquals(1, job("mrewards"));
	}

	@Test
	void rewardsAreClaimedStrictlyInOrder() throws Exception {
		setJob("mlvl", 12);
		open(20);
		// At level 12 with nothing claimed, slot 27 (level 10) and slot 20 (level 3) are both
		// refused, because level 1 comes first.
		assertEquals(String.format(NOT_YET, 27), run("Alice click 27"));
		assertEquals(String.format(NOT_YET, 20), run("Alice click 20"));
		assertEquals(0, job("mrewards"));
		setJob("mrewards", 1);
		open(20);
		// With one reward stored, slot 19 (level 2) is next and pays 16 iron ingots.
		assertTrue(run("Alice click 19").contains("[console] runs: give Alice iron_ingot 16\n"));
		assertEquals(2, job("mrewards"));
	}

	@Test
	void settingsDyesShowAndFlipEachOresMessage() throws Exception {
		store(main.settings_tablename, "coal", 0);
		String out = open(8);
		assertTrue(out.contains("[Alice]   slot 9: STONE:0 \"§7§lBlock de stone\""), out);
		assertTrue(out.contains("[Alice]   slot 16: EMERALD_ORE:0 \"§2§lMinerais d'emeraudes\""), out);
		// Each ore icon in slots 9 to 16 has its dye one row below, in 18 to 25: damage 10 when
		// the message is on, 1 when it is off.
		assertTrue(out.contains("[Alice]   slot 18: INK_SACK:10 \"§aStone Activé\" [§7Cliquez pour désactiver]\n"
				+ "[Alice]   slot 19: INK_SACK:1 \"§cCoal Désactivé\" [§7Cliquez pour activer]\n"), out);
		assertTrue(out.contains("[Alice]   slot 25: INK_SACK:10 \"§aEmerald Activé\" [§7Cliquez pour désactiver]\n"), out);
		assertEquals("[Alice] closes \"§2Jobs §aSettings\"\n"
				+ "[Alice] chat: §2[§aTerraJobs§2]§a Vous avez activé le message de gain d'exp grace au §2coal\n"
				+ "[Alice] click 19: cancelled\n", run("Alice click 19"));
		// Clicking the off coal dye stores 1; clicking the on stone dye in slot 18 then stores 0.
		assertEquals(1, stored(main.settings_tablename, "coal"));
		open(8);
		assertTrue(run("Alice click 18").contains("§c Vous avez désactivé le message de gain d'exp grace a la §4stone"));
		assertEquals(0, stored(main.settings_tablename, "stone"));
	}

	/** A click, with a menu open, on an item of the player's own inventory. */
	private void clickOwn(ItemStack item) {
		Player alice = server.getOnlinePlayers().iterator().next();
		// Pairs the open menu with an item built here rather than taken from it; the click must
		// still be cancelled and print nothing.
		InventoryClickEvent click = new InventoryClickEvent(alice, ((CraftPlayer) alice).getOpenedInventory(), item);
		server.getPluginManager().callEvent(click);
		assertEquals("", printed());
		assertTrue(click.isCancelled());
	}

	@Test
	void nothingCanBeTakenFromTheSettingsMenuAndUnnamedItemsChangeNothing() throws Exception {
		open(8);
		assertEquals("[Alice] click 15: cancelled\n", run("Alice click 15"));
		assertEquals("[Alice] click 4: cancelled\n", run("Alice click 4"));
		// Unnamed items, a dye here and a minecart in the rewards menu, must neither print nor
		// claim anything.
		clickOwn(new ItemStack(Material.INK_SACK, 1, (short) 4));
		setJob("mlvl", 1);
		open(20);
		clickOwn(new ItemStack(Material.STORAGE_MINECART, 1));
		assertEquals(0, job("mrewards"));
	}

	@Test
	void aZeroSettingSilencesOnlyThatOresMessage() throws Exception {
		store(main.settings_tablename, "iron", 0);
		String out = run("Alice break IRON_ORE");
		assertFalse(out.contains("chat:"), out);
		// A zero setting hides the chat line, but iron still adds its 50 xp.
		assertEquals(50, job("mxp"));
		assertTrue(run("Alice break COAL_ORE").contains("[Alice] chat: §2[§aTerraJobs§2] §7Vous avez recus §a§l20 §7xp"));
	}
}
