/*
 * Plain item without custom behaviour, stacking to 64 with common rarity.
 */
package net.li.morefarming.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ParsnipSeedsItem extends Item {
	public ParsnipSeedsItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
