/*
 * Runs one growth step for the parsnip crop at (x, y, z), based on its surroundings: the pot block
 * one below, a saved season value checked against a config setting, and greenhouse glass in a
 * column above. All flags are worked out before anything is written, so the later branches use
 * them even after the crop block has changed. An auto pot under a stage-4 crop replaces the crop
 * and drops parsnips plus random star variants. A crop with the wrong season and no glass becomes
 * DEAD_CROPS. Otherwise a random roll may move the crop one stage on: 1 to 2, 2 to 3 or 3 to 4.
 * Speed pots have their own branch with higher rolls, and the other allowed pots use base rates.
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
 * Holds only the static execute entry point and has no fields, so each call works only from the
 * world and coordinates it is given.
 */
public class ParsnipGrowTickProcedure {
	/**
	 * x, y and z are the crop's coordinates as doubles, and each position is built with
	 * BlockPos.m_274561_. The pot is read at y - 1 and glass at y + 2 to y + 14. Each random check
	 * calls Math.random on its own, so the chances within one call are independent. Item drops
	 * need a ServerLevel, while block writes go through the LevelAccessor itself.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// found marks glass above the crop. IsAutoPot and IsSpeedPot classify the pot below.
		// CanGrowPot marks pots that allow base growth, and CorrectSeason marks a matching season.
		// sy is the height offset the glass scan steps through.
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
		// Any of the three WET_POT_AUTO_COLLET levels counts as an auto pot. Only these make a
		// stage-4 crop harvest itself further down.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()) {
			IsAutoPot = true;
		}
		// The three WET_POT_GROW_SPEED levels are flagged here but left out of CanGrowPot. A crop
		// on them therefore grows only in the speed-pot branch, never at the base rates.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
			IsSpeedPot = true;
		}
		// POTWETPLANT and all three auto pots allow base growth, so an auto pot both grows its
		// crop and harvests it. A crop on a block that none of these checks list never advances,
		// though it can still turn into DEAD_CROPS.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()) {
			CanGrowPot = true;
		}
		// The season needs an exact match between the saved MFSeason double and the config value
		// widened with doubleValue(). For example, MFSeason 2.0 against a config of 2 matches,
		// while 2.5 matches no whole-number config.
		if ((MorefarmingModVariables.MapVariables.get(world).MFSeason) == ((MoreFarmingConfigConfiguration.PARSNIPGROWSEASON.get()).doubleValue())) {
			CorrectSeason = true;
		}
		sy = 2;
		// look for greenhouse glass in the 13 blocks starting two above the crop
		for (int index0 = 0; index0 < 13; index0++) {
			// The loop does not stop at the first hit. With sy starting at 2 and 13 steps, the
			// heights checked are y + 2 through y + 14, so glass at y + 1 or y + 15 leaves found
			// false.
			if (world.m_8055_(BlockPos.m_274561_(x, y + sy, z)).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
				found = true;
			}
			sy = sy + 1;
		}
		// Harvest runs before growth, so a crop that reaches stage 4 in this call is only
		// collected on a later call. A stage-4 crop on any pot other than an auto pot stays as it
		// is.
		if (IsAutoPot && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get())) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// The crop is replaced by the m_49966_() state of Blocks.f_50016_. The loop below
				// carries over any property of the old state that this block also defines.
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// Every block change in this method uses this same copy step. Each property of the
				// old state at _bp is looked up by its m_61708_() value in the new block's
				// definition, and it is copied only when the new state also holds it.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				// The write happens even when no property matched, leaving the new block's default
				// state. Flag 3 is used for every write in this method.
				world.m_7731_(_bp, _bs, 3);
			}
			// Drops need a ServerLevel. On any other LevelAccessor the crop is still replaced
			// above but nothing drops. Each drop is one item, centred on the block horizontally
			// and 0.3 above its base.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.PARSNIP.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Adding 1 shifts the roll into the range [1, 2), so this is a 15% chance of a second
			// parsnip. A roll of 0.10 gives 1.10 and drops it, while a roll of 0.20 gives 1.20 and
			// does not.
			if (Math.random() + 1 < 1.15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.PARSNIP.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// The silver and golden star drops roll separately from each other and from the extra
			// parsnip. One harvest can give up to four items: 25% for silver, 15% for golden, and
			// about 3.75% (0.25 × 0.15) for both at once.
			if (Math.random() < 0.25) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.PARSNIP_SILVER_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			// The golden star is rolled even when the silver star has already dropped this call.
			if (Math.random() < 0.15) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.PARSNIP_GOLDEN_STAR.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The crop dies only when both checks fail. Greenhouse glass keeps an out-of-season crop
		// alive, and the right season keeps a crop alive without glass. This check does not look
		// at the current block, so it applies to any stage.
		if (!CorrectSeason && !found) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				// DEAD_CROPS is not one of the stage blocks, so no growth branch below can change
				// it in this call. CorrectSeason is also false here, so every season-gated roll
				// fails as well.
				BlockState _bs = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null)
						try {
							_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Speed pots take the first roll only in season and fall back to a glass-only roll
		// otherwise. The fallback sits in the else, so it also runs when the in-season roll
		// misses. The two rates are 35/15% for level 1, 45/25% for level 2 and 55/35% for level 3.
		if (IsSpeedPot) {
			// Level 1 in season under glass advances with chance 0.35 + 0.65 × 0.15 = 0.4475. In
			// season without glass the chance is 0.35, and out of season under glass it is 0.15.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()) {
				// Stage 4 is excluded here, so a ripe crop falls to the else branch, where the
				// fallback also refuses to touch stage 4.
				if (Math.random() < 0.35 && !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get()) && CorrectSeason) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_1.get()) {
						{
							// The else-if chain reads the current block once per step, so the crop
							// moves exactly one stage per call. Stage 1 becomes stage 2 here, and
							// the stage-2 check is not reached in the same call.
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							// Reaching stage 4 ends growth. From then on, only an auto pot changes
							// the crop, and it does so on a later call.
							BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else {
					// This branch is reached on any miss above: a failed roll, a stage-4 crop or
					// the wrong season. With glass it gives 15% growth per call even out of
					// season.
					if (found && Math.random() < 0.15) {
						if (!(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get())) {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_1.get()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
							}
						}
					}
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()) {
				// Level 2 grows at 45% in season, or 25% with glass otherwise. In season under
				// glass, that gives 0.45 + 0.55 × 0.25 = 0.5875.
				if (Math.random() < 0.45 && !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get()) && CorrectSeason) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_1.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else {
					// This is the level 2 glass fallback at 25%. Like level 1, it also covers a
					// missed in-season roll.
					if (found && Math.random() < 0.25) {
						if (!(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get())) {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_1.get()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
							}
						}
					}
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
				// Level 3 grows at 55% in season, or 35% with glass otherwise. In season under
				// glass, that gives 0.55 + 0.45 × 0.35 = 0.7075.
				if (Math.random() < 0.55 && !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get()) && CorrectSeason) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_1.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get()) {
						{
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_bp, _bs, 3);
						}
					}
				} else {
					// This is the level 3 glass fallback at 35%, and it is the highest rate for an
					// out-of-season crop under glass.
					if (found && Math.random() < 0.35) {
						if (!(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get())) {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_1.get()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_bp, _bs, 3);
								}
							} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get()) {
								{
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get().m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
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
		} else if (CanGrowPot && Math.random() < 0.25 && !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get())
				&& CorrectSeason) {
			// Base growth for POTWETPLANT and auto pots is 25% per call, in season, for stages 1
			// to 3. It is reached only when the pot is not a speed pot. Short-circuit && means the
			// roll is drawn only after CanGrowPot holds.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_1.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		} else if (found && CanGrowPot && Math.random() < 0.08 && !(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get())) {
			// The glass fallback for base pots is 8% per call regardless of season. It is also
			// reached when the 25% roll misses, so in season under glass the chance is 0.25 + 0.75
			// × 0.08 = 0.31. A pot outside CanGrowPot fails this test too, so a crop on it never
			// grows.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_1.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_2.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.PARSNIP_GROW_STAGE_3.get()) {
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.PARSNIP_GROW_STAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (property != null && _bs.m_61143_(property) != null)
							try {
								_bs = (BlockState) _bs.m_61124_(property, entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
	}
}
