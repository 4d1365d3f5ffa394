/*
 * Reports whether the entity holds the GOLDENCAN item in either held slot while its capability
 * field goldenCanWaterHave equals 2, testing the m_21205_ stack first and then the m_21206_ stack.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ShowGoldenCanInHandWaterHave2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The count is read from the entity's capability, not from the stack, so both tests
		// compare the same value; if the capability is absent, a freshly built PlayerVariables is
		// read instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave == 2) {
			return true;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave == 2) {
			return true;
		}
		return false;
	}
}
