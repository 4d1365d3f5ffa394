package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShowAutumProcedure {
	public static boolean execute(LevelAccessor world) {
		// True only when the shared season value is 3. All other values, including out-of-range
		// ones, give false.
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == 3) {
			return true;
		}
		return false;
	}
}
