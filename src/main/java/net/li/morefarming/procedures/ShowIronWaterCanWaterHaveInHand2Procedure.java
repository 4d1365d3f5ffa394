/*
 * Returns true when a living entity holds the IRONCAN item in the slot from m_21205_ or from
 * m_21206_ and its stored ironCanWaterHave is exactly 2. The count comes from the entity's
 * player-variables capability, so it is shared by every iron can held.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ShowIronWaterCanWaterHaveInHand2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Without the capability, a freshly built PlayerVariables supplies the value, so the
		// result follows its initial ironCanWaterHave.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRONCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MorefarmingModVariables.PlayerVariables())).ironCanWaterHave == 2) {
			return true;
		}
		// Fallback slot check; non-living entities use the default stack here too and return
		// false.
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRONCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MorefarmingModVariables.PlayerVariables())).ironCanWaterHave == 2;
	}
}
