/* Stand-in for the Minecraft 1.7.10 server (Bukkit API): only what TerraJobs calls. */
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {
	String getName();

	String getDisplayName();

	GameMode getGameMode();

	boolean hasPlayedBefore();

	Inventory getInventory();

	/**
	 * Returns nothing here; in Bukkit it returns an InventoryView.
	 */
	void openInventory(Inventory inventory);

	void closeInventory();

	Location getLocation();

	void playSound(Location location, Sound sound, float volume, float pitch);
}
