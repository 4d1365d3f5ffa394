/*
 * Plain item with no custom behaviour that cannot stack, common rarity.
 */
package net.li.morefarming.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IroncanItem extends Item {
	public IroncanItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
