/*
 * Runs one growth step for a Chinese cabbage crop at (x, y, z), based on the block directly
 * beneath it and the column of blocks above it. It first sorts the block below into
 * auto-collecting pots, speed pots and pots that allow plain growth. It also compares the world's
 * shared season with the configured growing season and scans upward for greenhouse glass. It then
 * works in a fixed order: it harvests a ripe crop on an auto pot, turns the crop into dead crops
 * when it is out of season with no glass, and finally may advance the crop by one stage with a
 * chance set by the pot type. Nothing persists between calls except the world's blocks and the
 * season held in the map variables.
 */
package net.li.morefarming.procedures;

import java.util.Iterator;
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
 * Holds only the static execute entry point and no fields, so each call works only from the world
 * and coordinates it is given.
 */
public class ChineseCabbageGrowTickProcedure {

	/**
	 * Coordinates come in as doubles, and every position is built from them with
	 * BlockPos.m_274561_; y - 1 selects the pot and y + sy selects the column above. Nothing is
	 * returned. The only effects are block replacements at (x, y, z) and item entities spawned
	 * when the world is a ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Offset above the crop used by the glass scan; it is set to 2 before the loop, so the
		// block right above the crop is never tested.
		double sy = 0;
		// Raised when any glass block is seen in the scanned column; it lets an out-of-season crop
		// survive and unlocks the second, smaller growth roll.
		boolean found = false;
		// True only for the three auto-collecting pot levels; only these harvest a ripe crop
		// automatically, and all three levels harvest the same way.
		boolean IsAutoPot = false;
		// True for the three speed pot levels, which take the whole speed branch below instead of
		// the plain-pot branch.
		boolean IsSpeedPot = false;
		// Covers the plain wet pot and every auto pot level. Speed pots are not in this set
		// because they have their own branch. Any other block below gets no growth roll at all.
		boolean CanGrowPot = false;
		// True only when the season stored in the world equals the configured growing season for
		// this crop.
		boolean CorrectSeason = false;
		found = false;
		IsSpeedPot = false;
		CorrectSeason = false;
		IsAutoPot = false;
		CanGrowPot = false;
		// The block below is read again for each comparison. No level number is kept, because the
		// harvest does not depend on which auto level it is.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()) {
			IsAutoPot = true;
		}
		// The speed level is not stored here; the speed branch re-reads the block below to pick
		// the level and its chances.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
			IsSpeedPot = true;
		}
		// The auto pots appear here as well, so a crop on an auto pot grows at the plain-pot rate
		// and is also harvested once it is ripe.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()) {
			CanGrowPot = true;
		}
		// The season lives in the world's map variables, so every crop checked against the same
		// world sees the same value.
		if ((MorefarmingModVariables.MapVariables.get(world).MFSeason) == (MoreFarmingConfigConfiguration.CHINESECABBAGEGROWSEASON.get())) {
			CorrectSeason = true;
		}
		// look for greenhouse glass from 2 to 14 blocks above the crop
		sy = 2;
		// Thirteen passes test y + 2 through y + 14; at y = 64 that is 66 up to 78. Any single
		// glass block sets found, the loop never stops early, and blocks between the crop and the
		// glass are not checked.
		for (int index0 = 0; index0 < 13; index0++) {
			if ((world.m_8055_(BlockPos.m_274561_(x, y + sy, z))).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
				found = true;
			}
			// The offset advances after each test, so the last block tested is at y + 14 and sy
			// ends at 15.
			sy = sy + 1;
		}
		// The harvest runs before the death and growth checks. A crop that reaches stage 4 later
		// in this call is therefore collected on a later call, not this one.
		if (IsAutoPot) {
			// Only the final stage 4 block is harvested; earlier stages fall through to the death
			// and growth checks unchanged.
			if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get()) {
				{
			        // Replaces the ripe crop with air and carries across any property the air
			        // block also defines. The same copy pattern is used for every block change in
			        // this method.
			        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
			        BlockState newState = Blocks.f_50016_.m_49966_();
			        BlockState oldState = world.m_8055_(blockPos);
			        // Walks every property of the old state. For each one, the new block is asked
			        // for a property under a key taken from the old property, and properties with
			        // no match are skipped.
			        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
			        while (blockState.hasNext()) {
			            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
			            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
			            if (property == null) 
			                continue;
			            if (newState.m_61143_(property) == null) 
			                continue;
			            // A value the new property does not accept is dropped without error,
			            // leaving the new block's default for that property.
			            try {
			                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
			            } catch (Exception ignored) { }
			        }
			        // Writes the built state at the crop position with flag value 3; this happens
			        // whether or not the world is a ServerLevel.
			        world.m_7731_(blockPos, newState, 3);
				}
				// Drops spawn only on a ServerLevel; on any other world the crop is still cleared,
				// but no items appear.
				if (world instanceof ServerLevel _level) {
					// Every harvest on a ServerLevel yields this one guaranteed cabbage, spawned
					// at the block's horizontal centre and 0.3 above its base.
					ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.CHINESE_CABBAGE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				// Math.random() lies in [0, 1), so this holds only for rolls below 0.15, a 15%
				// chance of a second cabbage. For example, a roll of 0.1 gives 1.1 < 1.15 and
				// spawns it, while a roll of 0.2 gives 1.2 and does not.
				if (Math.random() + 1 < 1.15) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.CHINESE_CABBAGE.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// An independent 25% roll for a silver star cabbage, made whatever the earlier
				// rolls gave.
				if (Math.random() < 0.25) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.CHINESE_CABBAGE_SILVER_STAR.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
				// An independent 15% roll for a golden star cabbage, so one harvest yields between
				// one and four items in total.
				if (Math.random() < 0.15) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5, new ItemStack(MorefarmingModItems.CHINESE_CABBAGE_GOLDEN_STAR.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// The block now at the crop position is not checked here. Out of season with no glass in
		// the column, whatever is there becomes dead crops. This runs before the growth step, and
		// dead crops match no growth stage, so nothing else changes on this call.
		if (!CorrectSeason && !(found == true)) {
			{
		        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
		        // Dead crops take any property they share with the old block, through the same
		        // copy loop used by the harvest.
		        BlockState newState = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
		        BlockState oldState = world.m_8055_(blockPos);
		        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
		        while (blockState.hasNext()) {
		            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
		            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
		            if (property == null) 
		                continue;
		            if (newState.m_61143_(property) == null) 
		                continue;
		            try {
		                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
		            } catch (Exception ignored) { }
		        }
		        // After this write, every later stage check in the method fails, because the block
		        // is no longer one of the four growth stages.
		        world.m_7731_(blockPos, newState, 3);
			}
		}
		// Speed pots never reach the plain-pot branch, so the CanGrowPot flag plays no part here.
		if (IsSpeedPot) {
			// Level 1 gives a 35% in-season roll and a 15% roll that needs glass.
			if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()) {
				// The first roll needs the right season and a crop not yet at stage 4. If it
				// fails, the else-if makes a fresh roll. In season with glass, the total chance is
				// 0.35 + 0.65 × 0.15 = 0.4475. Out of season with glass, it is only 0.15.
				if (Math.random() < 0.35 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get() && CorrectSeason) {
					// A successful roll advances the crop exactly one stage. A block that matches
					// none of stages 1 to 3, such as dead crops, is left as it is.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_1.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        // Stage 1 becomes stage 2, keeping any properties the two blocks
					        // share.
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        // Each write sits inside the first matching stage of an else-if chain,
					        // so the crop can gain at most one stage per call, even though the new
					        // block would match the next check.
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        // Stage 2 becomes stage 3.
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        // Stage 3 becomes the final stage 4; from then on both rolls are
					        // blocked by their stage 4 checks.
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					}
				} else if (found && Math.random() < 0.15 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get()) {
					// This is the glass-only roll, reached when it is out of season or when the
					// 35% roll failed, and it needs found. Out of season it is the only way to
					// grow, and the crop survived the death check only because glass was found.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_1.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        // Same one-stage step as the in-season roll: stage 1 becomes stage 2.
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        // Stage 2 becomes stage 3 under the glass roll.
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        // Stage 3 becomes stage 4 under the glass roll; a speed pot never
					        // harvests it in this method.
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()) {
				// Level 2 rolls 45% in season. With glass, the total is 0.45 + 0.55 × 0.25 =
				// 0.5875.
				if (Math.random() < 0.45 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get() && CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_1.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        // Same copy-and-write as the other stage changes; only the target
					        // stage and the chance that led here differ between branches.
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					}
				} else if (found && Math.random() < 0.25 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get()) {
					// The level 2 glass roll is 25%, which is also the whole chance per call when
					// it is out of season with glass.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_1.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        // Stage 1 becomes stage 2 under the level 2 glass roll.
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        // Stage 3 becomes stage 4 under the level 2 glass roll.
					        world.m_7731_(blockPos, newState, 3);
						}
					}
				}
			} else if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
				// Level 3 rolls 55% in season, then 45% with glass. Combined, that is 0.55 + 0.45
				// × 0.45 = 0.7525. Out of season with glass, it is 0.45.
				if (Math.random() < 0.55 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get() && CorrectSeason) {
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_1.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        // Stage 1 becomes stage 2 under the level 3 in-season roll.
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					}
				} else if (found && Math.random() < 0.45 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get()) {
					// The level 3 glass roll is 45%, the highest glass chance of any pot.
					if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_1.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        // Stage 1 becomes stage 2 under the level 3 glass roll.
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        world.m_7731_(blockPos, newState, 3);
						}
					} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get()) {
						{
					        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
					        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get().m_49966_();
					        BlockState oldState = world.m_8055_(blockPos);
					        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
					        while (blockState.hasNext()) {
					            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
					            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					            if (property == null) 
					                continue;
					            if (newState.m_61143_(property) == null) 
					                continue;
					            try {
					                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
					            } catch (Exception ignored) { }
					        }
					        // Stage 3 becomes stage 4; this is the last write in the speed branch.
					        world.m_7731_(blockPos, newState, 3);
						}
					}
				}
			}
		} else {
			// For plain and auto pots, the chance is 35% in season. It needs CanGrowPot, so any
			// block below that is neither a plain wet pot nor an auto pot leaves the crop at its
			// stage.
			if (CanGrowPot && Math.random() < 0.35 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get() && CorrectSeason) {
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_1.get()) {
					{
				        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
				        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get().m_49966_();
				        BlockState oldState = world.m_8055_(blockPos);
				        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
				        while (blockState.hasNext()) {
				            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
				            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				            if (property == null) 
				                continue;
				            if (newState.m_61143_(property) == null) 
				                continue;
				            try {
				                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
				            } catch (Exception ignored) { }
				        }
				        // Stage 1 becomes stage 2 on a plain or auto pot.
				        world.m_7731_(blockPos, newState, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get()) {
					{
				        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
				        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get().m_49966_();
				        BlockState oldState = world.m_8055_(blockPos);
				        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
				        while (blockState.hasNext()) {
				            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
				            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				            if (property == null) 
				                continue;
				            if (newState.m_61143_(property) == null) 
				                continue;
				            try {
				                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
				            } catch (Exception ignored) { }
				        }
				        // Stage 2 becomes stage 3 on a plain or auto pot.
				        world.m_7731_(blockPos, newState, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get()) {
					{
				        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
				        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get().m_49966_();
				        BlockState oldState = world.m_8055_(blockPos);
				        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
				        while (blockState.hasNext()) {
				            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
				            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				            if (property == null) 
				                continue;
				            if (newState.m_61143_(property) == null) 
				                continue;
				            try {
				                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
				            } catch (Exception ignored) { }
				        }
				        // Stage 3 becomes stage 4; on an auto pot this is harvested on a later
				        // call.
				        world.m_7731_(blockPos, newState, 3);
					}
				}
			} else if (found && CanGrowPot && Math.random() < 0.15 && (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() != MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get()) {
				// The glass roll here is 15% and still needs CanGrowPot. In season with glass, the
				// total is 0.35 + 0.65 × 0.15 = 0.4475, the same as speed level 1.
				if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_1.get()) {
					{
				        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
				        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get().m_49966_();
				        BlockState oldState = world.m_8055_(blockPos);
				        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
				        while (blockState.hasNext()) {
				            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
				            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				            if (property == null) 
				                continue;
				            if (newState.m_61143_(property) == null) 
				                continue;
				            try {
				                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
				            } catch (Exception ignored) { }
				        }
				        // Stage 1 becomes stage 2 under the plain-pot glass roll.
				        world.m_7731_(blockPos, newState, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2.get()) {
					{
				        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
				        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get().m_49966_();
				        BlockState oldState = world.m_8055_(blockPos);
				        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
				        while (blockState.hasNext()) {
				            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
				            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				            if (property == null) 
				                continue;
				            if (newState.m_61143_(property) == null) 
				                continue;
				            try {
				                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
				            } catch (Exception ignored) { }
				        }
				        // Stage 2 becomes stage 3 under the plain-pot glass roll.
				        world.m_7731_(blockPos, newState, 3);
					}
				} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3.get()) {
					{
				        BlockPos blockPos = BlockPos.m_274561_(x, y, z);
				        BlockState newState = MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4.get().m_49966_();
				        BlockState oldState = world.m_8055_(blockPos);
				        Iterator<Map.Entry<Property<?>, Comparable<?>>> blockState = oldState.m_61148_().entrySet().iterator();
				        while (blockState.hasNext()) {
				            Map.Entry<Property<?>, Comparable<?>> entry = blockState.next();
				            Property<?> property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				            if (property == null) 
				                continue;
				            if (newState.m_61143_(property) == null) 
				                continue;
				            try {
				                newState = newState.m_61124_((Property<Comparable>) property, (Comparable) entry.getValue());
				            } catch (Exception ignored) { }
				        }
				        // This is the last possible change in the call. A stage 4 reached here on
				        // an auto pot is harvested on a later call, because the harvest check has
				        // already run.
				        world.m_7731_(blockPos, newState, 3);
					}
				}
			}
		}
	}
}
