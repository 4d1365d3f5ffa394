/*
 * Returns true if the entity holds GOLDENCAN in either of its two held-item slots and the
 * capability's goldenCanWaterHave is 4, and false otherwise.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ShowGoldenCanInHandWaterHave4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity gets ItemStack.f_41583_ for both slots, so its result depends only
		// on whether that stack's item is GOLDENCAN and on the count.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave == 4) {
			return true;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave == 4) {
			return true;
		}
		return false;
	}
}
