/*
 * Returns true only when the world's MFSeason from MapVariables is exactly 2; every other value
 * gives false.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowSummerProcedure {
	public static boolean execute(LevelAccessor world) {
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == 2) {
			return true;
		}
		return false;
	}
}
