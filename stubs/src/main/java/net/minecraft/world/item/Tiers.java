// Stand-in for Minecraft 1.20.1: the vanilla tool tier the mod names.
package net.minecraft.world.item;

public enum Tiers implements Tier {
	DIAMOND(1561, 8.0F);

	private final int uses;
	private final float speed;

	Tiers(int uses, float speed) {
		this.uses = uses;
		this.speed = speed;
	}

	@Override
	public int m_6609_() {
		return uses;
	}

	@Override
	public float m_6624_() {
		return speed;
	}
}
