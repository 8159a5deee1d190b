/*
 * Checks how breaking, placing and smelting feed the mineur job: which blocks earn xp and how
 * much, which placements are refused, and how a level-up grows the need. Each test logs Alice in
 * to get her default row (level 0, 0 of 100 xp) and reads the results back with job.
 */
package com.calvovio.terrajobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MiningTest extends ServerTest {
	/**
	 * Parallel to GAINS: breaking ORES[i] earns GAINS[i] xp.
	 */
	private static final String[] ORES = { "STONE", "COAL_ORE", "REDSTONE_ORE", "LAPIS_ORE", "IRON_ORE", "GOLD_ORE", "DIAMOND_ORE", "EMERALD_ORE" };
	private static final int[] GAINS = { 1, 20, 25, 25, 50, 70, 100, 150 };

	@BeforeEach
	void login() {
		run("login Alice");
	}

	@Test
	void survivalPlayersCannotPlaceOres() {
		// Starts at 1, because stone may be placed.
		for (int i = 1; i < ORES.length; i++) {
			String out = run("Alice place " + ORES[i]);
			assertTrue(out.contains("§7Vous ne pouvez pas placer §2§l" + ORES[i] + " §7pour eviter le boost d'exp !"), out);
			assertTrue(out.contains("place " + ORES[i] + ": cancelled"), out);
		}
		assertEquals("[Alice] place STONE: placed\n", run("Alice place STONE"));
		run("Alice gamemode creative");
		assertEquals("[Alice] place DIAMOND_ORE: placed\n", run("Alice place DIAMOND_ORE"));
	}

	@Test
	void miningAddsEachBlocksXpToTheStoredTotal() throws Exception {
		// A need of 1000 keeps the running total from levelling up; it reaches 1 + 20 + 25 + 25 +
		// 50 + 70 + 100 + 150 = 441.
		setJob("mneed", 1000);
		int total = 0;
		for (int i = 0; i < ORES.length; i++) {
			total += GAINS[i];
			String out = run("Alice break " + ORES[i]);
			assertTrue(out.contains("§7Vous avez recus §a§l" + GAINS[i] + " §7xp pour avoir miné 1 §2§l" + ORES[i]), out);
			assertTrue(out.contains("[Alice] action bar: §aVous êtes a §e" + total + "§l§7/§61000\n"), out);
			assertEquals(total, job("mxp"));
		}
		// Glowing redstone ore pays the same 25 as redstone ore, giving 466.
		assertTrue(run("Alice break GLOWING_REDSTONE_ORE").contains("[Alice] action bar: §aVous êtes a §e" + (total + 25) + "§l§7/§61000\n"));
	}

	/** A region plugin that protects every block, registered after the job plugin. */
	public static class Region implements Listener {
		@EventHandler
		public void protect(BlockBreakEvent event) {
			event.setCancelled(true);
		}
	}

	@Test
	void aBreakThatAnotherPluginCancelsAddsNoXp() throws Exception {
		// With a protecting listener registered after the plugin, the cancelled break must add no
		// xp.
		server.getPluginManager().registerEvents(new Region(), main);
		assertEquals("[Alice] break DIAMOND_ORE: cancelled\n", run("Alice break DIAMOND_ORE"));
		assertEquals(0, job("mxp"));
	}

	@Test
	void onlySurvivalMiningOfTheListedBlocksAddsXp() throws Exception {
		// Cobblestone is not listed, and breaks in creative mode earn nothing.
		assertEquals("[Alice] break COBBLESTONE: broken\n", run("Alice break COBBLESTONE"));
		run("Alice gamemode creative");
		assertEquals("[Alice] break DIAMOND_ORE: broken\n", run("Alice break DIAMOND_ORE"));
		assertEquals(0, job("mxp"));
	}

	@Test
	void reachingTheNeedLevelsUpGrowsTheNeedByHalfAndResetsXp() throws Exception {
		String out = run("Alice break DIAMOND_ORE");
		assertTrue(out.contains("[Alice] action bar: §2Bravo, vous passez niveau §a1\n"), out);
		assertTrue(out.contains("[Alice] chat: §2[§aTerraJobs§2] §7Vous êtes passez au niveau §a§l1 §7de votre métier de §2§l mineur"), out);
		assertTrue(out.contains("[Alice] sound LEVEL_UP"), out);
		assertEquals(1, job("mlvl"));
		// Diamond's 100 xp meets the default need of 100, giving level 1, and the need grows by
		// half to 150.
		assertEquals(150, job("mneed"));
		assertEquals(0, job("mxp"));
		run("Alice break EMERALD_ORE");
		// Emerald's 150 xp meets 150 exactly, so the need becomes 225.
		assertEquals(225, job("mneed"));
		setJob("mxp", 200);
		run("Alice break IRON_ORE");
		// 200 + 50 = 250 passes 225, giving level 3 and a need of 225 * 1.5 = 337.5, stored as
		// 337; the 25 xp over the need is dropped, not carried over.
		assertEquals(3, job("mlvl"));
		assertEquals(337, job("mneed"));
		assertEquals(0, job("mxp"));
	}

	@Test
	void smeltingAddsXpPerItemWithAMessageAndLevelsUpInChatOnly() throws Exception {
		store(main.settings_tablename, "stone", 0);
		assertTrue(run("Alice furnace IRON_INGOT 2").contains("§7Vous avez recus §a§l30 §7xp pour avoir fait cuire §a§l2 §2§lIRON_INGOT"));
		// Smelted stone is still announced although its setting is 0.
		assertTrue(run("Alice furnace STONE 5").contains("§a§l5 §7xp pour avoir fait cuire §a§l5 §2§lSTONE"));
		// 15 xp per iron ingot and 1 per stone: 30 + 5 = 35.
		assertEquals(35, job("mxp"));
		String out = run("Alice furnace GOLD_INGOT 3");
		assertTrue(out.contains("§a§l75 §7xp pour avoir fait cuire §a§l3 §2§lGOLD_INGOT"), out);
		assertTrue(out.contains("§7Vous êtes passez au niveau §a§l1 §7de votre métier de §2§l mineur"), out);
		assertFalse(out.contains("action bar") || out.contains("sound"), out);
		// 35 + 75 (25 per gold ingot) = 110 passes the need of 100, so level 1 is reached and xp
		// resets to 0.
		assertEquals(1, job("mlvl"));
		assertEquals(150, job("mneed"));
		assertEquals(0, job("mxp"));
	}
}
