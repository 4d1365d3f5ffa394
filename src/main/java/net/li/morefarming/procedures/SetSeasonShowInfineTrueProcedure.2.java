package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetSeasonShowInfineTrueProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the shared flag changes.
		if (entity == null)
			return;
		MorefarmingModVariables.MapVariables.get(world).InfineShowSeasonChangeTime = true;
		MorefarmingModVariables.MapVariables.get(world).syncData(world);
		// Confirms the switch to the long display in chat, but only on the server side and only
		// for players.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Times类型设置为long"), false);
	}
}
