// Stand-in host: the server players whose client is connected (the host's one client).
package standin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	private static final List<ServerPlayer> PLAYERS = new ArrayList<>();

	public static void connect(ServerPlayer player) {
		PLAYERS.add(player);
	}

	public static List<ServerPlayer> players() {
		return PLAYERS;
	}
}
