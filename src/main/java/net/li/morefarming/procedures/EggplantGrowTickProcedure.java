/*
 * Runs one growth tick for an eggplant crop standing on a pot. The pot one block below, the
 * current season and any greenhouse glass above decide whether the plant is harvested, killed or
 * moved one stage on. Flags for the pot kind, the season and the glass are worked out first. Then
 * three phases run in a fixed order at the same position: an auto-collect harvest of a ripe plant,
 * the dead-crops conversion, and a random stage advance. Each phase reads the block at the
 * position again, so a later phase sees any change an earlier one made. Every block swap uses the
 * same pattern: build the new block's default state, then copy across any matching property values
 * from the old state.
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

/**
 * Holds only the static tick routine and keeps no state between calls; every flag is a local that
 * is rebuilt on each call.
 */
public class EggplantGrowTickProcedure {

    /**
     * Expects the coordinates of the plant block itself: the pot is read at y - 1 and the glass
     * column starts at y + 2. Out of season with no glass, the dead-crops step replaces whatever
     * block is at the position, even when it is not an eggplant stage.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // Vertical offset above the plant for the glass scan, kept as a double because it is added
        // to the double y coordinate.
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

        // IsAutoPot marks the three auto-collect pot levels. All three behave alike in this
        // method, because the level is not tested again after this check.
        if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()
                || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
                || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()) {

            IsAutoPot = true;
        }
        // IsSpeedPot marks the three grow-speed pot levels; the growth phase tests the exact level
        // again to choose the chance.
        if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()
                || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()
                || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()

        ) {

            IsSpeedPot = true;
        }
        // CanGrowPot covers the plain wet pot and the three auto-collect pots but no speed pot, so
        // the blocks that set IsSpeedPot and CanGrowPot never overlap.
        if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get()
                || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()
                || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
                || (world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()) {

            CanGrowPot = true;
        }
        // Only the configured season counts as in season. Every other value relies on greenhouse
        // glass both to keep the plant alive and to let it grow.
        if (MorefarmingModVariables.MapVariables.get(world).MFSeason == MoreFarmingConfigConfiguration.EGGPLANTGROWSEASON.get()) {
            CorrectSeason = true;
        }

        // The scan starts two blocks above the plant, so glass placed directly on top of the plant
        // block, at y + 1, is not counted.
        sy = 2;
        // Thirteen passes test y + 2 through y + 14 inclusive. The loop does not stop at the first
        // hit, and blocks in between do not matter, so one glass block anywhere in that column
        // sets found. For a plant at y = 64, glass at y = 78 counts and glass at y = 79 does not.
        for (int index0 = 0; index0 < 13; index0++) {
            // Compares the block only, so any state of the greenhouse glass block counts as found.
            if ((world.m_8055_(BlockPos.m_274561_(x, y + sy, z))).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
                found = true;
            }
            sy = sy + 1;
        }

        // Harvest runs before the death check and the growth step. A ripe plant on an auto-collect
        // pot is reset to stage 1 here. Auto-collect pots also set CanGrowPot, so the reset plant
        // can move on to stage 2 later in this same call.
        if (IsAutoPot) {
            // Only the ripe fourth stage is harvested; earlier stages on an auto pot pass through
            // this phase untouched.
            if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_4.get()) {
                {
                    // Block swap pattern used for every change in this method. It starts from the
                    // target block's default state, then takes each entry of the old state's
                    // property map and looks up the matching property on the target block's
                    // definition. Properties the target lacks are skipped. Any exception thrown
                    // while setting a value is swallowed, and that property keeps its default.
                    BlockPos _bp = BlockPos.m_274561_(x, y, z);
                    BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_1.get().m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    // When the old and new blocks share no properties, this loop changes nothing
                    // and the plain default state is written.
                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null)
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                    }
                    // Later phases in this call read the position again, so they see stage 1 here,
                    // not stage 4.
                    world.m_7731_(_bp, _bs, 3);
                }
                // Drops spawn only when the world is a ServerLevel; on any other LevelAccessor the
                // plant is still reset to stage 1, but nothing drops.
                if (world instanceof ServerLevel _level) {
                    // Every drop appears at the horizontal centre of the block, 0.3 above its
                    // base, so all items from one harvest land at the same spot.
                    ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5,
                            new ItemStack(MorefarmingModItems.EGGPLANT.get()));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
                // A second eggplant, as unconditional as the first, so each harvest on a server
                // yields at least two.
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5,
                            new ItemStack(MorefarmingModItems.EGGPLANT.get()));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
                // Math.random() + 1 lies in [1, 2), so this passes when the roll is below 0.15. A
                // roll of 0.1 gives 1.1 and drops a third eggplant. Expected eggplants per harvest
                // are 2 + 0.15 = 2.15.
                if ((Math.random() + 1) < 1.15) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5,
                                new ItemStack(MorefarmingModItems.EGGPLANT.get()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                }
                // Silver-star drop at 25% on its own roll, independent of the other drops, so one
                // harvest can give both star items.
                if (Math.random() < 0.25) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5,
                                new ItemStack(MorefarmingModItems.EGGPLANT_SILVER_STAR.get()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                }
                // Golden-star drop at 15% on a fresh roll; the chance of both star items in one
                // harvest is 0.25 × 0.15 = 0.0375.
                if (Math.random() < 0.15) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x + 0.5, y + 0.3, z + 0.5,
                                new ItemStack(MorefarmingModItems.EGGPLANT_GOLDEN_STAR.get()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        }
        // Out of season and with no glass in the scanned range, the plant is replaced by dead crops
        // whatever pot it stands on and whatever stage it is at. The growth branches below only
        // match the four eggplant stage blocks, so a block turned to dead crops here cannot
        // advance in the same call.
        if (!CorrectSeason) {
            // The harvest ran first, so a ripe plant on an auto-collect pot still drops its items
            // in this call before it is turned into dead crops.
            if (!found) {
                {
                    BlockPos _bp = BlockPos.m_274561_(x, y, z);
                    // Dead crops replace the plant through the same property-copy swap, so any
                    // property they share with the old block keeps its value.
                    BlockState _bs = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null)
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                    }
                    // Nothing can grow after this write in the same call: with neither season nor
                    // glass, both the in-season test and the glass test of every growth branch
                    // fail.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
        }
        // Growth phase. A speed pot takes precedence through the else-if. Any other block below,
        // that is neither a speed pot nor one of the CanGrowPot pots, gets no growth at all.
        if (IsSpeedPot) {
            // Level-1 speed pot: 35% per call in season, otherwise 15% when glass was found.
            if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()) {
                // The in-season roll needs the plant to be unripe and the season to match. If this
                // test fails for any reason, including a failed roll in season, the glass branch
                // below gets its own fresh roll. In season with glass, the total chance is 0.35 +
                // 0.65 × 0.15 = 0.4475 per call.
                if (Math.random() < 0.35 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_4
                        .get())
                        && CorrectSeason) {
                    // Exactly one stage step per call: the else-if chain moves 1 to 2, 2 to 3 or 3
                    // to 4. It matches nothing when the block is not stage 1 to 3, for example
                    // dead crops.
                    if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_1.get()) {
                        {
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            // Built through the property-copy swap, so property values stage 1
                            // shares with stage 2 carry over.
                            BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_2.get().m_49966_();
                            BlockState _bso = world.m_8055_(_bp);
                            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                if (_property != null && _bs.m_61143_(_property) != null)
                                    try {
                                        _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                    } catch (Exception e) {
                                    }
                            }
                            world.m_7731_(_bp, _bs, 3);
                        }
                    } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_2
                            .get()) {
                        {
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_3.get().m_49966_();
                            BlockState _bso = world.m_8055_(_bp);
                            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                if (_property != null && _bs.m_61143_(_property) != null)
                                    try {
                                        _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                    } catch (Exception e) {
                                    }
                            }
                            world.m_7731_(_bp, _bs, 3);
                        }
                    } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_3.get()) {
                        {
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            // Stage 4 is the ripe stage. Speed pots never set IsAutoPot, so a
                            // plant that ripens here stays at stage 4 and is never harvested by
                            // this method.
                            BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_4.get().m_49966_();
                            BlockState _bso = world.m_8055_(_bp);
                            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
                else if (found) {
                    // Glass-only growth for level 1 at 15% per call. Out of season this is the
                    // only way the plant advances: plants without glass were already turned to
                    // dead crops above.
                    if (Math.random() < 0.15 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_4
                            .get())) {
                        // Same one-step chain as the in-season branch, run on the glass roll
                        // instead.
                        if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_1.get()) {
                            {
                                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_2.get().m_49966_();
                                BlockState _bso = world.m_8055_(_bp);
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                    if (_property != null && _bs.m_61143_(_property) != null)
                                        try {
                                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                        } catch (Exception e) {
                                        }
                                }
                                world.m_7731_(_bp, _bs, 3);
                            }
                        } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_2.get()) {
                            {
                                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_3.get().m_49966_();
                                BlockState _bso = world.m_8055_(_bp);
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                    if (_property != null && _bs.m_61143_(_property) != null)
                                        try {
                                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                        } catch (Exception e) {
                                        }
                                }
                                world.m_7731_(_bp, _bs, 3);
                            }
                        } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_3.get()) {
                            {
                                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_4.get().m_49966_();
                                BlockState _bso = world.m_8055_(_bp);
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
                // Level-2 speed pot: 45% in season, otherwise 25% with glass. In season with glass
                // the two rolls combine to 0.45 + 0.55 × 0.25 = 0.5875 per call.
                if (Math.random() < 0.45 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_4
                        .get()) && CorrectSeason) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_1.get()) {
                        {
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_2.get().m_49966_();
                            BlockState _bso = world.m_8055_(_bp);
                            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                if (_property != null && _bs.m_61143_(_property) != null)
                                    try {
                                        _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                    } catch (Exception e) {
                                    }
                            }
                            world.m_7731_(_bp, _bs, 3);
                        }
                    } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_2.get()) {
                        {
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_3.get().m_49966_();
                            BlockState _bso = world.m_8055_(_bp);
                            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                if (_property != null && _bs.m_61143_(_property) != null)
                                    try {
                                        _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                    } catch (Exception e) {
                                    }
                            }
                            world.m_7731_(_bp, _bs, 3);
                        }
                    } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_3.get()) {
                        {
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_4.get().m_49966_();
                            BlockState _bso = world.m_8055_(_bp);
                            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
                } else if (found) {
                    // Glass branch for level 2 at 25%, using the same stage chain as above.
                    if (Math.random() < 0.25 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_4
                            .get())) {
                        if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_1.get()) {
                            {
                                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_2.get().m_49966_();
                                BlockState _bso = world.m_8055_(_bp);
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                    if (_property != null && _bs.m_61143_(_property) != null)
                                        try {
                                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                        } catch (Exception e) {
                                        }
                                }
                                world.m_7731_(_bp, _bs, 3);
                            }
                        } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_2.get()) {
                            {
                                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_3.get().m_49966_();
                                BlockState _bso = world.m_8055_(_bp);
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                    if (_property != null && _bs.m_61143_(_property) != null)
                                        try {
                                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                        } catch (Exception e) {
                                        }
                                }
                                world.m_7731_(_bp, _bs, 3);
                            }
                        } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_3.get()) {
                            {
                                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_4.get().m_49966_();
                                BlockState _bso = world.m_8055_(_bp);
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
            } else {
                // With IsSpeedPot set and levels 1 and 2 ruled out, only the level-3 pot is left
                // to match here.
                if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z))).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
                    // Level-3 speed pot: 55% in season, otherwise 35% with glass. In season with
                    // glass they combine to 0.55 + 0.45 × 0.35 = 0.7075 per call, the highest of
                    // any pot.
                    if (Math.random() < 0.55 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_4
                            .get()) && CorrectSeason) {
                        if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_1.get()) {
                            {
                                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_2.get().m_49966_();
                                BlockState _bso = world.m_8055_(_bp);
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                    if (_property != null && _bs.m_61143_(_property) != null)
                                        try {
                                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                        } catch (Exception e) {
                                        }
                                }
                                world.m_7731_(_bp, _bs, 3);
                            }
                        } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_2.get()) {
                            {
                                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_3.get().m_49966_();
                                BlockState _bso = world.m_8055_(_bp);
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                    if (_property != null && _bs.m_61143_(_property) != null)
                                        try {
                                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                        } catch (Exception e) {
                                        }
                                }
                                world.m_7731_(_bp, _bs, 3);
                            }
                        } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_3.get()) {
                            {
                                BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_4.get().m_49966_();
                                BlockState _bso = world.m_8055_(_bp);
                                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
                    else if (found) {
                        // Glass branch for level 3 at 35%, the highest out-of-season chance among
                        // the pots: 0.15, 0.25, 0.35 and 0.08.
                        if (Math.random() < 0.35 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_4
                                .get())) {
                            if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_1.get()) {
                                {
                                    BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                    BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_2.get().m_49966_();
                                    BlockState _bso = world.m_8055_(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                        if (_property != null && _bs.m_61143_(_property) != null)
                                            try {
                                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    world.m_7731_(_bp, _bs, 3);
                                }
                            } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_2
                                    .get()) {
                                {
                                    BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                    BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_3.get().m_49966_();
                                    BlockState _bso = world.m_8055_(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                        if (_property != null && _bs.m_61143_(_property) != null)
                                            try {
                                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                            } catch (Exception e) {
                                            }
                                    }
                                    world.m_7731_(_bp, _bs, 3);
                                }
                            } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_3
                                    .get()) {
                                {
                                    BlockPos _bp = BlockPos.m_274561_(x, y, z);
                                    BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_4.get().m_49966_();
                                    BlockState _bso = world.m_8055_(_bp);
                                    for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
            }
        }
        else if (CanGrowPot) {
            // Plain wet pot and auto-collect pots grow at 25% per call in season. As with the
            // speed pots, a failed test falls through to the glass roll, giving 0.25 + 0.75 × 0.08
            // = 0.31 in season with glass.
            if (Math.random() < 0.25 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_4.get()) &&
                    CorrectSeason) {
                // A plant reset to stage 1 by the harvest earlier in this call matches here and
                // can move straight to stage 2.
                if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_1.get()) {
                    {
                        BlockPos _bp = BlockPos.m_274561_(x, y, z);
                        BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_2.get().m_49966_();
                        BlockState _bso = world.m_8055_(_bp);
                        for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                            if (_property != null && _bs.m_61143_(_property) != null)
                                try {
                                    _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                } catch (Exception e) {
                                }
                        }
                        world.m_7731_(_bp, _bs, 3);
                    }
                } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_2.get()) {
                    {
                        BlockPos _bp = BlockPos.m_274561_(x, y, z);
                        BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_3.get().m_49966_();
                        BlockState _bso = world.m_8055_(_bp);
                        for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                            if (_property != null && _bs.m_61143_(_property) != null)
                                try {
                                    _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                } catch (Exception e) {
                                }
                        }
                        world.m_7731_(_bp, _bs, 3);
                    }
                } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_3.get()) {
                    {
                        BlockPos _bp = BlockPos.m_274561_(x, y, z);
                        // On an auto-collect pot, the stage 4 written here is harvested by the
                        // next call, since the harvest phase runs first.
                        BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_4.get().m_49966_();
                        BlockState _bso = world.m_8055_(_bp);
                        for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
            else if (found && CanGrowPot) {
                // Glass-only growth for these pots at 8% per call, the lowest chance in this
                // method. Three steps lead from stage 1 to ripe, so they take about 3 / 0.08 =
                // 37.5 calls on average out of season.
                if (Math.random() < 0.08 && !((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_4.get())) {
                    if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_1.get()) {
                        {
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_2.get().m_49966_();
                            BlockState _bso = world.m_8055_(_bp);
                            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                if (_property != null && _bs.m_61143_(_property) != null)
                                    try {
                                        _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                    } catch (Exception e) {
                                    }
                            }
                            world.m_7731_(_bp, _bs, 3);
                        }
                    } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_2.get()) {
                        {
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_3.get().m_49966_();
                            BlockState _bso = world.m_8055_(_bp);
                            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                                Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                                if (_property != null && _bs.m_61143_(_property) != null)
                                    try {
                                        _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                    } catch (Exception e) {
                                    }
                            }
                            world.m_7731_(_bp, _bs, 3);
                        }
                    } else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == MorefarmingModBlocks.EGGPLANT_STAGE_3.get()) {
                        {
                            BlockPos _bp = BlockPos.m_274561_(x, y, z);
                            // Last step of the glass chain; no further phase follows, so the
                            // method ends after this write on every path.
                            BlockState _bs = MorefarmingModBlocks.EGGPLANT_STAGE_4.get().m_49966_();
                            BlockState _bso = world.m_8055_(_bp);
                            for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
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
    }
}
