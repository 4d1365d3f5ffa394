/*
 * Spawns the drops for a broken coffee plant at the given position. Unlike the blueberry and
 * cabbage procedures, no bean is guaranteed: a coffee bean drops with 15% chance, a silver-star
 * bean with 25% and a golden-star bean with 15%, each on its own roll. Items spawn only in a
 * ServerLevel.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CoffeeGrowStage6WasBrokenByPlayerProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Math.random() + 1 < 1.15 holds when the draw is below 0.15. For example, 0.05 gives 1.05
        // and drops a bean.
        if (Math.random() + 1 < 1.15) {
            if (world instanceof ServerLevel _level) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.COFFEE_BEAN.get()))));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
        }
        // Because every drop is a roll, a call can yield nothing. That happens with chance 0.85 ×
        // 0.75 × 0.85 ≈ 54%.
        if (Math.random() < 0.25) {
            if (world instanceof ServerLevel _level) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.COFFEE_BEAN_SILVER_STAR.get()))));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
        }
        // The golden-star roll is independent of the two above, so all three items drop together
        // about 0.15 × 0.25 × 0.15 ≈ 0.56% of the time.
        if (Math.random() < 0.15) {
            if (world instanceof ServerLevel _level) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.COFFEE_BEAN_GOLDEN_STAR.get()))));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
        }
    }
}
