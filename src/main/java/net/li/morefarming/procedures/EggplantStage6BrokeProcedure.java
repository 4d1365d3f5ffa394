/*
 * Drops items at the given position on a ServerLevel, with each roll independent. One EGGPLANT
 * always drops, a second drops with a 15% chance, EGGPLANT_SILVER_STAR with 25% and
 * EGGPLANT_GOLDEN_STAR with 15%. Each ItemEntity sits 0.3 above y, gets m_32010_(10) and is passed
 * to m_7967_.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EggplantStage6BrokeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// If world is not a ServerLevel this spawns nothing, yet the random rolls below still run.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.EGGPLANT.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Equivalent to random() < 0.15, giving an expected 1.15 EGGPLANT per call.
		if (1 + Math.random() < 1.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.EGGPLANT.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.25) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.EGGPLANT_SILVER_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack(MorefarmingModItems.EGGPLANT_GOLDEN_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
