/* Stand-in for the Minecraft 1.7.10 server (net.minecraft.server v1_7_R4): only what TerraJobs calls. */
package net.minecraft.server.v1_7_R4;

public class PacketPlayOutChat {
	final IChatBaseComponent component;
	final int type;

	public PacketPlayOutChat(IChatBaseComponent component, int type) {
		this.component = component;
		this.type = type;
	}
}
