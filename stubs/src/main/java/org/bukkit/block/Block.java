/* Stand-in for the Minecraft 1.7.10 server (Bukkit API): only what TerraJobs calls. */
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();
}
