// Stand-in for Minecraft 1.20.1: a particle drawn with a sprite of its set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite f_108321_;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	public void m_108335_(SpriteSet sprites) {
		// This draws from a fresh RandomSource, while Minecraft's pickSprite uses the particle's
		// own random.
		this.f_108321_ = sprites.m_213979_(RandomSource.m_216327_());
	}

	@Override
	public String toString() {
		return super.toString() + (f_108321_ == null ? "" : " sprite " + f_108321_.name());
	}
}
