/*
 * Turns a right-clicked COPPERSPRINKLER into COPPER_SPRINKLER_SPRINKLING, but only when the block
 * two below is Blocks.f_49990_, the block directly below is not Blocks.f_50016_, and the entity's
 * m_21205_() item matches Blocks.f_50016_.m_5456_(). onRightClickBlock filters the event to one
 * hand and forwards the clicked position to the private execute, which public callers also reach
 * with a null event. Each block swap builds the target block's default state, copies across the
 * properties it shares with the current state, and writes the result with m_7731_. A queued task
 * later swaps the sprinkler back, while the four side neighbours one level down change from
 * POTDRYPLANT to POTWETPLANT at once.
 */
package net.li.morefarming.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.init.MorefarmingModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CopperSplashRightClickProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Forge posts RightClickBlock once per hand, so this return skips each hand that differs
		// from the one m_7655_() reports; a single click then runs the procedure at most once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry for callers that have no event; the private execute never reads its event argument, so
	 * both paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world read.
		if (entity == null)
			return;
		// Example: a sprinkler at y=64 needs Blocks.f_49990_ at y=62 and anything other than
		// Blocks.f_50016_ at y=63. If any test fails, nothing in the world changes and no task is
		// queued.
		if ((world.m_8055_(BlockPos.m_274561_((x), (y), (z)))).m_60734_() == MorefarmingModBlocks.COPPERSPRINKLER.get() && ((world.m_8055_(BlockPos.m_274561_((x), (y - 2), (z)))).m_60734_() == Blocks.f_49990_ && ((world.m_8055_(BlockPos.m_274561_((x), (y - 1), (z)))).m_60734_() != Blocks.f_50016_ && ((entity instanceof LivingEntity _l ? _l.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())))) {
			{
				BlockPos _bp = BlockPos.m_274561_((x), (y), (z));
				// Starts from the new block's default state, so any property the old state lacks
				// keeps its default value.
				BlockState _bs = MorefarmingModBlocks.COPPER_SPRINKLER_SPRINKLING.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Looks up each old property on the new block with m_61081_; a null lookup skips
				// it, and any exception from m_61124_ is swallowed, leaving that property at its
				// default.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The write happens once, after all properties are copied, with flag 3.
				world.m_7731_(_bp, _bs, 3);
			}
			// The x and z offsets of 0.5 centre the particle over the block; the three trailing
			// arguments are all 0.
			world.m_7106_(MorefarmingModParticleTypes.WATERSPLASH.get(), x + 0.5, y + 0.7, z + 0.5, 0, 0, 0);
			// The lambda captures world and the coordinates, so when queueServerWork runs it with
			// 120 it acts on the same position.
			MorefarmingMod.queueServerWork(120, () -> {
				// Reverts only if the block is still COPPER_SPRINKLER_SPRINKLING, so a sprinkler
				// replaced in the meantime is left as it is.
				if ((world.m_8055_(BlockPos.m_274561_((x), (y), (z)))).m_60734_() == MorefarmingModBlocks.COPPER_SPRINKLER_SPRINKLING.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_((x), (y), (z));
						// Same property copy in the reverse direction, so properties both blocks
						// define survive the round trip.
						BlockState _bs = MorefarmingModBlocks.COPPERSPRINKLER.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			});
			// A non-living entity skips this call; the swap and queued task above still happen.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The pot checks look at layer y-1, one block along -x, +x, +z and -z; diagonals are
			// never checked, and each pot converts on its own.
			if ((world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), (z)))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_((x - 1), (y - 1), (z));
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Second neighbour: x+1 at y-1.
			if ((world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), (z)))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_((x + 1), (y - 1), (z));
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Third neighbour: z+1 at y-1.
			if ((world.m_8055_(BlockPos.m_274561_((x), (y - 1), (z + 1)))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_((x), (y - 1), (z + 1));
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
			// Fourth neighbour: z-1 at y-1.
			if ((world.m_8055_(BlockPos.m_274561_((x), (y - 1), (z - 1)))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_((x), (y - 1), (z - 1));
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
	}
}
