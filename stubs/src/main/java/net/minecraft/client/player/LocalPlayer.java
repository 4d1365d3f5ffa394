// Stand-in for Minecraft 1.20.1: the player on the client side.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import standin.Log;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	/**
	 * This only prints the message, while the real client shows it in chat or the action bar.
	 */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Log.print("[client] " + (actionBar ? "actionbar " : "chat ") + message);
	}
}
