/*
 * Sets InfineShowSeasonChangeTime to true and syncs it, switching the countdown display to its
 * five-message mode. It then confirms with an escaped chat line to a Player whose level fails the
 * m_5776_ check. A null entity returns before any change is made.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetSeasonShowInfineTrueProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			MorefarmingModVariables.MapVariables.get(world).InfineShowSeasonChangeTime = true;
			MorefarmingModVariables.MapVariables.get(world).syncData(world);
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Times\u7C7B\u578B\u8BBE\u7F6E\u4E3Along"), false);
	}
}
