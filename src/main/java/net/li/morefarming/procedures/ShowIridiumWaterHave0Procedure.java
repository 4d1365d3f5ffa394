/*
 * Returns true when the IRIDIUMCAN is held in the m_21205_ or m_21206_ slot and IridiumWaterHave
 * is 0, and false otherwise.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ShowIridiumWaterHave0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Only exact equality with 0 passes, and holding some other item in both slots fails
		// regardless of the count.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).IridiumWaterHave == 0) {
			return true;
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).IridiumWaterHave == 0) {
			return true;
		}
		return false;
	}
}
