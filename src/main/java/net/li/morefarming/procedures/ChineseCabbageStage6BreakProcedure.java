/*
 * Spawns the drops for a broken Chinese cabbage plant at the given position, in the same way as
 * the blueberry break procedure but with one guaranteed cabbage instead of three. A second cabbage
 * drops with 15% chance, a silver-star cabbage with 25% and a golden-star cabbage with 15%, each
 * rolled on its own, and nothing spawns unless the world is a ServerLevel.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChineseCabbageStage6BreakProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        {
            // The guaranteed drop runs before any roll, so a ServerLevel always gets at least one
            // cabbage.
            if (world instanceof ServerLevel _level) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.CHINESE_CABBAGE.get()))));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            // This equals Math.random() < 0.15 because the draw is in [0,1). For example, 0.14
            // gives 1.14 and passes.
            if (Math.random() + 1 < 1.15) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.CHINESE_CABBAGE.get()))));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
            // The rolls are independent, so the expected yield is 1 + 0.15 + 0.25 + 0.15 = 1.55
            // items per call, and at most four.
            if (Math.random() < 0.25) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.CHINESE_CABBAGE_SILVER_STAR.get()))));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
            if (Math.random() < 0.15) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, (new ItemStack((MorefarmingModItems.CHINESE_CABBAGE_GOLDEN_STAR.get()))));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
            }
        }
    }
}
