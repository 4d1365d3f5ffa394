/*
 * Returns true only when the world's MFSeason from MapVariables is exactly 1; every other value,
 * including out-of-range ones, gives false.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowSpringProcedure {
	public static boolean execute(LevelAccessor world) {
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == 1) {
			return true;
		}
		return false;
	}
}
