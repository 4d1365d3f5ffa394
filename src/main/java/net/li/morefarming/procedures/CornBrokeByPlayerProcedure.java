/*
 * Drops items at the given position on a ServerLevel, with each roll independent. One CORN always
 * drops, a second CORN drops with a 15% chance, CORN_SILVER_STAR with 25% and CORN_GOLDEN_STAR
 * with 15%. Each ItemEntity sits 0.3 above y and gets m_32010_(10) before it is passed to m_7967_.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CornBrokeByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// On a world that is not a ServerLevel nothing spawns, though the random rolls below still
		// run.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.CORN.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Equivalent to random() < 0.15, so the expected CORN count is 1.15.
		if (1 + Math.random() < 1.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.CORN.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.25) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.CORN_SILVER_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.CORN_GOLDEN_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
