/*
 * Spawns the drops for a broken blueberry plant at the given position. When the world is a
 * ServerLevel, three blueberries always drop and a fourth drops with 15% chance. A silver-star
 * blueberry drops with 25% chance and a golden-star one with 15%, each on its own roll, so one
 * call yields three to six item entities.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BlueberryStage5BreakProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        {
            // Entities are added only to a ServerLevel. With any other LevelAccessor every block
            // is skipped and nothing drops, although the random rolls below still run.
            if (world instanceof ServerLevel _level) {
                // Every drop starts 0.3 above the given y, at the same x and z, so the stacks pile
                // up at one point.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.BLUEBERRY.get()))));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            if (world instanceof ServerLevel _level) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.BLUEBERRY.get()))));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            if (world instanceof ServerLevel _level) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.BLUEBERRY.get()))));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            // Math.random() lies in [0,1), so adding 1 and comparing with 1.15 acts as a 15% roll.
            // For example, 0.10 gives 1.10 and passes, while 0.20 gives 1.20 and fails.
            if (Math.random() + 1 < 1.15) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.BLUEBERRY.get()))));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
            // Each bonus draws its own Math.random(), so both star items can drop in one call,
            // about 0.25 × 0.15 = 3.75% of the time. On average a call yields 3 + 0.15 + 0.25 +
            // 0.15 = 3.55 items.
            if (Math.random() < 0.25) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.BLUEBERRY_SILVER_STAR.get()))));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
            if (Math.random() < 0.15) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.BLUEBERRY_GOLDEN_STAR.get()))));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
        }
    }
}
