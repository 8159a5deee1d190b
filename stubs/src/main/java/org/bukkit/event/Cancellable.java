/* Stand-in for the Minecraft 1.7.10 server (Bukkit API): only what TerraJobs calls. */
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancel);
}
