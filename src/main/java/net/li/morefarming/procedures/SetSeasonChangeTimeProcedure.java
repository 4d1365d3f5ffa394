/*
 * Sets the world's season countdown to 300 and syncs the map variables so the new value is shared.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SetSeasonChangeTimeProcedure {
	public static void execute(LevelAccessor world) {
		{
			MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = 300;
			MorefarmingModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
