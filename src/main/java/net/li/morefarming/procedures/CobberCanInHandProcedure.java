/*
 * Reports whether an entity holds the COPPERCAN item while its player-variable cobberCanWaterHave
 * equals 0. The m_21205_ stack is tested before the m_21206_ stack, so either hand can match. A
 * non-living entity uses ItemStack.f_41583_. Its two siblings test the values 1 and 2 under the
 * same structure.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CobberCanInHandProcedure {
    public static boolean execute(Entity entity) {
        // A null entity yields false.
        if (entity == null)
            return false;
        // Without the capability, orElse builds a fresh PlayerVariables, so the check reads that
        // object's cobberCanWaterHave value.
        if ((((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.COPPERCAN.get())
                && ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).cobberCanWaterHave) == 0))
            return true;
        return (((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.COPPERCAN.get())
                && ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).cobberCanWaterHave) == 0);
    }
}
