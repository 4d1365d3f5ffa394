// Stand-in for Minecraft 1.20.1: a client-side particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107212_;
	protected double f_107213_;
	protected double f_107214_;
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	protected int f_107225_;
	protected float f_107226_;
	protected boolean f_107219_ = true;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
		this.f_107225_ = (int) (4.0F / (Math.random() * 0.9F + 0.1F));
	}

	/**
	 * This stub stores the speeds exactly as given, while Minecraft's Particle adds a random
	 * spread to them and rescales them.
	 */
	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
	}

	public abstract ParticleRenderType m_7556_();

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at " + f_107212_ + " " + f_107213_ + " " + f_107214_;
	}
}
