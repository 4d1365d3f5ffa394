// Stand-in for Forge's networking: sends a message from the server to the connected client, encoded and decoded on the way.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Connection;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	private record Codec<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		codecs.put(messageType, new Codec<>(index, encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on channel " + name);
		for (ServerPlayer player : Connection.players()) {
			if (!target.includes(player))
				continue;
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			codec.encoder().accept(message, buffer);
			// Forge sends the buffer over the network, led by the message's index. Here it is
			// decoded at once and handled on this thread, and the index is ignored.
			M received = codec.decoder().apply(buffer);
			NetworkEvent.Context context = new NetworkEvent.Context();
			codec.handler().accept(received, () -> context);
		}
	}
}
