/*
 * Plain item with no custom behaviour, stacking to 64 at common rarity.
 */
package net.li.morefarming.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PepperSeedsItem extends Item {
	public PepperSeedsItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
