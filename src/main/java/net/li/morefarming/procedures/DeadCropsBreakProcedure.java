/*
 * Drops Items.f_42398_ stacks at the given position on a ServerLevel, one per roll, from three
 * independent rolls. Each ItemEntity is offset 0.3 on every axis, gets m_32010_(10) and is passed
 * to m_7967_.
 */
package net.li.morefarming.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class DeadCropsBreakProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// 1 + random() < 1.15 means random() < 0.15, a 15% chance. The next two checks work the
		// same way and give 5% and 80%.
		if (1 + Math.random() < 1.15) {
			// On a world that is not a ServerLevel the rolls still run but nothing spawns.
			if (world instanceof ServerLevel _level) {
				// Unlike the crop drops, x and z are offset as well as y.
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.3), (y + 0.3), (z + 0.3), new ItemStack(Items.f_42398_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (1 + Math.random() < 1.05) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.3), (y + 0.3), (z + 0.3), new ItemStack(Items.f_42398_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Expected total: 0.15 + 0.05 + 0.8 = 1.0 item per call, with anywhere from zero to three
		// items.
		if (1 + Math.random() < 1.8) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.3), (y + 0.3), (z + 0.3), new ItemStack(Items.f_42398_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
