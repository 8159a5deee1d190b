/* Stand-in for the Minecraft 1.7.10 server (Bukkit API): only what TerraJobs calls. */
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.FurnaceExtractEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server: loads one plugin, keeps the online players and the plugin's commands, and plays out
 * the typed console lines (see handle). Everything a player would see is printed on standard output.
 */
public class Server {
	private final File root;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final CommandSender console = message -> System.out.println("[console] " + message);
	private JavaPlugin plugin;

	/** root holds plugins/<name>/, each plugin's data folder. */
	public Server(File root) {
		this.root = root;
		Bukkit.setServer(this);
	}

	/** Loads the plugin from a jar or a classes folder, as plugin.yml describes it, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (Reader reader = new InputStreamReader(loader.findResource("plugin.yml").openStream(), "UTF-8")) {
			description = new Yaml().load(reader);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		if (declared != null) {
			for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
				String usage = command.getValue() == null ? null : (String) command.getValue().get("usage");
				commands.put(command.getKey(), new PluginCommand(usage));
			}
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(this, new File(root, "plugins/" + description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Runs a command line for the sender. A line that no plugin registered is printed as run when the
	 * console sends it; as on a server, an executor's exception becomes an internal error message.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			if (sender == console) {
				System.out.println("[console] runs: " + commandLine);
			} else {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			}
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
			return false;
		}
	}

	/**
	 * Plays out one typed line: "login NAME", "NAME gamemode MODE", "NAME /COMMAND ARGS",
	 * "NAME place MATERIAL", "NAME break MATERIAL", "NAME furnace MATERIAL AMOUNT", "NAME click SLOT",
	 * "stop", or else a console command. Returns false after stop.
	 */
	public boolean handle(String line) {
		String[] words = line.trim().split(" +");
		CraftPlayer player = players.get(words[0]);
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("login")) {
			login(words[1]);
		} else if (player == null) {
			dispatchCommand(console, line);
		} else if (words[1].startsWith("/")) {
			dispatchCommand(player, line.substring(line.indexOf('/') + 1));
		} else if (words[1].equals("gamemode")) {
			player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
		} else if (words[1].equals("place")) {
			BlockPlaceEvent event = new BlockPlaceEvent(player, block(words[2]));
			pluginManager.callEvent(event);
			System.out.println("[" + words[0] + "] place " + words[2] + (event.isCancelled() ? ": cancelled" : ": placed"));
		} else if (words[1].equals("break")) {
			BlockBreakEvent event = new BlockBreakEvent(player, block(words[2]));
			pluginManager.callEvent(event);
			System.out.println("[" + words[0] + "] break " + words[2] + (event.isCancelled() ? ": cancelled" : ": broken"));
		} else if (words[1].equals("furnace")) {
			pluginManager.callEvent(new FurnaceExtractEvent(player, Material.valueOf(words[2]), Integer.parseInt(words[3])));
		} else if (words[1].equals("click")) {
			int slot = Integer.parseInt(words[2]);
			Inventory clicked = player.getOpenedInventory() == null ? player.getInventory() : player.getOpenedInventory();
			InventoryClickEvent event = new InventoryClickEvent(player, clicked, clicked.getItem(slot));
			pluginManager.callEvent(event);
			System.out.println("[" + words[0] + "] click " + slot + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
		} else {
			System.out.println("Unknown action: " + line);
		}
		return true;
	}

	private static Block block(String material) {
		Material type = Material.valueOf(material);
		return () -> type;
	}

	/** A player who is not online yet has never played before in this run. */
	private void login(String name) {
		boolean playedBefore = players.containsKey(name);
		CraftPlayer player = new CraftPlayer(name, playedBefore);
		System.out.println("[" + name + "] logs in" + (playedBefore ? "" : " for the first time"));
		pluginManager.callEvent(new PlayerLoginEvent(player));
		players.put(name, player);
	}
}
