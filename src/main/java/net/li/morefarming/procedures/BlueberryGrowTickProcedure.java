/*
 * Runs one growth tick for a blueberry crop at the given position. What happens depends on the pot
 * block directly beneath the crop, on the season stored in the world's map variables compared with
 * the configured blueberry season, and on any greenhouse glass overhead. All decision flags are
 * worked out first; then a full crop on an auto-collect pot is harvested and reset, an unprotected
 * crop is turned into dead crops, and finally the crop may advance by one stage. Each later step
 * re-reads the block at the crop position, so it sees what earlier steps in the same call wrote
 * there.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.init.MorefarmingModItems;
import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Holds only the static entry point and keeps no state between calls, so every call works out pot
 * type, season and glass from scratch.
 */
public class BlueberryGrowTickProcedure {
	/**
	 * x, y and z name the crop block. y - 1 is treated as the pot and y + 2 to y + 14 as the glass
	 * column. Nothing is returned; the outcome shows only as block changes and spawned items.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// sy is the vertical offset for the glass scan. The booleans feed every later decision and
		// are set only by the checks that follow; none of them changes once the glass scan has
		// finished.
		double sy = 0;
		boolean found = false;
		boolean IsAutoPot = false;
		boolean IsSpeedPot = false;
		boolean CanGrowPot = false;
		boolean CorrectSeason = false;
		found = false;
		IsSpeedPot = false;
		CorrectSeason = false;
		IsAutoPot = false;
		CanGrowPot = false;
		// Any of the three auto-collect levels enables the harvest step. The level is never told
		// apart afterwards, so all three levels give the same drops.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()) {
			IsAutoPot = true;
		}
		// Any grow-speed level routes growth through the faster branch. Inside that branch the pot
		// is read again to choose the odds for its level.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
			IsSpeedPot = true;
		}
		// Plain wet pots and every auto-collect pot grow at the base rate. Grow-speed pots are
		// left out here, but the speed branch is tested first, so they never need this flag. A
		// crop on any other block gets no growth roll at all.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()) {
			CanGrowPot = true;
		}
		// Only the configured season counts as in season. Every other value leaves CorrectSeason
		// false, so growth then depends on the glass check alone.
		if ((MorefarmingModVariables.MapVariables.get(world).MFSeason) == MoreFarmingConfigConfiguration.BLUEBERRYGROWSEASON.get()) {
			CorrectSeason = true;
		}
		// Look for greenhouse glass from 2 to 14 blocks above the crop
		sy = 2;
		// The loop does not stop at the first match. All 13 positions, y + 2 through y + 14, are
		// checked, and a single glass block anywhere among them sets found. Glass at y + 1 or y +
		// 15 does not count.
		for (int index0 = 0; index0 < 13; index0++) {
			// Only the greenhouse glass block is matched. Any other block between the crop and the
			// glass, solid or not, does not interrupt the scan.
			if ((world.m_8055_(BlockPos.m_274561_(x, y + sy, z))).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
				found = true;
			}
			// sy runs 2, 3, … 14 across the passes and is 15 after the loop, so exactly the
			// offsets 2 to 14 are tested.
			sy = sy + 1;
		}
		// Harvest runs before the death and growth steps. A crop that reaches stage 5 later in
		// this call is therefore collected only on a following call, while a crop reset here can
		// still step to stage 2 before this call ends.
		if (IsAutoPot) {
			// Only a stage 5 crop is collected. Stages 1 to 4 pass through untouched.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_5.get()) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// The crop goes back to stage 1 instead of being removed, so an auto-collect pot
				// keeps the plant in place and it can grow again.
				BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_1.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Copies each property value of the current state onto the new default state
				// wherever the new block has a matching property, looked up through the key's
				// m_61708_ value. Every block replacement in this method uses this same copy loop.
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// When the new block has no matching property, the lookup gives null and the
					// entry is skipped, so properties unique to the old block are dropped.
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// Raw Property and Comparable types let any value be passed without
							// knowing its generic type. A mismatch shows up only at run time; the
							// exception is swallowed here and that property keeps its default
							// value.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The reset is written before any drops are spawned, so it happens even when the
				// world is not a ServerLevel and nothing can be spawned.
				world.m_7731_(_bp, _bs, 3);
				// Three blueberries are always dropped on a ServerLevel: this block and the two
				// after it are the same. Each drop appears at x + 0.5, y + 0.3, z + 0.5, in the
				// middle of the crop block rather than at its corner.
				if (world instanceof ServerLevel _level) {
					// An ItemStack built from the item alone holds one item, so each spawn adds a
					// single blueberry.
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.BLUEBERRY.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.BLUEBERRY.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.BLUEBERRY.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				// Math.random() + 1 lies in [1, 2), so this is below 1.15 only when the random
				// value is below 0.15. That is a 15% chance of a fourth blueberry, for 3.15
				// blueberries per harvest on average.
				if ((Math.random() + 1) < 1.15) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.BLUEBERRY.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// The silver star is rolled separately from the other extras, so both stars can
				// drop in one harvest. The chance of both is 0.25 × 0.15 = 0.0375, about 3.75%.
				if (Math.random() < 0.25) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.BLUEBERRY_SILVER_STAR.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// The golden star has a 15% chance, independent of the two rolls above. One
				// harvest yields at most six items: four blueberries and both stars.
				if (Math.random() < 0.15) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.BLUEBERRY_GOLDEN_STAR.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// Death applies to whatever block sits at the crop position, whatever pot is below, and it
		// also hits a crop that the harvest step has just reset. Being in season or having glass
		// overhead is each enough on its own to survive.
		if (CorrectSeason == false) {
			if (found == false) {
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// Dead crops match none of the stage checks below, so the block stays dead. The
				// growth branches also need CorrectSeason or found, and both are false on this
				// path.
				BlockState _bs = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
		// The speed branch and the base-rate branch exclude each other. A speed pot never also
		// gets the base roll, and with neither kind of pot below, the crop does not grow.
		if (IsSpeedPot) {
			// Level 1 speed pot: a 45% chance in season and 25% under glass.
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()) {
				// All three parts must hold for the in-season growth. If any fails, including a
				// lost roll in season or a stage 5 crop, control falls to the glass branch. In
				// season with glass, level 1 therefore grows with chance 0.45 + 0.55 × 0.25 =
				// 0.5875 per call.
				if (Math.random() < 0.45
						&& (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.BLUEBERRYSTAGE_5.get()
						&& CorrectSeason) {
					// The else-if chain stops at its first match, so the crop moves one stage per
					// call: a stage 1 crop becomes stage 2, never stage 3. A block that is none of
					// stages 1 to 4 is left as it is.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_1.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRY_STAGE_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRY_STAGE_2.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_3.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_3.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_4.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_4.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_5.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (found) {
					if (Math.random() < 0.25) {
						// This branch is also reached by a stage 5 crop in season, and this check
						// keeps that full crop unchanged.
						if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.BLUEBERRYSTAGE_5.get()) {
							if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_1.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRY_STAGE_2.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRY_STAGE_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_3.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_3.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_4.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_4.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_5.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()) {
				// In season with glass, a lost first roll still gets the glass roll, so the total
				// is 0.55 + 0.45 × 0.35 = 0.7075 per call.
				if (Math.random() < 0.55
						&& (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.BLUEBERRYSTAGE_5.get()
						&& CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_1.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRY_STAGE_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRY_STAGE_2.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_3.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_3.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_4.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_4.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_5.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (found) {
					// One draw per call. A crop below stage 5 advances when the draw is under
					// 0.35, for example 0.2; a draw of 0.5 leaves it unchanged.
					if (Math.random() < 0.35) {
						if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.BLUEBERRYSTAGE_5.get()) {
							if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_1.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRY_STAGE_2.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRY_STAGE_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_3.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_3.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_4.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_4.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_5.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
				// In season with glass, the total is 0.65 + 0.35 × 0.45 = 0.8075 per call, the
				// highest growth chance in this method.
				if (Math.random() < 0.65
						&& (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.BLUEBERRYSTAGE_5.get()
						&& CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_1.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRY_STAGE_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRY_STAGE_2.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_3.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_3.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_4.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_4.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_5.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if (found) {
					// For a level 3 pot under glass, this chance is 45% per call.
					if (Math.random() < 0.45) {
						if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.BLUEBERRYSTAGE_5.get()) {
							if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_1.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRY_STAGE_2.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRY_STAGE_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_3.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_3.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_4.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_4.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_5.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
		} else if (CanGrowPot) {
			// 35% in season. A lost roll or a stage 5 crop falls through to the glass branch, so
			// in season with glass the chance is 0.35 + 0.65 × 0.15 = 0.4475 per call.
			if (Math.random() < 0.35
					&& ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.BLUEBERRYSTAGE_5.get()
							&& CorrectSeason)) {
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_1.get()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.BLUEBERRY_STAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRY_STAGE_2.get()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_3.get()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_4.get()) {
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_5.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (found) {
				// Glass gives the base-rate pots only 15%, the lowest growth odds in this method.
				// Here the stage 5 test sits in the same condition as the roll, whereas the speed
				// branches nest it one level deeper.
				if (Math.random() < 0.15
						&& (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.BLUEBERRYSTAGE_5.get()) {
					// As in every branch, only stages 1 to 4 advance, and each by exactly one
					// stage.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_1.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRY_STAGE_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRY_STAGE_2.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_3.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_3.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_4.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.BLUEBERRYSTAGE_4.get()) {
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.BLUEBERRYSTAGE_5.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// This is the last write of the call and nothing reads the crop again
						// afterwards. A crop that reaches stage 5 here is harvested only on a
						// later call.
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
