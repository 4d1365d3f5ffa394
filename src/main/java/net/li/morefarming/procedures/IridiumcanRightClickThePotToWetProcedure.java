/*
 * Waters plant pots when a player right-clicks a block with the iridium can: a Forge
 * right-click-block listener passes the level, the clicked position and the player into a shared
 * execute routine. That routine reads the player's IridiumWaterHave counter from a capability,
 * checks whether the clicked block or the block under it is a dry pot, and records which way the
 * player faces. If the can is in either hand and the counter is positive, it spends one unit,
 * plays the bucket-empty sound and swings the hand holding the can. It then turns the target pot,
 * and up to two neighbours lying across the facing direction, into wet pots, carrying over
 * block-state properties with matching names. If the can is held with no water and a dry pot is in
 * reach, it only shows a red action-bar message.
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
public class IridiumcanRightClickThePotToWetProcedure {
	/**
	 * Listener for right-clicks on blocks; it feeds the event's level, clicked position and player
	 * into execute.
	 */
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Only the event whose hand equals the hand the entity reports through m_7655_ goes on;
		// any other call returns without touching the world or the counter.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// Block coordinates are ints widened to double, and later code rebuilds positions from
		// them. A click at block 10, 64, -3 becomes 10.0, 64.0, -3.0, and y + -1 then addresses
		// block 63.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Returns at once for a null entity. Otherwise it first gathers all state into flags, then
	 * acts in one of three exclusive branches, tested in order: dry pot clicked, dry pot below, or
	 * no water left.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each flag starts false, is reset below, and is set only by its own check, so stale
		// values cannot leak between the checks.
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
		// Water counts as enough only when the stored counter is above zero; a player without the
		// capability is read from a fresh PlayerVariables object instead.
		if ((entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).IridiumWaterHave > 0) {
			EnoughWater = true;
		}
		// The dry pot is matched by block identity, so any other block, including a pot that is
		// already wet, leaves this flag false.
		if ((((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
			IsDryPot = true;
		}
		// The block one below the click is checked too, so clicking the block above a dry pot can
		// still water that pot.
		if ((((world.m_8055_(BlockPos.m_274561_(x, (y + -1), z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
			DownIsDryPot = true;
		}
		// Either hand may hold the can. A non-living entity gets the empty stack, whose item never
		// matches the can.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get())) {
			HandCan = true;
		}
		// At most one facing flag can be set, since all four compare the same direction value. If
		// none of them matches, the watering branches still spend water and play the sound but
		// change no block.
		if ((entity.m_6350_()) == Direction.EAST) {
			IsEast = true;
		}
		if ((entity.m_6350_()) == Direction.WEST) {
			IsWest = true;
		}
		if ((entity.m_6350_()) == Direction.SOUTH) {
			IsSouth = true;
		}
		if ((entity.m_6350_()) == Direction.NORTH) {
			IsNorth = true;
		}
		// First branch: the clicked block itself is a dry pot. The else-if chain gives it priority
		// over the pot-below case, so when both qualify only the clicked level is watered.
		if (HandCan && EnoughWater && IsDryPot) {
			{
				// The new value is the current counter minus one. A counter of 3 becomes 2, and a
				// counter of 1 becomes 0, after which the next click falls into the no-water
				// branch.
				double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).IridiumWaterHave - 1;
				// The write and the client sync happen only when the capability is present;
				// without it, the value computed above is discarded and nothing is stored.
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IridiumWaterHave = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Sound is played on either side: on the server it is broadcast at the block with
				// no excluded player, and on the client it plays locally at the coordinates
				// without distance delay.
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
					} else {
						level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// The main-hand and offhand checks are separate rather than else-linked, so a can in
			// each hand swings both hands.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get()) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get()) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21011_(InteractionHand.OFF_HAND, true);
			}
			{
				// Facing east or west, the row of pots runs along the z axis, across the line of
				// sight. The clicked pot is converted first; the IsDryPot precondition guarantees
				// it was dry.
				if (IsEast) {
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					// The new state starts from the wet pot's default state. Every property of the
					// old dry-pot state whose name also exists on the wet pot is then copied
					// across.
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Properties are looked up by name in the wet pot's state definition, so a
						// value carries over only when the wet pot declares a property of the same
						// name.
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						// A name with no counterpart on the wet pot gives null and is skipped.
						if (property != null && _bs.m_61143_(property) != null)
							try {
								// If setting the copied value throws, the exception is swallowed
								// and that property keeps the wet pot's default.
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 combines the block-update and client-notify bits, so neighbours are
					// updated and clients see the wet pot.
					world.m_7731_(pos, _bs, 3);
				}
				// The z-1 neighbour is tested in every facing group but changed only when that
				// group's flag is set. The z+1 test is nested inside this one, so z+1 is wetted
				// only when z-1 was also a dry pot. Example: dry pots at z 4, 5 and 6 clicked at 5
				// all turn wet, but with dry pots only at 5 and 6, the pot at 6 stays dry.
				if ((((world.m_8055_(BlockPos.m_274561_(x, y, (z + -1)))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
					if (IsEast) {
						BlockPos pos = BlockPos.m_274561_(x, y, (z + -1));
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Reached only from inside the z-1 check; with a dry pot at z+1 and none at
					// z-1, this block never runs.
					if ((((world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
						if (IsEast) {
							BlockPos pos = BlockPos.m_274561_(x, y, (z + 1));
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
					}
				}
			}
			{
				// West uses the same z-axis row as east, so these two groups produce identical
				// results.
				if (IsWest) {
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
				if ((((world.m_8055_(BlockPos.m_274561_(x, y, (z + -1)))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
					if (IsWest) {
						BlockPos pos = BlockPos.m_274561_(x, y, (z + -1));
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					if ((((world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
						if (IsWest) {
							BlockPos pos = BlockPos.m_274561_(x, y, (z + 1));
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
					}
				}
			}
			{
				// Facing south or north, the row runs along the x axis, with x-1 tested first and
				// x+1 tested only inside that check.
				if (IsSouth) {
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
				// Example: a click at x 8 with dry pots at 7 and 9 converts all three; if 7 is not
				// a dry pot, 9 stays dry.
				if ((((world.m_8055_(BlockPos.m_274561_((x + -1), y, z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
					if (IsSouth) {
						BlockPos pos = BlockPos.m_274561_((x + -1), y, z);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Nested under the x-1 test, so this neighbour depends on x-1 having been a
					// dry pot.
					if ((((world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
						if (IsSouth) {
							BlockPos pos = BlockPos.m_274561_((x + 1), y, z);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
					}
				}
			}
			{
				// North mirrors south exactly, using the same x-axis row.
				if (IsNorth) {
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
				if ((((world.m_8055_(BlockPos.m_274561_((x + -1), y, z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
					if (IsNorth) {
						BlockPos pos = BlockPos.m_274561_((x + -1), y, z);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					if ((((world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
						if (IsNorth) {
							BlockPos pos = BlockPos.m_274561_((x + 1), y, z);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
					}
				}
			}
		} else if (HandCan && EnoughWater && DownIsDryPot) {
			{
				// Second branch: reached only when the clicked block is not a dry pot but the
				// block below is. It repeats the first branch with every converted position one
				// level lower, and it costs the same one unit of water.
				double _setval = (entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MorefarmingModVariables.PlayerVariables())).IridiumWaterHave - 1;
				entity.getCapability(MorefarmingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IridiumWaterHave = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				if (world instanceof Level level) {
					if (!level.m_5776_()) {
						level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
					} else {
						level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get()) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MorefarmingModItems.IRIDIUMCAN.get()) {
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21011_(InteractionHand.OFF_HAND, true);
			}
			{
				// The target here is y-1; DownIsDryPot guarantees this pot was dry.
				if (IsEast) {
					BlockPos pos = BlockPos.m_274561_(x, (y + -1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
				// Same nesting as in the first branch: z+1 one level down is wetted only when z-1
				// one level down was a dry pot.
				if ((((world.m_8055_(BlockPos.m_274561_(x, (y + -1), (z + -1)))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
					if (IsEast) {
						BlockPos pos = BlockPos.m_274561_(x, (y + -1), (z + -1));
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					if ((((world.m_8055_(BlockPos.m_274561_(x, (y + -1), (z + 1)))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
						if (IsEast) {
							BlockPos pos = BlockPos.m_274561_(x, (y + -1), (z + 1));
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
					}
				}
			}
			{
				if (IsWest) {
					BlockPos pos = BlockPos.m_274561_(x, (y + -1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
				if ((((world.m_8055_(BlockPos.m_274561_(x, (y + -1), (z + -1)))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
					if (IsWest) {
						BlockPos pos = BlockPos.m_274561_(x, (y + -1), (z + -1));
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					if ((((world.m_8055_(BlockPos.m_274561_(x, (y + -1), (z + 1)))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
						if (IsWest) {
							BlockPos pos = BlockPos.m_274561_(x, (y + -1), (z + 1));
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
					}
				}
			}
			{
				// South and north rows one level down run along x, mirroring the first branch.
				if (IsSouth) {
					BlockPos pos = BlockPos.m_274561_(x, (y + -1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
				if ((((world.m_8055_(BlockPos.m_274561_((x + -1), (y + -1), z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
					if (IsSouth) {
						BlockPos pos = BlockPos.m_274561_((x + -1), (y + -1), z);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					// Runs only when x-1 one level down was a dry pot, as in the level-above case.
					if ((((world.m_8055_(BlockPos.m_274561_((x + 1), (y + -1), z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
						if (IsSouth) {
							BlockPos pos = BlockPos.m_274561_((x + 1), (y + -1), z);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
					}
				}
			}
			{
				if (IsNorth) {
					BlockPos pos = BlockPos.m_274561_(x, (y + -1), z);
					BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
					BlockState _bso = world.m_8055_(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(pos, _bs, 3);
				}
				if ((((world.m_8055_(BlockPos.m_274561_((x + -1), (y + -1), z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
					if (IsNorth) {
						BlockPos pos = BlockPos.m_274561_((x + -1), (y + -1), z);
						BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
						BlockState _bso = world.m_8055_(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(pos, _bs, 3);
					}
					if ((((world.m_8055_(BlockPos.m_274561_((x + 1), (y + -1), z))).m_60734_()) == MorefarmingModBlocks.POTDRYPLANT.get())) {
						if (IsNorth) {
							BlockPos pos = BlockPos.m_274561_((x + 1), (y + -1), z);
							BlockState _bs = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
							BlockState _bso = world.m_8055_(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(pos, _bs, 3);
						}
					}
				}
			}
		} else if (HandCan && !EnoughWater && (DownIsDryPot || IsDryPot)) {
			{
				// Third branch: the can is held, the counter is at or below zero, and a dry pot is
				// clicked or sits below. No water is spent and no block changes; the player only
				// sees a message.
				Entity _ent = entity;
				// The command runs only on the server and only when the entity has a server. Its
				// source is built from the entity's position, rotation, level, name and display
				// name, at permission level 4 with f_80164_ as output, so @s in the command
				// resolves to the player who clicked.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _s ? _s : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"title @s actionbar {\"text\":\"[X] 不能浇水!\",\"color\":\"red\"}");
			}
		}
	}
}
