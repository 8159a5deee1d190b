/*
 * Drives the /jobs command through the stub server and matches what it prints. Each test logs
 * Alice in first, which creates the job row that setJob then updates, since ServerTest empties
 * both tables before every test. Player lines go through run as "Alice /jobs ...", console lines
 * as "jobs ...", and the host adds the usage line only when the executor returns false.
 */
package com.calvovio.terrajobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandJobsTest extends ServerTest {
	/**
	 * The usage the host prints after the executor returns false; in these tests only the bare
	 * console command gets it.
	 */
	private static final String USAGE = "/jobs [mineur|farm|reload]";

	@BeforeEach
	void login() {
		run("login Alice");
	}

	@Test
	void jobsOpensTheOverviewWithTheStoredProgress() throws Exception {
		// Level 2 with 40 of 225 xp must show in the pickaxe's lore in slot 11.
		setJob("mlvl", 2);
		setJob("mxp", 40);
		setJob("mneed", 225);
		String out = run("Alice /jobs");
		assertTrue(out.contains("[Alice] opens \"§2Jobs\" (27 slots)\n"
				+ "[Alice]   slot 4: SIGN:0 \"§6Alice\" []\n"
				+ "[Alice]   slot 8: BOOK:0 \"§aSettings\" [§7Gerer vos parametres !]\n"
				+ "[Alice]   slot 11: DIAMOND_PICKAXE:0 \"§2Jobs §aMineur\" [§7Vous êtes niveaux: §62, §7Vous avez §a40§7/§2225 §7xp]\n"
				+ "[Alice]   slot 20: EMERALD:0 \"§aRécompenses\" [§7Recuperez les recompenses de niveau !]\n"
				+ "[Alice] chat: §2[§aTerraJobs§2] §7Vous ouvrez le menu des jobs !\n"), out);
		assertFalse(out.contains(USAGE), out);
		// With no arguments the console gets only the usage line, while a player gets the overview
		// and no usage.
		assertEquals("[console] " + USAGE + "\n", run("jobs"));
	}

	@Test
	void subcommandsOpenTheJobMenusOrRejectTwoWords() {
		String out = run("Alice /jobs mineur");
		assertTrue(out.contains("[Alice] opens \"§2Jobs §aMineur\" (27 slots)"), out);
		assertTrue(out.contains("slot 10: STONE:0 \"§7§lBlock de stone\" [§7Vous raportes §a§l1 §7xp]"), out);
		assertTrue(out.contains("slot 17: EMERALD_ORE:0 \"§2§lMinerais d'emeraudes\" [§7Vous raportes §a§l150 §7xp]"), out);
		assertTrue(out.contains("slot 21: GOLD_ORE:0 \"§e§lMinerais d'or\" [§7Vous raportes §a§l25 §7xp]"), out);
		assertTrue(out.contains("§7Vous ouvrez le menu des jobs !"), out);
		// The farm menu prints its chat line before it opens, and it lists no slots.
		assertEquals("[Alice] chat: §2[§aTerraJobs§2] §7Vous ouvrez le menu des jobs !\n[Alice] opens \"§2Jobs §afarm\" (27 slots)\n",
				run("Alice /jobs farm"));
		// Two words give a syntax error without the usage line, so this case still returns true.
		assertEquals("[Alice] chat: §cErreur de syntaxe: /jobs [jobs]\n", run("Alice /jobs mineur farm"));
	}

	@Test
	void reloadFromAPlayerOrTheConsoleReadsTheConfigAgainSoANewPrefixShowsAtOnce() throws Exception {
		Path config = new File(root, "plugins/TerraJobs/config.yml").toPath();
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		// Changes only the prefix in the config.yml written at enable; reload must pick it up
		// without a restart.
		Files.write(config, text.replace("prefix: '§2[§aTerraJobs§2]'", "prefix: '[Mine]'").getBytes(StandardCharsets.UTF_8));
		assertEquals("[Alice] chat: §aLe Plugin de jobs a ete correcetement recharge\n", run("Alice /jobs reload"));
		assertTrue(run("Alice /jobs farm").contains("[Alice] chat: [Mine] §7Vous ouvrez le menu des jobs !"));
		Files.write(config, text.replace("prefix: '§2[§aTerraJobs§2]'", "prefix: '[Mine2]'").getBytes(StandardCharsets.UTF_8));
		assertEquals("[console] §aLe Plugin de jobs a ete correcetement recharge\n", run("jobs reload"));
		// A menu subcommand from the console prints nothing at all, not even the usage.
		assertEquals("", run("jobs mineur"));
		assertTrue(run("Alice /jobs farm").contains("[Alice] chat: [Mine2] §7Vous ouvrez le menu des jobs !"));
	}
}
