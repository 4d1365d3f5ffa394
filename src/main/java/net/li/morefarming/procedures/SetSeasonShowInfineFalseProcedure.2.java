package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetSeasonShowInfineFalseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the shared flag changes, so nothing is reset.
		if (entity == null)
			return;
		MorefarmingModVariables.MapVariables.get(world).InfineShowSeasonChangeTime = false;
		MorefarmingModVariables.MapVariables.get(world).syncData(world);
		// The chat confirmation goes only to a player on the server side. The flag is still set
		// and synced for non-player entities.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Times类型设置为short"), false);
	}
}
