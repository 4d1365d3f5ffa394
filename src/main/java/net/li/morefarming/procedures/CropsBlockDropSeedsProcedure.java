/*
 * Spawns one seed item entity at the given coordinates, picked uniformly from a fixed list, but
 * only when the crops-block seed config entry is true and the level is a server level; callers
 * pass the broken block's position.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Drops one of the mod's 14 seeds at random when the crops block is broken, if the config allows it.
 */
public class CropsBlockDropSeedsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (MoreFarmingConfigConfiguration.CROPSBLOCKDROPSEEDS.get()) {
			// On a client-side level nothing is spawned, so only the server adds the drop.
			if (world instanceof ServerLevel _level) {
				Item[] seeds = {MorefarmingModItems.PEPPER_SEEDS.get(), MorefarmingModItems.COFFEESEEDS.get(), MorefarmingModItems.GARLICSEEDS.get(), MorefarmingModItems.TOMATOSEEDS.get(),
						MorefarmingModItems.CORN_SEEDS.get(), MorefarmingModItems.GRAPE_SEEDS.get(), MorefarmingModItems.CHINESE_CABBAGE_SEEDS.get(), MorefarmingModItems.GREEN_BEANSEEDS.get(),
						MorefarmingModItems.PARSNIP_SEEDS.get(), MorefarmingModItems.POTATO_SEEDS.get(), MorefarmingModItems.HOP_SEEDS.get(), MorefarmingModItems.MELON_SEEDS.get(),
						MorefarmingModItems.EGGPLANT_SEEDS.get(), MorefarmingModItems.BLUEBERRYSEEDS.get()};
				// Math.random() is below 1, so the index runs 0 to 13; 0.5 gives 7,
				// GREEN_BEANSEEDS. x and z are used as given, so a break at 0 65 0 drops at 0.0
				// 65.3 0.0.
				ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.3), (z), new ItemStack(seeds[(int) (Math.random() * seeds.length)]));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
