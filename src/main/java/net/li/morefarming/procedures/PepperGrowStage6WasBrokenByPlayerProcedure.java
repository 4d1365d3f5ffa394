/*
 * Drops harvest items at the given position, 0.3 above y, but only when the world is a
 * ServerLevel. Each call drops one pepper, then makes three separate Math.random rolls: a second
 * pepper with chance 0.15, a silver-star pepper with chance 0.25, and a golden-star pepper with
 * chance 0.15. The rolls are independent, so anywhere from one to four items can appear.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PepperGrowStage6WasBrokenByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack((MorefarmingModItems.PEPPER.get())));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Math.random() + 1 lies in [1, 2), so this passes only when the random value is below
		// 0.15. For example, 0.10 gives 1.10 and passes, while 0.20 gives 1.20 and fails.
		if (Math.random() + 1d < 1.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack((MorefarmingModItems.PEPPER.get())));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// This roll is separate from the previous one, so a silver star can drop whether or not
		// the extra pepper did.
		if (Math.random() < 0.25) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack((MorefarmingModItems.PEPPER_SILVER_STAR.get())));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.3), z, new ItemStack((MorefarmingModItems.PEPPER_GOLDEN_STAR.get())));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
