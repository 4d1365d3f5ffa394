/*
 * Reacts to a right-click on a block while the golden can is held. If the player's stored water
 * count is positive and the clicked block is a dry pot (or, failing that, the block directly below
 * it is), one unit of water is spent and that pot, plus up to two more dry pots ahead in the
 * facing direction, become wet pots. The event handler filters by hand and passes the clicked
 * coordinates to a private execute, which a public overload also reaches with no event. The only
 * state kept between calls is the capability field goldenCanWaterHave, which is read to test, read
 * again to decrement, and synced after each write. Each replacement carries matching block-state
 * properties over from the dry pot. Holding the can with no water shows a red action-bar message
 * instead.
 */
package net.li.morefarming.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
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

@Mod.EventBusSubscriber
public class GoldenCanWaterThePotProcedure {
	/**
	 * Fires once per hand for each block right-click, so without the hand filter below one click
	 * could run the watering logic twice and spend two units of water.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Only the pass whose event hand equals the value the entity's m_7655_ returns goes on;
		// every other pass returns before any state is read or changed.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked block's integer coordinates are widened to doubles; every later position is
		// rebuilt from them with offsets such as x + 1 or y - 1, so the clicked block stays the
		// reference point for the whole call.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it forwards null as the event, which the private
	 * overload never reads, so the behaviour is the same as for a real click.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Computes all conditions first and then runs at most one of three exclusive branches, in
	 * order: water the clicked pot, water the pot below, or warn about missing water. A null
	 * entity ends the call before anything is touched.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Local flags that hold each condition so the branch tests below stay short; they are
		// reset on every call and never outlive it.
		boolean IsEast = false;
		boolean HandCan = false;
		boolean IsWest = false;
		boolean IsNorth = false;
		boolean IsSouth = false;
		boolean EnoughWater = false;
		boolean IsDryPot = false;
		boolean DownIsDryPot = false;
		DownIsDryPot = false;
		IsEast = false;
		IsWest = false;
		IsSouth = false;
		IsNorth = false;
		EnoughWater = false;
		HandCan = false;
		IsDryPot = false;
		// If the entity lacks the capability, orElse supplies a fresh PlayerVariables, so the test
		// falls back to that object's default count and does not throw.
		if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave > 0) {
			EnoughWater = true;
		}
		// Checks the exact clicked position; a wet pot or any other block leaves IsDryPot false.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
			IsDryPot = true;
		}
		// Checks the block one below the click, so clicking the plant or block sitting on top of a
		// dry pot can still water it.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
			DownIsDryPot = true;
		}
		// The can counts in either hand; an entity that is not a LivingEntity is tested against
		// ItemStack.f_41583_ for both hands instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()) {
			HandCan = true;
		}
		// All four tests compare the same m_6350_ value, so at most one direction flag ends up
		// true, and it chooses the axis and sign used for the extra pots.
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
		// The clicked-pot branch takes priority: when the clicked block is itself dry, the pot
		// below is ignored for this click even if it is dry too.
		if (HandCan && EnoughWater && IsDryPot) {
			{
				// The new count is the current value minus one, taken from a fresh capability
				// read; the branch condition already required a value above 0, so for example 5
				// becomes 4 and 1 becomes 0.
				double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave - 1;
				// The write and the sync happen only inside ifPresent, so an entity without the
				// capability keeps no count and nothing is sent to the client.
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.goldenCanWaterHave = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Plays the vanilla bucket-empty sound (the unqualified ResourceLocation falls in the
			// minecraft namespace) at the clicked block, one call per side, chosen by the level's
			// m_5776_ flag.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Passing null as the player argument makes this call not skip the acting
					// player when the sound is sent.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// The other side plays the same sound locally at the exact clicked
					// coordinates, with the final false argument passed as given.
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// A separate m_21011_ call is made for each hand that holds the can, so a can in both
			// hands triggers both calls.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Wet the clicked pot, then up to two further dry pots in a row in the facing direction
			if (IsEast) {
				{
					// This block pattern repeats for every converted pot: start from the wet pot's
					// default state, copy over shared properties from the dry pot at _pos, then
					// place the result.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					// For each property on the dry pot, a property with the same m_61708_ key is
					// looked up on the wet pot. For example, if both define such a key and the dry
					// pot holds 2, the wet pot is placed holding 2; a key only the dry pot has is
					// dropped.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						// A missing key yields null here and that property is skipped, so the wet
						// pot keeps its default for it.
						if (property != null && _bs.m_61143_(property) != null)
							try {
								// If the value does not fit the wet pot's property (for example a
								// type mismatch), the exception is swallowed and the state built
								// so far is kept.
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Replaces the block at _pos with the built state using flag value 3, the same
					// flag used for every placement in this class.
					world.m_7731_(_pos, _bs, 3);
				}
				// East moves along +x. The next pot is converted only if it is dry, and the pot
				// after it is checked only inside this test, so a gap stops the row.
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					{
						BlockPos _pos = BlockPos.m_274561_(x + 1, y, z);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					// Worked case: clicked at x=10 facing east, with dry pots at 11 and 12, gives
					// three wet pots for one unit of water; if 11 is not dry, the pot at 12 is
					// left alone even when dry.
					if ((world.m_8055_(BlockPos.m_274561_(x + 2, y, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + 2, y, z);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
			// West mirrors the east chain along -x: the clicked pot, then x - 1, then x - 2.
			if (IsWest) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// First extra pot to the west, converted only when it is a dry pot.
				if ((world.m_8055_(BlockPos.m_274561_(x - 1, y, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					{
						BlockPos _pos = BlockPos.m_274561_(x - 1, y, z);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					// Reached only when x - 1 was dry and has just been converted, so at most
					// three pots change per click.
					if ((world.m_8055_(BlockPos.m_274561_(x - 2, y, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x - 2, y, z);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
			// South runs along +z: the clicked pot, then z + 1, then z + 2.
			if (IsSouth) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// First extra pot to the south; a non-dry block here ends the chain.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 1))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, z + 1);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					// Second extra pot to the south, checked only after z + 1 was converted.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z + 2))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z + 2);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
			// North runs along -z: the clicked pot, then z - 1, then z - 2.
			if (IsNorth) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// First extra pot to the north; a non-dry block here ends the chain.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 1))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, z - 1);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					// Second extra pot to the north, checked only after z - 1 was converted.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z - 2))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z - 2);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
		} else if (HandCan && EnoughWater && DownIsDryPot) {
			{
				// The below-pot branch runs only when the clicked block is not a dry pot. It
				// spends one unit of water the same way, with the same precondition of a count
				// above 0.
				double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).goldenCanWaterHave - 1;
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.goldenCanWaterHave = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The sound still plays at the clicked position, not at the lower pot that actually
			// changes.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Same per-hand m_21011_ calls as in the clicked-pot branch.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.GOLDENCAN.get()) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
			}
			// Same as above, but for the pot one block below the clicked position
			if (IsEast) {
				{
					// Every position in this branch uses y - 1, so the whole row of up to three
					// pots is taken from the layer under the click.
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// East along +x on the lower layer; the chain stops at the first block that is not
				// a dry pot.
				if ((world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					{
						BlockPos _pos = BlockPos.m_274561_(x + 1, y - 1, z);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					// Second east pot on the lower layer, reached only after x + 1 was converted.
					if ((world.m_8055_(BlockPos.m_274561_(x + 2, y - 1, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x + 2, y - 1, z);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
			// West along -x on the lower layer, starting with the pot directly under the click.
			if (IsWest) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// First west pot on the lower layer, converted only when dry.
				if ((world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					{
						BlockPos _pos = BlockPos.m_274561_(x - 1, y - 1, z);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					// Second west pot on the lower layer, reached only after x - 1 was converted.
					if ((world.m_8055_(BlockPos.m_274561_(x - 2, y - 1, z))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x - 2, y - 1, z);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
			// South along +z on the lower layer, starting with the pot directly under the click.
			if (IsSouth) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// First south pot on the lower layer, converted only when dry.
				if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					{
						BlockPos _pos = BlockPos.m_274561_(x, y - 1, z + 1);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					// Second south pot on the lower layer, reached only after z + 1 was converted.
					if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 2))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y - 1, z + 2);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
			// North along -z on the lower layer, starting with the pot directly under the click.
			if (IsNorth) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				// First north pot on the lower layer, converted only when dry.
				if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
					{
						BlockPos _pos = BlockPos.m_274561_(x, y - 1, z - 1);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					// Second north pot on the lower layer, reached only after z - 1 was converted.
					if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 2))).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y - 1, z - 2);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
		} else if (HandCan && !EnoughWater && (DownIsDryPot || IsDryPot)) {
			// Reached with the can in hand, a count of 0 or less, and a dry pot at either spot. A
			// title command targeting @s is run with the entity as the command source, which shows
			// a red action-bar message prefixed with [X]. It runs only when the entity's level has
			// m_5776_ false and m_20194_ is non-null, and no water or block changes.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
						entity.m_9236_().m_7654_(), entity),
						("title @s actionbar {\"text\":\"[X] \u4e0d\u80fd\u6d47\u6c34!\",\"color\":\"red\"}"));
		}
	}
}
