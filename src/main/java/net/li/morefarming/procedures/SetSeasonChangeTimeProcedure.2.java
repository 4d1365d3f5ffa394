package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SetSeasonChangeTimeProcedure {
	public static void execute(LevelAccessor world) {
		// Hard-coded to 300, the same value a config setting of 5 gives after the times-60 reset.
		MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = 300;
		MorefarmingModVariables.MapVariables.get(world).syncData(world);
	}
}
