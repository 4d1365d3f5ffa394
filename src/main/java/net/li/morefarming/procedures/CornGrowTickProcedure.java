/*
 * Runs one growth tick for a corn crop at (x, y, z). The outcome depends on three things: what
 * sits at y - 1, whether GREENHOUSEGLASS appears between y + 2 and y + 14, and whether the
 * MFSeason map variable equals the CORNGROWSEASON config entry. Four flags are derived from those
 * checks first. Then, in a fixed order, the method may harvest a stage-4 crop on an auto-collect
 * pot, may turn the crop into DEAD_CROPS out of season when no glass is overhead, and may advance
 * the crop one stage with a chance set by the pot. Nothing is kept between calls: every flag and
 * roll is fresh each time.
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

public class CornGrowTickProcedure {
	/**
	 * Each later branch reads the world again rather than reusing an earlier read, so a
	 * replacement made by an earlier step is what the later steps compare against. Only the y
	 * offset varies; x and z are passed to BlockPos.m_274561_ as given.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double sy = 0;
		boolean found = false;
		boolean IsAutoPot = false;
		boolean IsSpeedPot = false;
		boolean CanGrowPot = false;
		boolean CorrectSeason = false;
		// Every flag starts false here and is only ever set to true by a matching check below,
		// never cleared, so order among the checks does not matter.
		found = false;
		IsSpeedPot = false;
		CorrectSeason = false;
		IsAutoPot = false;
		CanGrowPot = false;
		// Any of the three WET_POT_AUTO_COLLET levels at y - 1 enables the harvest step; the level
		// number makes no difference to harvesting.
		if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()) {
			IsAutoPot = true;
		}
		// Only marks that some speed pot is present; the exact level is tested again inside the
		// growth branch to pick its chance.
		if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
			IsSpeedPot = true;
		}
		// CanGrowPot covers POTWETPLANT and the three auto-collect pots but not the speed pots;
		// speed pots never need it because their branch is tested first and the plain-pot branches
		// sit in its else.
		if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()) {
			CanGrowPot = true;
		}
		// CorrectSeason gates normal growth and, together with found, decides whether the crop
		// dies.
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == (MoreFarmingConfigConfiguration.CORNGROWSEASON.get())) {
			CorrectSeason = true;
		}
		// The scan starts two above the crop, so a glass block at y + 1 is never counted.
		sy = 2;
		// Thirteen passes test y + 2 through y + 14 (sy = 2, 3, ..., 14) with no early exit, so
		// found ends true if any of those heights holds GREENHOUSEGLASS.
		for (int index0 = 0; index0 < 13; index0++) {
			if ((world.m_8055_(BlockPos.m_274561_(x, (y + sy), z))).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
				found = true;
			}
			sy = sy + 1;
		}
		// Harvest needs both an auto-collect pot and a stage-4 crop; it replaces the crop before
		// dropping items, so the growth branches below find no corn stage at this position and do
		// nothing more this call.
		if (IsAutoPot && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_4.get()) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// The replacement starts from Blocks.f_50016_.m_49966_() and then takes over any
				// matching properties from the crop's current state.
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// For each property of the old state, a property with the same m_61708_() key is
				// looked up on the target block; when one exists its old value is applied. A value
				// the target refuses throws, the catch drops it, and that property keeps the
				// target's own value. Every replacement in this method repeats this pattern.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// m_7731_ is called once, after all copies, so only the finished state is passed
				// on.
				world.m_7731_(_bp, _bs, 3);
			}
			// Drops spawn only when the world is a ServerLevel; on any other LevelAccessor the
			// crop is still replaced but nothing drops. Items sit at +0.5 on x and z and +0.3 on
			// y, so x = 10 puts the drop at 10.5.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.CORN.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Math.random() is in [0, 1), so testing Math.random() + 1 below 1.15 is a 15% chance
			// for a second corn: a roll of 0.10 gives 1.10 and drops, a roll of 0.20 gives 1.20
			// and does not.
			if ((Math.random() + 1) < 1.15) {
				if (world instanceof ServerLevel _level) {
					// A separate item entity from the first corn, so a lucky harvest yields two
					// entities of one corn each.
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.CORN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Silver star on its own 25% roll, independent of the corn and golden rolls, so one
			// harvest can give either star, both or neither.
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.CORN_SILVER_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// Golden star on a third independent roll at 15%.
			if (Math.random() < 0.15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.CORN_GOLDEN_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The crop dies only when the season is wrong and no glass was found; glass alone keeps an
		// out-of-season crop alive. The pot type and stage are not checked, so this also replaces
		// a stage-4 crop or whatever the harvest just placed. Once DEAD_CROPS is in place, no
		// growth branch below matches a corn stage.
		if (!CorrectSeason && !found) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// DEAD_CROPS goes in through the same property-copying pattern, so any property
				// names it shares with the corn block keep their old values.
				BlockState _bs = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// When IsSpeedPot is set, the plain-pot branches below are skipped entirely. Each speed
		// level has an in-season chance and a lower glass fallback chance.
		if (IsSpeedPot) {
			// Level 1: 35% in season. If this combined test fails for any reason (lost roll, wrong
			// season, already stage 4), the glass fallback rolls again. In season under glass the
			// total is therefore 0.35 + 0.65 × 0.15 = 0.4475; out of season under glass it is
			// 0.15.
			if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()) {
				// The stage-4 test stops a full crop from advancing; the chain below moves at most
				// one stage per call.
				if (Math.random() < 0.35 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CORNGROWSTAGE_4.get() && CorrectSeason) {
					// Stage 1 becomes 2, and the following arms take 2 to 3 and 3 to 4; any other
					// block at the position is left as it is.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_1.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							// Reaching stage 4 ends growth; if the pot is an auto-collect one, the
							// harvest step picks it up on a later call, since harvest runs before
							// growth.
							BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else if (found) {
					// A second, independent 15% roll, with its own stage-4 guard because the outer
					// test may have failed only on the stage.
					if (Math.random() < 0.15 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CORNGROWSTAGE_4.get()) {
						if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_1.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_2.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_2.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_3.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_3.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_4.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()) {
				// Level 2: 45% in season with a 25% glass fallback; in season under glass that
				// totals 0.45 + 0.55 × 0.25 = 0.5875.
				if (Math.random() < 0.45 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CORNGROWSTAGE_4.get() && CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_1.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else if (found) {
					// Level 2 glass fallback at 25%, again without a season check and with the
					// same one-stage chain.
					if (Math.random() < 0.25 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CORNGROWSTAGE_4.get()) {
						if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_1.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_2.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_2.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_3.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_3.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_4.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
				// Level 3: 55% in season with a 35% glass fallback; in season under glass that
				// totals 0.55 + 0.45 × 0.35 = 0.7075.
				if (Math.random() < 0.55 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CORNGROWSTAGE_4.get() && CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_1.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else if (found) {
					// Level 3 glass fallback at 35%. Out of season, this is the highest chance a
					// crop under glass can get.
					if (Math.random() < 0.35 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CORNGROWSTAGE_4.get()) {
						if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_1.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_2.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_2.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_3.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_3.get()) {
							{
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_4.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_bp, _bs, 3);
							}
						}
					}
				}
			}
		} else if (CanGrowPot && Math.random() < 0.2 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CORNGROWSTAGE_4.get() && CorrectSeason) {
			// Reached only when the pot below is not a speed pot. A POTWETPLANT or any
			// auto-collect pot advances one stage at 20% per call in season. Any other block below
			// gives no growth in this branch or the next.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_1.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_2.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_3.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		} else if (found && CanGrowPot) {
			// Plain-pot glass fallback at 8%, without a season check. Like the speed-pot
			// fallbacks, it also runs when the 20% roll fails in season, giving 0.2 + 0.8 × 0.08 =
			// 0.264 in season under glass.
			if (Math.random() < 0.08 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CORNGROWSTAGE_4.get()) {
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_1.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_2.get()) {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_3.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CORNGROWSTAGE_3.get()) {
					{
						// Stage 3 to 4 on a plain pot; only an auto-collect pot below will later
						// harvest it, while a POTWETPLANT leaves the full crop standing.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MorefarmingModBlocks.CORNGROWSTAGE_4.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = (BlockState) _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
