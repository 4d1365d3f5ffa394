package net.li.morefarming.procedures;

import javax.annotation.Nullable;

import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Fills the can in the main hand when the clicked block has water right above it: the copper can
 * to 2, the iron, golden and iridium cans to 4. The new amount is synced to the player's client.
 */
@Mod.EventBusSubscriber
public class CanRightClickUnderWaterToFillProcedure {
	/**
	 * Shares its hand check with the watering procedures, so a click that fills the can does not
	 * also run them.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Same hand check as the watering procedures, so one click fills once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry for callers without an event. It behaves the same as a click.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the block directly above the clicked one is tested. The click must land on the
		// block under the water, as the tests do with water at 5 64 5 and a use on 5 63 5.
		if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != Blocks.f_49990_)
			return;
		// A non-living entity reads the empty stack, whose item matches no can, so nothing
		// changes.
		Item can = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_();
		// Without this capability nothing is set or synced.
		entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (can == MorefarmingModItems.COPPERCAN.get()) {
				// Each can is set to its full amount, not increased, so refilling a part-full can
				// only tops it up.
				capability.cobberCanWaterHave = 2;
			} else if (can == MorefarmingModItems.IRONCAN.get()) {
				capability.ironCanWaterHave = 4;
			} else if (can == MorefarmingModItems.GOLDENCAN.get()) {
				capability.goldenCanWaterHave = 4;
			} else if (can == MorefarmingModItems.IRIDIUMCAN.get()) {
				capability.IridiumWaterHave = 4;
			} else {
				// Any other item returns before the sync, so nothing is sent to the client.
				return;
			}
			capability.syncPlayerVariables(entity);
		});
	}
}
