/*
 * Spawns harvest drops for a broken parsnip plant at the given position, and only on a
 * ServerLevel. Each item entity appears 0.3 above y, with 10 passed to m_32010_ before it is
 * added.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ParsnipGrowStage6BrokeProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z) {
      // The first parsnip drops on every call on a server level; on any other world nothing spawns
      // at all.
      if (world instanceof ServerLevel _level) {
         ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.PARSNIP.get()));
         entityToSpawn.m_32010_(10);
         _level.m_7967_(entityToSpawn);
      }

      // Math.random() + 1.0 < 1.15 holds when the random value is below 0.15, so a second parsnip
      // drops about 15% of the time.
      if (Math.random() + 1.0 < 1.15 && world instanceof ServerLevel _level) {
         ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.PARSNIP.get()));
         entityToSpawn.m_32010_(10);
         _level.m_7967_(entityToSpawn);
      }

      // Each star roll is independent, so one break can drop both a silver star (25%) and a golden
      // star (15%); about 3.75% of breaks give both.
      if (Math.random() < 0.25 && world instanceof ServerLevel _level) {
         ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.PARSNIP_SILVER_STAR.get()));
         entityToSpawn.m_32010_(10);
         _level.m_7967_(entityToSpawn);
      }

      if (Math.random() < 0.15 && world instanceof ServerLevel _level) {
         ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.3, z, new ItemStack(MorefarmingModItems.PARSNIP_GOLDEN_STAR.get()));
         entityToSpawn.m_32010_(10);
         _level.m_7967_(entityToSpawn);
      }
   }
}
