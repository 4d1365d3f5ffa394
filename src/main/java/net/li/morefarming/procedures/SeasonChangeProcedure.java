/*
 * Drives the season cycle held in the world's map variables. At the end phase of every level tick,
 * a task is queued to run 20 later. While SeasonChangeTime is zero or more, that task subtracts
 * one from it and syncs. When the countdown hits exactly 0, MFSeason steps 1→2→3→4→1 and the
 * countdown is reset to MFSEASONCHANGETIME times 60, with syncData after each write. Because a
 * task is queued on every tick event, the countdown drops once per event after the first 20 delay.
 */
package net.li.morefarming.procedures;

import javax.annotation.Nullable;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SeasonChangeProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase queues work, so each level tick event adds one task rather than two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Public entry with no event; it runs the same queueing as the tick handler.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		{
			MorefarmingMod.queueServerWork(20, () -> {
				// A negative countdown halts all changes. An MFSeason outside 1 to 4 matches no
				// branch below, so it neither counts down nor advances.
				if ((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) >= 0) {
					if ((MorefarmingModVariables.MapVariables.get(world).MFSeason) == 1) {
						{
							MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime - 1;
							MorefarmingModVariables.MapVariables.get(world).syncData(world);
						}
						// The season changes and the countdown resets in the same task, so the
						// next task already decrements the fresh value. With MFSEASONCHANGETIME
						// 10, the reset value is 600, and after 600 more decrements (599 down to
						// 0) the season advances again.
						if ((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) == 0) {
							{
								MorefarmingModVariables.MapVariables.get(world).MFSeason = 2;
								MorefarmingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * 60;
								MorefarmingModVariables.MapVariables.get(world).syncData(world);
							}
						}
					} else if ((MorefarmingModVariables.MapVariables.get(world).MFSeason) == 2) {
						{
							MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime - 1;
							MorefarmingModVariables.MapVariables.get(world).syncData(world);
						}
						if ((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) == 0) {
							{
								MorefarmingModVariables.MapVariables.get(world).MFSeason = 3;
								MorefarmingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * 60;
								MorefarmingModVariables.MapVariables.get(world).syncData(world);
							}
						}
					} else if ((MorefarmingModVariables.MapVariables.get(world).MFSeason) == 3) {
						{
							MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime - 1;
							MorefarmingModVariables.MapVariables.get(world).syncData(world);
						}
						if ((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) == 0) {
							{
								MorefarmingModVariables.MapVariables.get(world).MFSeason = 4;
								MorefarmingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * 60;
								MorefarmingModVariables.MapVariables.get(world).syncData(world);
							}
						}
					} else if ((MorefarmingModVariables.MapVariables.get(world).MFSeason) == 4) {
						{
							MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime - 1;
							MorefarmingModVariables.MapVariables.get(world).syncData(world);
						}
						// Season 4 wraps back to 1, closing the four-step cycle.
						if ((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime) == 0) {
							{
								MorefarmingModVariables.MapVariables.get(world).MFSeason = 1;
								MorefarmingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * 60;
								MorefarmingModVariables.MapVariables.get(world).syncData(world);
							}
						}
					}
				}
			});
		}
	}
}
