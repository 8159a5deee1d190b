/* Stand-in for the Minecraft 1.7.10 server (net.minecraft.server v1_7_R4): only what TerraJobs calls. */
package net.minecraft.server.v1_7_R4;

/** Prints what the packet shows the player: chat type 2 above the hotbar, else in the chat. */
public class PlayerConnection {
	private final String playerName;

	public PlayerConnection(String playerName) {
		this.playerName = playerName;
	}

	public void sendPacket(PacketPlayOutChat packet) {
		System.out.println("[" + playerName + "] " + (packet.type == 2 ? "action bar: " : "chat: ") + packet.component.getText());
	}
}
