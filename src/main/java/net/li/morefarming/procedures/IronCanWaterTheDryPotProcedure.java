/*
 * Handles a right-click on a block made with the iron can: it spends one unit of the player's
 * stored ironCanWaterHave and turns a POTDRYPLANT block into POTWETPLANT, along with the next dry
 * pot in the player's facing direction. The event handler passes the clicked position to execute,
 * which gathers boolean flags first and then takes one of three exclusive branches. The first
 * branch handles a dry pot at the clicked position. The second handles a dry pot one block below
 * it. The third handles an empty can and only sends a message. The water count is shared through a
 * player capability and is re-synced after each change.
 */
package net.li.morefarming.procedures;

import javax.annotation.Nullable;

import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registration through the Forge event bus annotation lets onRightClickBlock receive events
 * without any explicit hookup.
 */
@Mod.EventBusSubscriber
public class IronCanWaterTheDryPotProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Only continues when the event's hand equals the entity's m_7655_ value. Forge can fire
		// this event once per hand, and without this filter one click could spend two water units.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked block's integer coordinates are widened to doubles here, and
		// BlockPos.m_274561_ turns them back into positions below.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Public entry point for callers that have no event. It forwards a null event, which the
	 * private overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean HandCan = false;
		boolean EnoughWater = false;
		boolean IsDryPot = false;
		boolean IsEast = false;
		boolean IsWest = false;
		boolean IsSouth = false;
		boolean IsNorth = false;
		boolean DownIsDryPot = false;
		IsEast = false;
		DownIsDryPot = false;
		IsWest = false;
		IsSouth = false;
		IsNorth = false;
		EnoughWater = false;
		HandCan = false;
		IsDryPot = false;
		// Reads the player's water from the capability, falling back to a fresh PlayerVariables
		// when it is absent. A value of 1 passes, while 0 or any negative value fails.
		if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).ironCanWaterHave > 0) {
			EnoughWater = true;
		}
		// IsDryPot looks at the clicked position and DownIsDryPot at the block directly beneath
		// it, so clicking a plant that sits on a dry pot still counts.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
			IsDryPot = true;
		}
		if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
			DownIsDryPot = true;
		}
		// Either hand holding IRONCAN is enough. Non-living entities are compared using
		// ItemStack.f_41583_ and never match.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRONCAN.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRONCAN.get()) {
			HandCan = true;
		}
		// These four checks each compare the same m_6350_ value with a different Direction, so at
		// most one flag becomes true. The true flag picks which neighbour gets watered.
		if (entity.m_6350_() == Direction.EAST) {
			IsEast = true;
		}
		if (entity.m_6350_() == Direction.WEST) {
			IsWest = true;
		}
		if (entity.m_6350_() == Direction.SOUTH) {
			IsSouth = true;
		}
		if (entity.m_6350_() == Direction.NORTH) {
			IsNorth = true;
		}
		// The clicked-pot case is tested before the pot-below case, so when both are dry only the
		// clicked pot and its neighbour change.
		if (HandCan && EnoughWater && IsDryPot) {
			{
				// The new value is computed from the fallback-aware read, but it is written only
				// inside ifPresent. Without the capability nothing is stored or synced. For
				// example, 3 becomes 2.
				double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).ironCanWaterHave
						- 1;
				// syncPlayerVariables runs right after the assignment, so the synced value is the
				// decremented one.
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ironCanWaterHave = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The item.bucket.empty sound is looked up in ForgeRegistries.SOUND_EVENTS. It is
			// played through m_5594_ with a null player or through m_7785_, depending on m_5776_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// m_21011_ is called once for each hand that holds the can, so holding cans in both
			// hands triggers both calls.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRONCAN.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRONCAN.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Facing EAST on a dry pot at (10, 64, 5) converts (10, 64, 5) unconditionally, and
			// converts (11, 64, 5) only if it is also POTDRYPLANT.
			if (IsEast) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// The replacement starts from POTWETPLANT's default state. The loop below then
					// carries over every property of the old state whose name also exists on the
					// new block.
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Properties are matched by the name from m_61708_, not by identity, so a
						// same-named property on the wet block receives the old value.
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						// Any exception while setting a value is swallowed, so a value the new
						// property rejects leaves that property at its default instead of aborting
						// the conversion.
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// The neighbour is re-read from the world and converted only if it is still a dry
				// pot, so wet pots and other blocks next to it are left alone.
				if (world.m_8055_(BlockPos.m_274561_((x + 1), y, z)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					BlockPos _pos = BlockPos.m_274561_((x + 1), y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
			// WEST mirrors the EAST case along the x axis, targeting x - 1 as the neighbour.
			if (IsWest) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					BlockPos _pos = BlockPos.m_274561_((x - 1), y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
			// SOUTH works along the z axis, so for a pot at (10, 64, 5) the neighbour checked is
			// (10, 64, 6).
			if (IsSouth) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					BlockPos _pos = BlockPos.m_274561_(x, y, (z + 1));
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
			// NORTH checks z - 1, so a pot at (10, 64, 5) has its neighbour at (10, 64, 4).
			if (IsNorth) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					BlockPos _pos = BlockPos.m_274561_(x, y, (z - 1));
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		} else if (HandCan && EnoughWater && DownIsDryPot) {
			{
				// This branch is reached only when the clicked block is not a dry pot but the one
				// below is. It spends water the same way and plays the same sound.
				double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).ironCanWaterHave
						- 1;
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ironCanWaterHave = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRONCAN.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRONCAN.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Every position in this branch is shifted down by one. Facing EAST after clicking
			// (10, 64, 5) converts (10, 63, 5), and converts (11, 63, 5) if that is dry.
			if (IsEast) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// The neighbour test here also uses y - 1, so it looks beside the lower pot rather
				// than beside the clicked block.
				if (world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					BlockPos _pos = BlockPos.m_274561_((x + 1), (y - 1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
			// WEST below: the lower pot at y - 1 and its x - 1 neighbour.
			if (IsWest) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					BlockPos _pos = BlockPos.m_274561_((x - 1), (y - 1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
			// SOUTH below: the lower pot and the z + 1 neighbour at the same lowered height.
			if (IsSouth) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					BlockPos _pos = BlockPos.m_274561_(x, (y - 1), (z + 1));
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
			// NORTH below: the lower pot and the z - 1 neighbour at y - 1.
			if (IsNorth) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, (y - 1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					BlockPos _pos = BlockPos.m_274561_(x, (y - 1), (z - 1));
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		} else if (HandCan && !EnoughWater && (DownIsDryPot || IsDryPot)) {
			// Runs when a dry pot is at or below the click but the water is 0 or less. A red
			// message is sent only when the m_5776_ check on the player's level is false, and the
			// water and blocks are left unchanged.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("[X] 不能浇水!").m_130940_(ChatFormatting.RED), true);
		}
	}
}
