/* Stand-in for the Minecraft 1.7.10 server: the console that starts it with one plugin jar. */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.bukkit.Server;

/** java -jar terrajobs-server-stub-1.0-console.jar PLUGIN.jar, then one line a action (see Server.handle). */
public class Console {
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("."));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line = in.readLine();
		while (line != null && (line.trim().isEmpty() || runLine(server, line))) {
			line = in.readLine();
		}
		if (line == null) {
			server.handle("stop");
		}
	}

	private static boolean runLine(Server server, String line) {
		try {
			return server.handle(line);
		} catch (RuntimeException e) {
			System.out.println("Cannot play out \"" + line + "\": " + e);
			return true;
		}
	}
}
