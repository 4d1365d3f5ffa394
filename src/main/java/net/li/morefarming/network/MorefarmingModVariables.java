/*
 * Holds two kinds of state and keeps clients in step with the server. World data is one SavedData
 * in the overworld's storage. Code changes its public fields and then calls syncData, which marks
 * the data for saving and sends the whole tag to every client, where the handler copies it into a
 * single static client copy. Player data is a capability attached to each player; after a change,
 * syncPlayerVariables sends it to that player alone, and the client handler reads it into the
 * local player's capability. MapVariables.get serves both sides, choosing the server data or the
 * client copy by the type of level passed in.
 */
package net.li.morefarming.network;

import java.util.function.Supplier;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: the season data of the world, kept by the overworld and synced to clients,
 * and the water in each player's cans, synced to that player's client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MorefarmingModVariables {
	/**
	 * Forge resolves this token once registerCapabilities has registered PlayerVariables;
	 * getCapability calls with it then find the provider attached below.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with its writer (buffer), its reader (the FriendlyByteBuf
		// constructor) and its handler.
		MorefarmingMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		MorefarmingMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Registering the type here is what makes PLAYER_VARIABLES_CAPABILITY usable.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// The event fires for entities on both client and server, so every Player, the
			// client's local one included, gets its own PlayerVariables under
			// morefarming:player_variables; the player sync handler writes into that client-side
			// instance.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("morefarming", "player_variables"), new PlayerVariablesProvider());
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "morefarming_mapvars";
		/**
		 * The start value 1 stays in place for new worlds, since create leaves MFSeason alone, and
		 * it is what the client copy shows until the first sync arrives.
		 */
		public double MFSeason = 1;
		public double SeasonChangeTime = 0;
		public boolean InfineShowSeasonChangeTime = false;
		/**
		 * The single client copy. get returns it for any level that isn't a ServerLevel, and the
		 * sync handler overwrites its fields in place, so references held to it stay current.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * A new world starts in spring with a full countdown of the configured time.
		 */
		public static MapVariables create() {
			MapVariables data = new MapVariables();
			// The countdown starts at the configured value times 60: a configured 20 gives 1200.
			data.SeasonChangeTime = MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * 60;
			return data;
		}

		/**
		 * Called by the storage when saved data exists; read then replaces every default that the
		 * new object started with.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// A missing key reads as 0 or false, so a tag without MFSeason gives season 0, not the
			// default 1.
			MFSeason = nbt.m_128459_("MFSeason");
			SeasonChangeTime = nbt.m_128459_("SeasonChangeTime");
			InfineShowSeasonChangeTime = nbt.m_128471_("InfineShowSeasonChangeTime");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Writes the same three keys that read expects; the result serves both for saving and
			// for the sync message.
			nbt.m_128347_("MFSeason", MFSeason);
			nbt.m_128347_("SeasonChangeTime", SeasonChangeTime);
			nbt.m_128379_("InfineShowSeasonChangeTime", InfineShowSeasonChangeTime);
			return nbt;
		}

		/**
		 * Marks the data dirty so that the world saves it. Only on a server level is a snapshot
		 * then sent to all connected players; on a client this only marks the local copy and sends
		 * nothing.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof ServerLevel)
				MorefarmingMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The overworld's data on the server; on a client, the copy the server last sent.
		 */
		public static MapVariables get(LevelAccessor world) {
			// Whichever dimension the level belongs to, the overworld's storage is used, so all
			// dimensions share one object; computeIfAbsent loads it from disk or builds it with
			// create on first use.
			if (world instanceof ServerLevel level)
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::create, DATA_NAME);
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			// The fields are copied into a new tag here, so later changes to the MapVariables
			// don't alter a message already built.
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the read from the network thread to the client's main thread,
			// where the HUD reads these fields.
			context.enqueueWork(() -> MapVariables.clientSide.read(message.data));
			context.setPacketHandled(true);
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Every attached player gets a fresh PlayerVariables, handed out through one LazyOptional
		 * for the life of the provider.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Only this mod's capability is answered; the side is ignored, and any other
			// capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Water amounts per can type, starting at 0 for every player.
		 */
		public double cobberCanWaterHave = 0;
		public double ironCanWaterHave = 0;
		public double goldenCanWaterHave = 0;
		public double IridiumWaterHave = 0;

		public void syncPlayerVariables(Entity entity) {
			// Does nothing for a client-side or non-player entity; on the server it sends the
			// current values to that one player only.
			if (entity instanceof ServerPlayer serverPlayer)
				MorefarmingMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("cobberCanWaterHave", cobberCanWaterHave);
			nbt.m_128347_("ironCanWaterHave", ironCanWaterHave);
			nbt.m_128347_("goldenCanWaterHave", goldenCanWaterHave);
			nbt.m_128347_("IridiumWaterHave", IridiumWaterHave);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// Keys missing from the tag read as 0.
			cobberCanWaterHave = nbt.m_128459_("cobberCanWaterHave");
			ironCanWaterHave = nbt.m_128459_("ironCanWaterHave");
			goldenCanWaterHave = nbt.m_128459_("goldenCanWaterHave");
			IridiumWaterHave = nbt.m_128459_("IridiumWaterHave");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data.writeNBT();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the client's main thread and writes into the local player's capability; if
			// that capability is absent, the values are dropped.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data)));
			context.setPacketHandled(true);
		}
	}
}
