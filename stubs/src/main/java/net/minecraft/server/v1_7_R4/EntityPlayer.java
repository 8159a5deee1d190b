/* Stand-in for the Minecraft 1.7.10 server (net.minecraft.server v1_7_R4): only what TerraJobs calls. */
package net.minecraft.server.v1_7_R4;

public class EntityPlayer {
	public final PlayerConnection playerConnection;

	public EntityPlayer(PlayerConnection playerConnection) {
		this.playerConnection = playerConnection;
	}
}
