// Stand-in for Minecraft 1.20.1: a pickaxe of a tier, its attack damage and speed.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
	private final Tier tier;
	private final int attackDamage;
	private final float attackSpeed;

	public PickaxeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.m_41487_(1));
		this.tier = tier;
		// Kept as given; the game adds the tier's damage bonus to it.
		this.attackDamage = attackDamage;
		this.attackSpeed = attackSpeed;
	}
}
