// Stand-in for Minecraft 1.20.1: the client's copy of a level; it makes particles and plays local sounds.
package net.minecraft.client.multiplayer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Log;

/**
 * Unlike Minecraft's ClientLevel, which hands particles to the renderer and plays sounds, this
 * stub only builds particles through the engine and prints them and each sound.
 */
public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	@Override
	@Nullable
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		Particle made = Minecraft.m_91087_().f_91061_.createParticle(particle, this, x, y, z, xSpeed, ySpeed, zSpeed);
		if (made != null)
			Log.print("[client] particle " + ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()) + ": " + made);
	}

	@Override
	public void m_5594_(@Nullable Player player, BlockPos pos, net.minecraft.sounds.SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch, false);
	}

	@Override
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		if (sound != null)
			Log.print("[client] sound " + sound.m_11660_() + " at " + x + " " + y + " " + z);
	}
}
