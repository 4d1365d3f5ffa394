/*
 * Reports whether the entity holds GOLDENCAN in either of the two stacks read from a LivingEntity
 * and its player-variables capability has goldenCanWaterHave equal to 1. The stack read by
 * m_21205_ is checked before the one read by m_21206_. A null entity returns false, and a
 * non-living entity is tested against the empty stack, which never matches. If the capability is
 * absent, orElse supplies a fresh PlayerVariables instead of failing.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ShowGoldenCanInHandWaterHave1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get())
				&& ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave == 1)) {
			return true;
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get())
				&& ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave == 1)) {
			return true;
		}
		return false;
	}
}
