// Stand-in for Minecraft 1.20.1: the player on the server side; its messages are printed as the client shows them.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import standin.Log;

public class ServerPlayer extends Player implements CommandSource {
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Log.print((actionBar ? "actionbar " : "chat ") + message);
	}

	@Override
	public void m_213846_(Component message) {
		m_5661_(message, false);
	}
}
