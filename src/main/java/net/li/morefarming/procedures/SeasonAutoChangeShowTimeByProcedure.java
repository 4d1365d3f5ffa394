/*
 * Sends a player chat messages showing the world's season countdown. Each message gives
 * SeasonChangeTime raw and also floored after dividing by 60, 3600 and 216000, each figure
 * followed by its own escaped label. When the InfineShowSeasonChangeTime flag is true, one message
 * goes out now and four more are queued through nested queueServerWork calls, each 20 after the
 * previous. Otherwise a single message is sent. Every message rereads the map variables, so later
 * messages show the countdown as it stands when they run.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SeasonAutoChangeShowTimeByProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the map variables are read.
		if (entity == null)
			return;
		if ((MorefarmingModVariables.MapVariables.get(world).InfineShowSeasonChangeTime) == true) {
			// Sending requires a Player whose m_9236_().m_5776_() is false; any other entity gets
			// no message, though the queued tasks are still scheduled. With SeasonChangeTime 7200,
			// the figures read 7200, then 120, 2 and 0 after flooring.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("|" + (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) + "\u4E2ATick" + "|"
						+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 60) + "\u79D2" + "|"
						+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 3600) + "\u591A\u5206\u949F" + "|"
						+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 216000) + "\u591A\u5C0F\u65F6" + "|"), false);
			// The nested delays stack up, so the five messages go out at delays of 0, 20, 40, 60
			// and 80 as counted by queueServerWork.
			MorefarmingMod.queueServerWork(20, () -> {
				// The lambda captures entity and world, so the Player check and the countdown read
				// are repeated when the task runs, not taken from the first message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("|" + (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) + "\u4E2ATick" + "|"
							+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 60) + "\u79D2" + "|"
							+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 3600) + "\u591A\u5206\u949F" + "|"
							+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 216000) + "\u591A\u5C0F\u65F6" + "|"), false);
				// This task is queued only once its parent has run, which is what spaces the
				// messages apart instead of firing them together.
				MorefarmingMod.queueServerWork(20, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_("|" + (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) + "\u4E2ATick" + "|"
										+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 60) + "\u79D2" + "|"
										+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 3600) + "\u591A\u5206\u949F"
										+ "|" + Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 216000) + "\u591A\u5C0F\u65F6" + "|"),
								false);
					MorefarmingMod.queueServerWork(20, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("|" + (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) + "\u4E2ATick"
									+ "|" + Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 60) + "\u79D2" + "|"
									+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 3600) + "\u591A\u5206\u949F" + "|"
									+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 216000) + "\u591A\u5C0F\u65F6" + "|"), false);
						// This is the last task in the chain; nothing is queued after it, so the
						// long mode always ends after five messages.
						MorefarmingMod.queueServerWork(20, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("|"
										+ (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) + "\u4E2ATick" + "|"
										+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 60) + "\u79D2" + "|"
										+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 3600) + "\u591A\u5206\u949F"
										+ "|" + Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 216000) + "\u591A\u5C0F\u65F6"
										+ "|"), false);
						});
					});
				});
			});
		} else {
			// Reached when the flag is false: exactly one message, with no follow-ups queued.
			if ((MorefarmingModVariables.MapVariables.get(world).InfineShowSeasonChangeTime) == false) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("|" + (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) + "\u4E2ATick" + "|"
							+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 60) + "\u79D2" + "|"
							+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 3600) + "\u591A\u5206\u949F" + "|"
							+ Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) / 216000) + "\u591A\u5C0F\u65F6" + "|"), false);
			}
		}
	}
}
