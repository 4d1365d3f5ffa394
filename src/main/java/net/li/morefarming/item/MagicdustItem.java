/*
 * Defines a stackable item, 64 per stack at common rarity, whose only custom behaviour is adding
 * two fixed tooltip lines.
 */
package net.li.morefarming.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MagicdustItem extends Item {
	public MagicdustItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	/**
	 * Keeps whatever lines the superclass adds, then appends an English line and a Chinese line
	 * after them, so those two always come last.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("Crop growth to the next stage after use"));
		list.add(Component.m_237113_("使用后作物生长至下一阶段"));
	}
}
