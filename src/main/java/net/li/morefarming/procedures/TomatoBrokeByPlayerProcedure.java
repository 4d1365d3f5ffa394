/*
 * Spawns tomato drops at a position, but only when the world is a ServerLevel. It always drops one
 * TOMATO, then makes three independent rolls for a second tomato, a silver-star tomato and a
 * golden-star tomato. Each drop is spawned 0.3 above y with 10 passed to m_32010_.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TomatoBrokeByPlayerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// On a non-server world nothing spawns, though the random rolls below are still drawn.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.3), (z), new ItemStack(MorefarmingModItems.TOMATO.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
		// Adding 1 to both sides leaves a 15% chance, the same as Math.random() < 0.15, so the
		// second tomato is as rare as the golden star.
		if (Math.random() + 1 < 1.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.3), (z), new ItemStack(MorefarmingModItems.TOMATO.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// 25% roll that is independent of the others, so one break can yield up to four items: two
		// tomatoes, a silver star and a golden star.
		if (Math.random() < 0.25) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.3), (z), new ItemStack(MorefarmingModItems.TOMATO_SILVER_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Independent 15% roll for the golden-star tomato.
		if (Math.random() < 0.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.3), (z), new ItemStack(MorefarmingModItems.TOMATO_GOLDEN_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
