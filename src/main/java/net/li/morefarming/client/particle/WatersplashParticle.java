/*
 * A provider builds one particle for each spawn request and hands it the shared sprite set. The
 * particle's constructor then sets its lifetime, gravity and collision, and picks its sprite from
 * the set once.
 */
package net.li.morefarming.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The water splash a sprinkler gives off: a short-lived sprite from the set in
 * particles/watersplash.json, falling under gravity.
 */
@OnlyIn(Dist.CLIENT)
public class WatersplashParticle extends TextureSheetParticle {
	/**
	 * Factory that gives each provider the sprite set it passes to every particle it makes.
	 */
	public static WatersplashParticleProvider provider(SpriteSet spriteSet) {
		return new WatersplashParticleProvider(spriteSet);
	}

	public static class WatersplashParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public WatersplashParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * Called once per spawned particle; the particle type argument is ignored, and position
		 * and speed pass straight through.
		 */
		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new WatersplashParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected WatersplashParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, vx, vy, vz);
		// The lifetime is 20 ticks, one second at the normal tick rate; gravity 1 with physics on
		// makes the splash fall and stop on blocks.
		this.f_107225_ = 20;
		this.f_107226_ = 1f;
		this.f_107219_ = true;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}
