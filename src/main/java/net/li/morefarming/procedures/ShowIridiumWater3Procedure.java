/*
 * Returns true if IRIDIUMCAN is held in either of the two slots read from a living entity and
 * IridiumWaterHave equals 3.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ShowIridiumWater3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If the entity lacks the capability, orElse supplies a new PlayerVariables whose field is
		// compared instead of failing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).IridiumWaterHave == 3) {
			return true;
		}
		// Reached only when the first slot lacks the can or the count differs from 3.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get()
				&& (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).IridiumWaterHave == 3) {
			return true;
		}
		return false;
	}
}
