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

/**
 * Registered on the Forge event bus so that onWorldTick runs for every loaded level on every tick.
 */
@Mod.EventBusSubscriber
public class SeasonChangeProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is used, so each level schedules one countdown step per tick rather
		// than two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers without an event; it runs the same scheduled countdown step.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The step runs 20 ticks after it is scheduled, not immediately. Each tick queues its own
		// step, so the steps overlap in time.
		MorefarmingMod.queueServerWork(20, () -> {
			// A negative counter stops the cycle. MFSeason values other than 1 to 4 also leave the
			// counter untouched.
			if (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime >= 0) {
				if (MorefarmingModVariables.MapVariables.get(world).MFSeason == 1) {
					MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime - 1;
					MorefarmingModVariables.MapVariables.get(world).syncData(world);
					// The season advances on the step that takes the counter from 1 to 0. The
					// order is 1 to 2 to 3 to 4 and back to 1.
					if (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime == 0) {
						MorefarmingModVariables.MapVariables.get(world).MFSeason = 2;
						MorefarmingModVariables.MapVariables.get(world).syncData(world);
						// The counter restarts from the config value times 60. For example, a
						// setting of 5 gives 300 steps.
						MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = (MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * 60);
						MorefarmingModVariables.MapVariables.get(world).syncData(world);
					}
				} else if (MorefarmingModVariables.MapVariables.get(world).MFSeason == 2) {
					MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime - 1;
					MorefarmingModVariables.MapVariables.get(world).syncData(world);
					if (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime == 0) {
						MorefarmingModVariables.MapVariables.get(world).MFSeason = 3;
						MorefarmingModVariables.MapVariables.get(world).syncData(world);
						MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = (MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * 60);
						MorefarmingModVariables.MapVariables.get(world).syncData(world);
					}
				} else if (MorefarmingModVariables.MapVariables.get(world).MFSeason == 3) {
					MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime - 1;
					MorefarmingModVariables.MapVariables.get(world).syncData(world);
					if (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime == 0) {
						MorefarmingModVariables.MapVariables.get(world).MFSeason = 4;
						MorefarmingModVariables.MapVariables.get(world).syncData(world);
						MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = (MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * 60);
						MorefarmingModVariables.MapVariables.get(world).syncData(world);
					}
				} else if (MorefarmingModVariables.MapVariables.get(world).MFSeason == 4) {
					MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime - 1;
					MorefarmingModVariables.MapVariables.get(world).syncData(world);
					if (MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime == 0) {
						// Season 4 wraps back to 1, which closes the cycle.
						MorefarmingModVariables.MapVariables.get(world).MFSeason = 1;
						MorefarmingModVariables.MapVariables.get(world).syncData(world);
						MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime = (MoreFarmingConfigConfiguration.MFSEASONCHANGETIME.get() * 60);
						MorefarmingModVariables.MapVariables.get(world).syncData(world);
					}
				}
			}
		});
	}
}
