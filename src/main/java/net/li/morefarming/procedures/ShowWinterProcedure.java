/*
 * Returns true only when the world's MFSeason from MapVariables is exactly 4; every other value
 * gives false.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowWinterProcedure {
	public static boolean execute(LevelAccessor world) {
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == 4) {
			return true;
		}
		return false;
	}
}
