/*
 * Reports whether an entity holds the COPPERCAN item while its player-variable cobberCanWaterHave
 * equals 2. The m_21205_ stack is checked first, then the m_21206_ stack, so either hand matches.
 * A non-living entity is tested with ItemStack.f_41583_. Its siblings test the same stacks against
 * the values 0 and 1.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CobberCanInHan2Procedure {
    public static boolean execute(Entity entity) {
        // A null entity returns false before any capability lookup.
        if (entity == null)
            return false;
        // A missing capability falls back to a fresh PlayerVariables, so its cobberCanWaterHave
        // value decides the test.
        if ((((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.COPPERCAN.get())
                && ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).cobberCanWaterHave) == 2))
            return true;
        return (((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.COPPERCAN.get())
                && ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).cobberCanWaterHave) == 2);
    }
}
