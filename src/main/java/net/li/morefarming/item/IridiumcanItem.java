/*
 * Plain item with no custom behaviour, limited to one per stack, common rarity.
 */
package net.li.morefarming.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IridiumcanItem extends Item {
	public IridiumcanItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
