/*
 * Advances a melon crop by one growth stage per call. It also harvests the crop when it is ripe on
 * an auto-collect pot, and turns it into dead crops when conditions fail. The single static method
 * first reads the block below the crop into three pot flags, compares the saved world season with
 * the configured melon season, and scans the column above for greenhouse glass. It then runs three
 * steps in a fixed order with no early return: auto-harvest, the death check, and a growth roll
 * whose odds depend on pot type, season and glass. Each block change builds the target block's
 * default state and copies over same-named properties from the old state.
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
 * Holds no state of its own; all work is done in the static method, so one class serves every
 * melon crop position.
 */
public class MelonGrowTickProcedure {
	/**
	 * Called with the crop's own coordinates; the pot is expected one block below and the glass
	 * above. Each branch re-reads the block at the crop position rather than caching it, so a
	 * change made by an earlier step is seen by the later ones.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// sy is the vertical offset for the glass scan. The flags are set only by the checks that
		// follow, so a block below that is in none of the lists leaves all three pot flags false,
		// and then no branch can grow the crop.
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
		// True for the three auto-collect levels; only these pots allow the ripe-crop harvest
		// further down.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()) {
			IsAutoPot = true;
		}
		// True for the three grow-speed levels. This flag alone selects the speed-pot growth
		// chain, and these pots are not part of CanGrowPot, so a speed pot never uses the
		// plain-pot odds.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
			IsSpeedPot = true;
		}
		// Plain wet pot plus all three auto-collect levels; this decides eligibility for the base
		// growth odds, 0.35 in season or 0.15 with glass, when the pot is not a speed pot.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()) {
			CanGrowPot = true;
		}
		// A strict equality test against the configured value: only that one season counts as
		// correct, and in any other season the crop depends on glass both to grow and to survive.
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == (MoreFarmingConfigConfiguration.MELONGROWSEASON.get())) {
			CorrectSeason = true;
		}
		// look for greenhouse glass from 2 to 14 blocks above the crop
		sy = 2;
		// The loop never breaks, so found only records whether at least one of the 13 positions
		// holds glass; several panes count the same as one, and blocks between the crop and the
		// glass do not matter.
		for (int index0 = 0; index0 < 13; index0++) {
			if (world.m_8055_(BlockPos.m_274561_(x, y + sy, z)).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
				found = true;
			}
			// After the thirteenth pass sy is 15; it is not read again after the loop.
			sy = sy + 1;
		}
		// Harvest runs before the death check and the growth roll, and ignores season and glass,
		// so a ripe crop on an auto-collect pot yields its drops on any call that finds it at
		// stage 5.
		if (IsAutoPot && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_5.get()) {
			{
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				// The crop is replaced by the default state of the air block.
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// Copies each property of the old state onto the new one by name: the old
				// property's name is looked up in the new block's definition, and the value is set
				// only when such a property exists there and the new state holds a value for it.
				// Unmatched properties are dropped. The same loop recurs at every block change
				// below.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							// A value the new property does not accept throws here; the exception
							// is swallowed and that property keeps its default, so one rejected
							// value does not stop the remaining properties from being copied.
							_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Written once, after the copy loop, so the level receives a single change with
				// the fully built state.
				world.m_7731_(_pos, _bs, 3);
			}
			// Drops are spawned only when the accessor is a ServerLevel; on any other accessor the
			// crop is still removed but nothing drops.
			if (world instanceof ServerLevel _level) {
				// Spawned at the block's horizontal centre (x + 0.5, z + 0.5) and 0.3 above its
				// base. This first melon drops on every server-side harvest, with no roll.
				ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.MELON.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Adding 1 shifts the roll into [1, 2), so this is a 15% chance. A roll of 0.12 gives
			// 1.12 < 1.15 and drops a second melon, while 0.20 gives 1.20 and does not.
			if (Math.random() + 1 < 1.15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.MELON.get()));
					// Same position and same value of 10 as the guaranteed melon, so the two
					// melons spawn on top of each other.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Each bonus uses its own roll, so the extra melon, the silver star (25%) and the
			// golden star (15%) are independent and can all drop from one harvest.
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.MELON_SILVER_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Golden star on a roll below 0.15. Counting all three bonus rolls, one harvest on a
			// server yields between one and four items.
			if (Math.random() < 0.15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.MELON_GOLDEN_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// Death needs both the wrong season and no glass: glass anywhere in the scanned column
		// keeps the crop alive out of season. The block at the crop position is not checked first,
		// so whatever stands there is replaced, a ripe crop included.
		if (!CorrectSeason && !found) {
			{
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				// Once the crop is dead crops, the growth chains below find none of the stage
				// blocks and leave it alone. They could not fire in this case anyway, since each
				// needs either the right season or glass.
				BlockState _bs = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Same name-based property copy as in the harvest step, here from the old crop
					// state onto the dead crops state.
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// Only one of the three speed-level branches can match, since the block below is a single
		// block. Each level pairs an in-season roll with a glass-only fallback roll, and both skip
		// a crop already at stage 5.
		if (IsSpeedPot) {
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()) {
				// Level 1, 45% in season. When this condition fails for any reason, the else-if
				// below draws a fresh roll. In season with glass the total chance is 0.45 + 0.55 ×
				// 0.25 = 0.5875; out of season with glass it is 0.25.
				if (Math.random() < 0.45 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.MELON_GROW_STAGE_5.get() && CorrectSeason) {
					// The stage tests form an else-if chain on the current block, so one call
					// advances at most one stage: stage 1 becomes 2, never 3. A block that is no
					// melon stage, such as dead crops, passes the stage-5 test but matches nothing
					// here.
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Stage 2's default state, carrying over stage 1's same-named
							// properties through the loop below.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Stage 2 to 3 follows the same pattern; only the target block
							// differs.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_4.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Reaching stage 5 stops further growth, because every growth
							// condition excludes it. Only auto-collect pots are harvested by this
							// method, and speed pots are not among them, so a ripe melon on a
							// speed pot is never harvested here.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				} else if (found && Math.random() < 0.25 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.MELON_GROW_STAGE_5.get()) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Same stage chain as the in-season branch; only the odds that led
							// here differ.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Stage 2 to 3 under the glass fallback; like every step, it reads the
							// old state just before building the new one.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_4.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()) {
				// Level 2 raises the in-season roll to 55%. With glass as well, the in-season
				// chance is 0.55 + 0.45 × 0.35 = 0.7075.
				if (Math.random() < 0.55 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.MELON_GROW_STAGE_5.get() && CorrectSeason) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Stage 2 to 3 on a level 2 pot; the copy loop and write match those
							// of level 1.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_4.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				} else if (found && Math.random() < 0.35 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.MELON_GROW_STAGE_5.get()) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// The fallback chain advances one stage per call in the same order as
							// the in-season chain.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_4.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
				// Level 3 is the fastest pot: 65% in season, or 0.65 + 0.35 × 0.45 = 0.8075 when
				// glass is present too.
				if (Math.random() < 0.65 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.MELON_GROW_STAGE_5.get() && CorrectSeason) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Stage 2 to 3 on a level 3 pot.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_4.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				} else if (found && Math.random() < 0.45 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.MELON_GROW_STAGE_5.get()) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Fallback stage 2 to 3; the roll that led here has already been
							// consumed, so no further roll happens inside the chain.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_4.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Last step of the level 3 fallback chain; from here every growth
							// condition on this pot is false for this crop.
							BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_5.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
		} else if (CanGrowPot && Math.random() < 0.35 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.MELON_GROW_STAGE_5.get() && CorrectSeason) {
			// On an auto-collect pot just harvested in this call, the position holds the air left
			// by the harvest. Air matches no stage in this chain, so nothing regrows in the same
			// call.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_1.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_2.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// Stage 2 to 3 on a plain or auto-collect pot.
					BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_3.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_4.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_5.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		} else if (found && CanGrowPot && Math.random() < 0.15 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.MELON_GROW_STAGE_5.get()) {
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_1.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_2.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// Stage 2 to 3 under the plain-pot glass fallback.
					BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_3.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.MELON_GROW_STAGE_4.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// The lowest-odds path to a ripe crop. On an auto-collect pot, the next call
					// finds stage 5 and harvests it at the top of the method.
					BlockState _bs = MorefarmingModBlocks.MELON_GROW_STAGE_5.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		}
	}
}
