package com.calvovio.terrajobs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the server stand-in with the plugin from the build output, as the host does, against the
 * MariaDB of README.md, with empty tables. Lines are typed as on the console; what they print is
 * returned.
 */
abstract class ServerTest {
	@TempDir
	File root;
	Server server;
	Main main;
	private final PrintStream consoleOut = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		main = enable(root);
		main.connection.prepareStatement("DELETE FROM " + main.tablename).executeUpdate();
		main.connection.prepareStatement("DELETE FROM " + main.settings_tablename).executeUpdate();
	}

	@AfterEach
	void stop() throws SQLException {
		server.handle("stop");
		if (main.connection != null) {
			main.connection.close();
		}
		System.setOut(consoleOut);
	}

	Main enable(File serverRoot) throws Exception {
		server = new Server(serverRoot);
		return (Main) server.load(new File("target/classes"));
	}

	/** What has been printed since the last call. */
	String printed() {
		String text = new String(printed.toByteArray(), StandardCharsets.UTF_8);
		printed.reset();
		consoleOut.print(text);
		return text;
	}

	String run(String... lines) {
		printed();
		for (String line : lines) {
			server.handle(line);
		}
		return printed();
	}

	/** A stored value of Alice's, -1 without a row. */
	int stored(String table, String column) throws SQLException {
		PreparedStatement select = main.connection.prepareStatement("SELECT " + column + " FROM " + table + " WHERE player_name = ?");
		select.setString(1, "Alice");
		ResultSet result = select.executeQuery();
		return result.next() ? result.getInt(1) : -1;
	}

	void store(String table, String column, int value) throws SQLException {
		PreparedStatement update = main.connection.prepareStatement("UPDATE " + table + " SET " + column + " = ? WHERE player_name = ?");
		update.setInt(1, value);
		update.setString(2, "Alice");
		update.executeUpdate();
	}

	int job(String column) throws SQLException {
		return stored(main.tablename, column);
	}

	void setJob(String column, int value) throws SQLException {
		store(main.tablename, column, value);
	}
}
