/*
 * Drops garlic items at the given position on a ServerLevel from three independent rolls: GARLIC
 * at 15%, GARLIC_SILVER_STAR at 25% and GARLIC_GOLDEN_STAR at 15%. Each ItemEntity sits 0.3 above
 * y, gets m_32010_(10) and is passed to m_7967_.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GarlicBrokenByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// No drop is guaranteed here: nothing drops with probability 0.85 × 0.75 × 0.85 ≈ 0.54.
		if (1 + Math.random() < 1.15) {
			// On a world that is not a ServerLevel nothing spawns, although every roll is still
			// made.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.GARLIC.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.25) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.GARLIC_SILVER_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.GARLIC_GOLDEN_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
