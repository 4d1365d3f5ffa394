/*
 * Drops potato harvest items at the given position, 0.3 above y, only on a ServerLevel. Each call
 * drops one potato, two more potatoes together with chance 0.12, a silver-star potato with chance
 * 0.25, and a golden-star potato with chance 0.15. Each roll uses its own Math.random call, so
 * between one and five items can drop.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PotatoStage6BreakProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack((MorefarmingModItems.POTATO.get())));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// This passes only for random values below 0.12, e.g. 0.05 + 1 = 1.05 passes. When it
		// passes, the loop below always adds exactly two potatoes, never one.
		if (Math.random() + 1d < 1.12) {
			for (int index0 = 0; index0 < 2; index0++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack((MorefarmingModItems.POTATO.get())));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		if (Math.random() < 0.25) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack((MorefarmingModItems.POTATO_SILVER_STAR.get())));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack((MorefarmingModItems.POTATO_GOLDEN_STAR.get())));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
