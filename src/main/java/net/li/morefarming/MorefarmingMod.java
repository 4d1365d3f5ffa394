/*
 * Sets the mod up with Forge when it is constructed: it subscribes itself to the game event bus,
 * attaches four registries to the mod event bus and registers a common config file. Other code
 * adds packet types through addNetworkMessage, which hands out consecutive ids on one shared
 * channel. Code can also defer an action with queueServerWork; the server-tick handler counts that
 * action down and runs it when it is due. The queue and the id counter are static, so every caller
 * shares them.
 */
package net.li.morefarming;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.init.MorefarmingModParticleTypes;
import net.li.morefarming.init.MorefarmingModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry point: attaches the registers and the config, holds the network channel and runs
 * the work that procedures queue for later server ticks.
 */
@Mod("morefarming")
public class MorefarmingMod {
	public static final String MODID = "morefarming";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks compare the other side's string with PROTOCOL_VERSION, so a peer is
	 * accepted only when it reports exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Ids follow the order of addNetworkMessage calls, so client and server must register message
	 * types in the same order for the ids to line up.
	 */
	private static int messageID = 0;
	private static final List<QueuedWork> workQueue = new ArrayList<>();

	public MorefarmingMod() {
		// Registering this instance is what lets the @SubscribeEvent tick method below receive
		// server tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MorefarmingModBlocks.REGISTRY.register(bus);
		MorefarmingModItems.REGISTRY.register(bus);
		MorefarmingModTabs.REGISTRY.register(bus);
		MorefarmingModParticleTypes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MoreFarmingConfigConfiguration.SPEC, "morefarming-common.toml");
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Each call takes the current id and then bumps the counter: the first registered type
		// gets 0, the next gets 1, and so on.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static class QueuedWork {
		final Runnable action;
		/**
		 * Lowered by one at the end of each server tick; the action fires once this reaches 0 or
		 * less.
		 */
		int ticksLeft;

		QueuedWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}

	/**
	 * Runs the action at the end of the server tick that is the given number of ticks away.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The action runs on the Nth server tick end after this call, counting from the next one.
		// For example, tick 1 drops to 0 at the next end phase and runs at once; tick 3 runs two
		// ticks later. A value of 0 or below also runs at the next end phase, because the check is
		// <= 0.
		workQueue.add(new QueuedWork(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each entry is decremented once per tick rather than once
		// per phase.
		if (event.phase == TickEvent.Phase.END) {
			// Due actions are gathered and run after the loop, because an action that calls
			// queueServerWork would otherwise add to workQueue while the iterator is still walking
			// it.
			List<Runnable> due = new ArrayList<>();
			for (Iterator<QueuedWork> it = workQueue.iterator(); it.hasNext();) {
				QueuedWork work = it.next();
				work.ticksLeft--;
				if (work.ticksLeft <= 0) {
					due.add(work.action);
					// Removing through the iterator is the only way to drop entries during this
					// loop without a ConcurrentModificationException.
					it.remove();
				}
			}
			// Work queued while these run is counted from the next tick on.
			due.forEach(Runnable::run);
		}
	}
}
