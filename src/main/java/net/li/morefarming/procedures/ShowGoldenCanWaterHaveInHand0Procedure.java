/*
 * Checks for a count of zero: returns true when GOLDENCAN is held in the m_21205_ or m_21206_ slot
 * and goldenCanWaterHave equals 0.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ShowGoldenCanWaterHaveInHand0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The item is compared by reference against the single registered GOLDENCAN; any nonzero
		// count, such as 1, fails this test and the one below.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave == 0) {
			return true;
		}
		// The same count is read again here, so this branch can only succeed through the item in
		// the second slot.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave == 0) {
			return true;
		}
		return false;
	}
}
