// Stand-in for Minecraft 1.20.1: the server's level; its block changes, dropped items and sounds are printed.
package net.minecraft.server.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;
import standin.Log;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		super.m_7731_(pos, state, flags);
		if (old != state)
			Log.print("block " + pos + ": " + old.m_60734_() + " -> " + state.m_60734_());
		// This always returns true, while Minecraft's setBlock returns false when the block
		// already had that state or lies outside the build height.
		return true;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity instanceof ItemEntity item) {
			Vec3 at = item.m_20182_();
			Log.print("drop " + item.m_32055_() + " at " + at.f_82479_ + " " + at.f_82480_ + " " + at.f_82481_);
		}
		// The entity is only printed, never added to the level.
		return true;
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (sound != null)
			Log.print("sound " + sound.m_11660_() + " at " + pos);
	}
}
