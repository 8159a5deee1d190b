/* Stand-in for the Minecraft 1.7.10 server (CraftBukkit v1_7_R4): a player that prints what it would see. */
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityPlayer;
import net.minecraft.server.v1_7_R4.PlayerConnection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CraftPlayer implements Player {
	private final String name;
	private final boolean playedBefore;
	private final EntityPlayer handle;
	private final Inventory inventory = new Inventory(36, "container.inventory");
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory openedInventory;

	public CraftPlayer(String name, boolean playedBefore) {
		this.name = name;
		this.playedBefore = playedBefore;
		this.handle = new EntityPlayer(new PlayerConnection(name));
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	private void show(String line) {
		System.out.println("[" + name + "] " + line);
	}

	@Override
	public void sendMessage(String message) {
		show("chat: " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		show("game mode " + mode);
	}

	@Override
	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	/** The menu this player has open, or null. */
	public Inventory getOpenedInventory() {
		return openedInventory;
	}

	@Override
	public void openInventory(Inventory opened) {
		openedInventory = opened;
		show("opens \"" + opened.getName() + "\" (" + opened.getSize() + " slots)");
		for (int slot = 0; slot < opened.getSize(); slot++) {
			if (opened.getItem(slot) != null) {
				show("  slot " + slot + ": " + opened.getItem(slot));
			}
		}
	}

	@Override
	public void closeInventory() {
		if (openedInventory != null) {
			show("closes \"" + openedInventory.getName() + "\"");
			openedInventory = null;
		}
	}

	@Override
	public Location getLocation() {
		// Always a fresh default Location in this stub, unlike CraftBukkit, which gives the
		// player's current position.
		return new Location();
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// The location is ignored and the sound only printed, whereas a real server plays it to
		// the client at that location.
		show("sound " + sound + " volume " + volume + " pitch " + pitch);
	}
}
