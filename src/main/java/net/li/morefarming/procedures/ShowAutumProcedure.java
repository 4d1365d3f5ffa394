/*
 * Returns true only when the world's MFSeason equals 3, and false for every other value, including
 * ones outside 1 to 4.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowAutumProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((MorefarmingModVariables.MapVariables.get(world).MFSeason) == 3) {
			return true;
		}
		return false;
	}
}
