/*
 * A diamond-tier pickaxe, built with attack damage modifier 1 and attack speed modifier -2.8.
 */
package net.li.morefarming.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;

public class IridiumPickaxeItem extends PickaxeItem {
	public IridiumPickaxeItem() {
		super(Tiers.DIAMOND, 1, -2.8f, new Item.Properties());
	}
}
