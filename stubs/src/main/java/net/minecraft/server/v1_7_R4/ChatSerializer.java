/* Stand-in for the Minecraft 1.7.10 server (net.minecraft.server v1_7_R4): only what TerraJobs calls. */
package net.minecraft.server.v1_7_R4;

import com.google.gson.JsonParser;

public class ChatSerializer {
	/** Reads a chat component from its JSON, such as {"text":"..."}. */
	public static IChatBaseComponent a(String json) {
		String text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
		return () -> text;
	}
}
