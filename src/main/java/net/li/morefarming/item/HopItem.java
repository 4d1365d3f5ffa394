/*
 * A plain item without behaviour of its own: stacks of 64, common rarity.
 */
package net.li.morefarming.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HopItem extends Item {
	public HopItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
