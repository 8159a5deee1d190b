/*
 * Checks the plugin's life cycle on the stub server: enabling, a port of 0 with no database, the
 * rows a first login creates, and the action bar helper. Start and stop lines are read from
 * standard output with printed and run.
 */
package com.calvovio.terrajobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PluginTest extends ServerTest {
	@Test
	void enableWritesTheDefaultConfigRegistersAndConnectsThenDisablePrintsItsStopLine() throws Exception {
		assertTrue(printed().contains("[Calvovio Jobs] Le plugin a ete lancé correctement !"));
		assertTrue(new File(root, "plugins/TerraJobs/config.yml").isFile());
		// ServerTest.start has already opened the database by enabling the plugin.
		assertFalse(main.connection.isClosed());
		assertTrue(run("login Alice").contains("[Alice] logs in"));
		assertEquals(0, job("mxp"));
		assertTrue(run("Alice /jobs").contains("[Alice] opens \"§2Jobs\""));
		assertTrue(run("stop").contains("[Calvovio Jobs] Le plugin a ete stop correctement !"));
	}

	@Test
	void portZeroKeepsTheConfigAndSkipsTheDatabase(@TempDir File other) throws Exception {
		File config = new File(other, "plugins/TerraJobs/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "port: 0\n".getBytes(StandardCharsets.UTF_8));
		// A separate root whose config holds only port 0: enabling warns, leaves the connection
		// null, and must not overwrite the file with defaults.
		Main unconfigured = enable(other);
		assertTrue(printed().contains("[Terra Jobs] Merci de configurer une base de donnee !"));
		assertNull(unconfigured.connection);
		assertEquals("port: 0\n", new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	void firstLoginAddsOneJobRowAndOneSettingsRow() throws Exception {
		run("login Alice");
		assertEquals(0, job("mxp"));
		assertEquals(0, job("mlvl"));
		// A first login starts the job at level 0 with 0 of 100 xp and nothing claimed, with every
		// ore's message on.
		assertEquals(100, job("mneed"));
		assertEquals(0, job("mrewards"));
		for (String ore : new String[] { "stone", "coal", "redstone", "lapis", "iron", "gold", "diamond", "emerald" }) {
			assertEquals(1, stored(main.settings_tablename, ore), ore);
		}
		run("login Alice");
		run("stop");
		// A fresh server forgets Alice, so she logs in for the first time again, yet each table
		// must still hold just one row for her.
		main = enable(root);
		assertTrue(run("login Alice").contains("[Alice] logs in for the first time"));
		assertEquals(1, stored(main.tablename, "COUNT(*)"));
		assertEquals(1, stored(main.settings_tablename, "COUNT(*)"));
	}

	@Test
	void actionBarShowsAboveOnePlayersHotbarOrEveryOnlinePlayers() {
		run("login Alice", "login Bob");
		Player alice = server.getOnlinePlayers().iterator().next();
		main.new ActionBar("§aSalut").sendToPlayer(alice);
		assertEquals("[Alice] action bar: §aSalut\n", printed());
		// ActionBar is an inner class of Main; sendToAll reaches each online player, here Alice
		// and then Bob.
		main.new ActionBar("Bonjour").sendToAll();
		assertEquals("[Alice] action bar: Bonjour\n[Bob] action bar: Bonjour\n", printed());
	}
}
