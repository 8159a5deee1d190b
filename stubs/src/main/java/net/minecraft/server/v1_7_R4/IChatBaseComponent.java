/* Stand-in for the Minecraft 1.7.10 server (net.minecraft.server v1_7_R4): only what TerraJobs calls. */
package net.minecraft.server.v1_7_R4;

public interface IChatBaseComponent {
	String getText();
}
