/*
 * Runs one growth tick for a hop crop at the given position. It is driven by the block directly
 * below the crop, the world-wide season value and any greenhouse glass above. It first gathers
 * flags for which pot family sits below, whether the season matches the configured hop season, and
 * whether glass exists 2 to 14 blocks up. Then, in this order, it harvests a ripe crop on an
 * auto-collect pot, turns an out-of-season crop without glass into dead crops, and may finally
 * advance the crop by one stage. Every block swap carries over same-named state properties, and
 * each later step re-reads the block that the earlier steps left.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class HopGrowTickProcedure {
	/**
	 * Returns nothing; all its effects are block changes at (x, y, z) and item drops. Block
	 * changes are made on any LevelAccessor, but drops are only spawned when the world is a
	 * ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Vertical offset of the block being checked for glass. It starts at 2, so the block
		// directly above the crop is never part of the scan.
		double sy = 0;
		// Set when any scanned block is greenhouse glass. It spares an out-of-season crop from
		// dying and enables the slower glass-only growth chances.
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
		// All three pot checks read the same block directly below the crop. IsAutoPot only enables
		// the harvest step further down.
		if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()
				|| world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()) {
			IsAutoPot = true;
		}
		// IsSpeedPot sends growth into the speed-pot branch, where each of the three levels has
		// its own chances.
		if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()
				|| world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
			IsSpeedPot = true;
		}
		// CanGrowPot holds for the plain wet pot and the three auto-collect pots but not for speed
		// pots, which grow only through their own branch.
		if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get()
				|| world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()
				|| world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()) {
			CanGrowPot = true;
		}
		// The season comes from the world-wide map variables and is compared with the configured
		// hop season. A mismatch does not block the harvest, but it enables the death check and
		// limits growth to the glass-only chances.
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.HOPGROWSEASON.get()) {
			CorrectSeason = true;
		}
		sy = 2;
		// Checks 13 blocks above the crop, with sy running 2, 3, ..., 14. With y = 64, the column
		// from y = 66 to y = 78 is searched. The loop does not stop at the first hit, and any
		// single match sets found.
		for (int index0 = 0; index0 < 13; index0++) {
			if (world.m_8055_(BlockPos.m_274561_(x, y + sy, z)).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
				found = true;
			}
			sy = sy + 1;
		}
		// The harvest runs before the death and growth checks, and only for a stage-4 crop on an
		// auto-collect pot; the season plays no part here. The crop is reset to stage 1 first, so
		// the growth steps later in the same call can move it at most to stage 2.
		if (IsAutoPot && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_4.get()) {
			{
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				// _bs starts as the default state of stage 1 and collects the copied properties.
				// _bso is the state that is about to be replaced.
				BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_1.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				// For each property of the old state, this looks up a property with the same name
				// on the new block and copies the value across if one exists. If the new property
				// rejects the value, an exception is thrown, and the empty catch leaves that
				// property at its default.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 both updates the neighbouring blocks and sends the change to clients.
				world.m_7731_(_pos, _bs, 3);
			}
			// On a level that is not a ServerLevel, the crop is still reset to stage 1 but yields
			// nothing. The first hop always drops, centred on the block and 0.3 above its base.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.HOP.get()));
				// Each drop is given the value 10 through this call before it is added to the
				// level.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Math.random() + 1 lies in [1, 2), so it is below 1.15 exactly when the random value
			// is below 0.15. That gives a 15% chance of a second hop.
			if ((Math.random() + 1) < 1.15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.HOP.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// The bonus rolls are independent: 25% for a silver star, then 15% for a golden star.
			// A harvest therefore drops between 1 and 4 items.
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.HOP_SILVER_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.HOP_GOLDEN_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// Only a crop that is out of season with no glass above dies. In season, no crop dies
		// here, even without glass.
		if (!CorrectSeason) {
			// The block at the position is replaced whatever it is, including a crop the harvest
			// has just reset. Dead crops match no hop stage, so every growth branch below leaves
			// them unchanged in this call.
			if (!found) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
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
		// This if/else-if chain keeps the two paths apart: a crop on a speed pot never reaches the
		// plain-pot growth at the end, and the reverse also holds.
		if (IsSpeedPot == true) {
			// Level 1 gives a 35% chance per call in season. Otherwise, when glass was found, it
			// gives a 15% chance.
			if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()) {
				// Math.random() is drawn before the stage and season tests run, so a value is used
				// up even when the crop is ripe or out of season.
				if (Math.random() < 0.35 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.HOPGROWSTAGE_4.get()
						&& CorrectSeason) {
					// Advances at most one stage per call: 1 to 2, 2 to 3, or 3 to 4. Any other
					// block, such as dead crops, is left as it is.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_2.get().m_49966_();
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
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_3.get().m_49966_();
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
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_4.get().m_49966_();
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
				} else if (found) {
					// This glass branch runs whenever the test above fails, not only out of
					// season. An in-season crop under glass that misses the 35% roll gets a second
					// 15% roll, for 0.35 + 0.65 × 0.15 = 0.4475 overall.
					if (Math.random() < 0.15 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.HOPGROWSTAGE_4.get()) {
						// This is the same one-stage step as the in-season branch, so a crop that
						// is not one of stages 1 to 3 stays unchanged.
						if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_1.get()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_2.get().m_49966_();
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
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_2.get()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_3.get().m_49966_();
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
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_3.get()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_4.get().m_49966_();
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
			} else if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()) {
				// Level 2 raises the chances to 45% in season and 25% under glass. With both
				// conditions met, the combined chance is 0.45 + 0.55 × 0.25 = 0.5875.
				if (Math.random() < 0.45 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.HOPGROWSTAGE_4.get()
						&& CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_2.get().m_49966_();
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
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_3.get().m_49966_();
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
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_4.get().m_49966_();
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
				} else if (found) {
					// This second roll under glass still excludes a stage-4 crop, so a ripe crop
					// never changes through this path. It waits for the harvest step, which needs
					// an auto-collect pot.
					if (Math.random() < 0.25 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.HOPGROWSTAGE_4.get()) {
						if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_1.get()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_2.get().m_49966_();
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
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_2.get()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_3.get().m_49966_();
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
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_3.get()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_4.get().m_49966_();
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
			} else if (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
				// Level 3 uses 55% in season and 35% under glass, which gives 0.55 + 0.45 × 0.35 =
				// 0.7075 when both apply.
				if (Math.random() < 0.55 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.HOPGROWSTAGE_4.get()
						&& CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_2.get().m_49966_();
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
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_3.get().m_49966_();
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
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_4.get().m_49966_();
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
				} else if (found) {
					// As on the other levels, this roll also runs after an in-season crop misses
					// its first roll, as long as glass was found.
					if (Math.random() < 0.35 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.HOPGROWSTAGE_4.get()) {
						if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_1.get()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_2.get().m_49966_();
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
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_2.get()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_3.get().m_49966_();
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
						} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_3.get()) {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_4.get().m_49966_();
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
			}
		} else if (CanGrowPot && Math.random() < 0.25 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.HOPGROWSTAGE_4.get()
				&& CorrectSeason) {
			// This step runs only when the pot below is not a speed pot: a plain wet pot or an
			// auto-collect pot grows the crop in 25% of in-season calls. CanGrowPot is tested
			// first, so on any other block below no random value is drawn.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_1.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_2.get().m_49966_();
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
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_2.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_3.get().m_49966_();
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
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_3.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// A crop that reaches stage 4 here is what the harvest step looks for on a
					// later call, if the pot below is an auto-collect pot.
					BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_4.get().m_49966_();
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
		} else if (found && CanGrowPot && Math.random() < 0.08 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.HOPGROWSTAGE_4.get()) {
			// Under glass on a growable pot, the crop advances in 8% of calls. Because this
			// else-if follows a failed in-season test, an in-season crop under glass reaches 0.25
			// + 0.75 × 0.08 = 0.31 per call. Without a growable pot below, nothing grows, even
			// with the right season and glass.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_1.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_2.get().m_49966_();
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
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_2.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_3.get().m_49966_();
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
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.HOPGROWSTAGE_3.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					// As in every branch, the crop steps by one stage only, so going from stage 1
					// to stage 4 takes at least three successful calls.
					BlockState _bs = MorefarmingModBlocks.HOPGROWSTAGE_4.get().m_49966_();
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
}
