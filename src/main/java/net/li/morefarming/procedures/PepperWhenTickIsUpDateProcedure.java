/*
 * Advances, harvests or kills a pepper crop at one position each time it is called with a world
 * and the crop's coordinates. It first derives flags from the pot block directly beneath the crop,
 * from the season in the mod's map variables compared with the configured pepper season, and from
 * a vertical scan for greenhouse glass. These flags stay fixed for the rest of the call. The steps
 * then run in a set order: an auto-collect pot harvests a stage-5 crop into item drops, an
 * out-of-season crop with no glass overhead becomes dead crops, and finally a random roll may move
 * the crop up one stage, with odds set by the pot type, the season and the glass. Every block swap
 * carries over the old state's same-named property values.
 */
package net.li.morefarming.procedures;

import java.util.Map;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds only a static entry point and no fields, so nothing carries over between calls and every
 * decision comes from the world as it is read during the call.
 */
public class PepperWhenTickIsUpDateProcedure {
	/**
	 * The coordinates are the crop's own position: y - 1 is read as the pot, and y + 2 through y +
	 * 14 are scanned for glass. Nothing is returned; all effects are block writes and spawned item
	 * entities in the given world.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The flags below are computed once, before any block is changed, and are never refreshed.
		// A block swapped by an earlier step in this call therefore does not alter them, but the
		// stage checks in later steps do re-read the crop block and see the swap.
		double sy = 0;
		boolean found = false;
		boolean IsAutoPot = false;
		boolean CorrectSeason = false;
		boolean IsSpeedPot = false;
		boolean CanGrowPot = false;
		found = false;
		IsSpeedPot = false;
		CorrectSeason = false;
		IsAutoPot = false;
		CanGrowPot = false;
		// IsAutoPot marks the three auto-collect pot levels. It matters only for the harvest step;
		// the level number makes no difference to the drops.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2
				.get() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()) {
			IsAutoPot = true;
		}
		// IsSpeedPot selects the speed-pot growth branch further down. That branch re-reads the
		// pot to tell levels 1, 2 and 3 apart, because each level has its own odds.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2
				.get() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
			IsSpeedPot = true;
		}
		// CanGrowPot covers the plain wet pot and the three auto-collect levels but not the speed
		// pots. It is consulted only in the non-speed growth branch, so with any other block
		// beneath, that branch never advances the crop.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3
				.get() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get() || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1
				.get()) {
			CanGrowPot = true;
		}
		// The season value is read from the map variables fetched for this world and compared with
		// the configured pepper season. A match allows the higher in-season growth odds, and a
		// mismatch makes the crop eligible for the dead-crops step unless glass is found.
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == (MoreFarmingConfigConfiguration.PEPPERGROWSEASON.get())) {
			CorrectSeason = true;
		}
		// look for greenhouse glass 2 to 14 blocks above the crop
		sy = 2;
		// Thirteen passes with sy running from 2 to 14. The loop has no break, so all thirteen
		// blocks are read even after a hit, and found ends true if any one of them is greenhouse
		// glass.
		for (int index0 = 0; index0 < 13; index0++) {
			if (world.m_8055_(BlockPos.m_274561_(x, y + sy, z)).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
				found = true;
			}
			sy = sy + 1;
		}
		// Harvesting needs both an auto-collect pot beneath and a stage-5 crop. A stage-5 crop on
		// any other pot is left alone by this method, since every growth branch below also skips
		// stage 5.
		if (IsAutoPot && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_5.get()) {
			{
				// The crop block is replaced before any drop is spawned. The replacement is the
				// default state of Blocks.f_50016_, after the copy loop below transfers whatever
				// matching properties it can.
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// carry over the old state's properties that the new block also has
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Each property of the old state is looked up in the new block's state
					// definition by the key's m_61708_ value. A null result means the new block
					// has no such property, and that entry is skipped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// Raw casts let the generic value be set without type parameters. If
							// the new property rejects the value and throws, the exception is
							// swallowed and that property keeps the new block's default.
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception ignored) {}
				}
				// The write happens on any LevelAccessor, whereas the drops below are guarded by
				// the ServerLevel check. In a non-server world the crop is therefore removed but
				// nothing drops.
				world.m_7731_(_bp, _bs, 3);
			}
			if (world instanceof ServerLevel _serverworld) {
				// Each drop spawns at the horizontal centre of the crop's block, 0.3 above its
				// base. Each spawn creates a fresh single-item stack.
				ItemEntity entityToSpawn = new ItemEntity(_serverworld, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.PEPPER.get()));
				entityToSpawn.m_32010_(10);
				_serverworld.m_7967_(entityToSpawn);
			}
			// This is a second unconditional pepper, so every harvest yields at least two peppers.
			if (world instanceof ServerLevel _serverworld) {
				ItemEntity entityToSpawn = new ItemEntity(_serverworld, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.PEPPER.get()));
				entityToSpawn.m_32010_(10);
				_serverworld.m_7967_(entityToSpawn);
			}
			// 1 + Math.random() lies in [1, 2), so this passes only when the random part is below
			// 0.15: a roll of 0.10 gives 1.10 and spawns a third pepper, while 0.20 gives 1.20 and
			// does not. The result is a 15% chance.
			if (1 + Math.random() < 1.15) {
				if (world instanceof ServerLevel _serverworld) {
					ItemEntity entityToSpawn = new ItemEntity(_serverworld, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.PEPPER.get()));
					entityToSpawn.m_32010_(10);
					_serverworld.m_7967_(entityToSpawn);
				}
			}
			// A silver-star pepper drops with a 25% chance, rolled independently of the third
			// pepper. Any combination of the three optional drops can occur.
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel _serverworld) {
					ItemEntity entityToSpawn = new ItemEntity(_serverworld, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.PEPPER_SILVER_STAR.get()));
					entityToSpawn.m_32010_(10);
					_serverworld.m_7967_(entityToSpawn);
				}
			}
			// A golden-star pepper drops with an independent 15% chance. Counting the two fixed
			// peppers, one harvest spawns between two and five items.
			if (Math.random() < 0.15) {
				if (world instanceof ServerLevel _serverworld) {
					ItemEntity entityToSpawn = new ItemEntity(_serverworld, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.PEPPER_GOLDEN_STAR.get()));
					entityToSpawn.m_32010_(10);
					_serverworld.m_7967_(entityToSpawn);
				}
			}
		}
		// Both conditions must hold, so glass anywhere in the scanned column protects an
		// out-of-season crop. The current block is not checked, so this step also overwrites
		// whatever the harvest step may have just placed in this same call.
		if (!(CorrectSeason) && !(found)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// The dead-crops block takes the old state's matching properties through the same
				// name-based copy used by every other swap in this method.
				BlockState _bs = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception ignored) {}
				}
				// After this write the crop position holds dead crops. The growth steps that
				// follow compare it only with the four growing stages, so they find no stage to
				// advance.
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Speed pots take this branch and never the CanGrowPot branch in the else, so exactly one
		// growth branch runs per call.
		if (IsSpeedPot == true) {
			// Level 1 speed pot: the in-season roll is 45% and the glass roll is 25%.
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()) {
				// The random roll, the not-yet-mature check and the season check share one
				// condition. If any of them fails, control falls to the glass branch below, which
				// rolls a fresh random number. In season with glass, the chance of advancing is
				// 0.45 + 0.55 × 0.25 = 0.5875.
				if (Math.random() < 0.45 && (!((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_5.get())) && CorrectSeason) {
					// The else-if chain advances at most one stage per call, so a stage-1 crop
					// becomes stage 2 and waits for a later call. If the roll passed but the block
					// is not one of stages 1 to 4 (for example, after the dead-crops step),
					// nothing changes and the glass branch is not tried.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_1.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							// Each stage step builds the next stage's default state and copies
							// same-named properties from the current state before writing it.
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_4.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							// Stage 4 goes to stage 5, the last stage. Every roll condition here
							// excludes stage 5, so the crop stays mature on this pot.
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else if (found && Math.random() < 0.25 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_5.get())) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_1.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							// This branch follows the same stage-1-to-2 swap as the in-season
							// branch; only the odds that led here differ.
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_4.get()) {
						{
							// The glass fallback applies the same single-step advance, here from
							// stage 4 to stage 5.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()) {
				// In season with glass, the combined chance is 0.55 + 0.45 × 0.35 = 0.7075, since
				// a failed first roll still gets the glass roll.
				if (Math.random() < 0.55 && (!((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_5.get())) && CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_1.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_2.get()) {
						{
							// Stage 2 becomes stage 3, with matching properties carried over as
							// before.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_4.get()) {
						{
							// This stage-4-to-5 step leaves the crop mature on a speed pot, where
							// no step in this method harvests it.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else if (found && Math.random() < 0.35 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_5.get())) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_1.get()) {
						{
							// The swaps here repeat the in-season ones exactly; only the odds
							// differ.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_4.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
				// In season with glass, the combined chance is 0.65 + 0.35 × 0.45 = 0.8075 per
				// call.
				if (Math.random() < 0.65 && (!((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_5.get())) && CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_1.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_2.get()) {
						{
							// Stage 2 becomes stage 3.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_4.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else if (found && Math.random() < 0.45 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_5.get())) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_1.get()) {
						{
							// The fallback swaps mirror the in-season swaps one to one.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_4.get()) {
						{
							// This fallback step advances stage 4 to stage 5.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception ignored) {}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				}
			}
		} else {
			// Any block below that is not a speed pot lands here, but only the plain wet pot and
			// the auto-collect pots pass CanGrowPot. The in-season roll is 35%.
			if (CanGrowPot && Math.random() < 0.35 && (!((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_5.get())) && CorrectSeason) {
				// As in the speed branches, the else-if chain moves the crop up one stage at most
				// per call.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_1.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_2.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_3.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_3.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_4.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_4.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						// On an auto-collect pot, reaching stage 5 here does not trigger a harvest
						// in this call, because the harvest step has already run. The harvest
						// happens on a later call that finds the crop mature.
						BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_5.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			} else if (found && CanGrowPot && Math.random() < 0.15 && (!((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_5.get()))) {
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_1.get()) {
					{
						// The fallback swaps mirror the in-season ones; only the odds that led
						// here differ.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_2.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_3.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_3.get()) {
					{
						// Stage 3 becomes stage 4, keeping matching properties.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_4.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.PEPPERGROWSTAGE_4.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						// Stage 4 becomes stage 5. An auto-collect pot beneath then harvests the
						// crop the next time this method runs for this position.
						BlockState _bs = MorefarmingModBlocks.PEPPERGROWSTAGE_5.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception ignored) {}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
