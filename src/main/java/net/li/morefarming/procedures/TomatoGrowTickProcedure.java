/*
 * Runs one growth step for a tomato crop at the given coordinates, reading each block from the
 * world again at every check rather than caching it. It first sorts the block one below into an
 * auto-collect pot, a speed pot or a plain wet pot. It compares the saved season variable with the
 * configured tomato season and scans the column above for greenhouse glass. A ripe crop on an
 * auto-collect pot is reset to the first stage and drops tomatoes, and a crop with neither the
 * right season nor glass overhead becomes dead crops. Otherwise the crop may advance one stage,
 * with a chance set by the pot, and each stage change carries same-named properties over from the
 * old block state.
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
 * Holds only the static tick routine and keeps no state between calls, so every decision comes
 * from the world and the saved season value at call time.
 */
public class TomatoGrowTickProcedure {
	/**
	 * Coordinates arrive as doubles and every position is rebuilt from x, y and z, so the whole
	 * routine works on one column. Nothing is returned: all effects are block replacements and
	 * item drops, and the drops only happen when the world is a ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Offset above the crop for the glass scan; it starts at 2, so the block directly above
		// the crop is never checked.
		double sy = 0;
		// Set when any greenhouse glass block lies in the scanned column; it lets the crop survive
		// and grow outside its season.
		boolean found = false;
		// The pot flags all come from the same block one below but do not exclude each other: an
		// auto-collect pot sets both IsAutoPot and CanGrowPot, while a speed pot sets only
		// IsSpeedPot.
		boolean IsAutoPot = false;
		boolean IsSpeedPot = false;
		// CanGrowPot is false on speed pots, which take their own growth branch further down, and
		// false on every other block, so no plain growth happens there.
		boolean CanGrowPot = false;
		// True only when the saved season exactly equals the configured tomato season.
		boolean CorrectSeason = false;
		found = false;
		IsSpeedPot = false;
		CorrectSeason = false;
		IsAutoPot = false;
		CanGrowPot = false;
		// All three auto-collect levels are treated the same; the level makes no difference to the
		// harvest below.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()) {
			IsAutoPot = true;
		}
		// The flag does not record which speed level is present; the growth branch reads the block
		// below again to choose its chances.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
			IsSpeedPot = true;
		}
		// Crops on any block other than these four or the speed pots never grow, though they can
		// still be replaced by dead crops out of season.
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.POTWETPLANT.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2.get()
				|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1.get()) {
			CanGrowPot = true;
		}
		// The saved season is compared with the config value converted to double, so the test is
		// exact equality: a saved 2.0 matches a configured 2, but a value such as 2.5 matches no
		// whole-number setting.
		if (MorefarmingModVariables.MapVariables.get(world).MFSeason == ((MoreFarmingConfigConfiguration.TOMATOGROWSEASON.get())
				.doubleValue())) {
			CorrectSeason = true;
		}
		sy = 2;
		// Thirteen passes, with sy running from 2 to 14, check y+2 through y+14 inclusive. Glass
		// anywhere in that range is enough, and the loop keeps going after a hit because found is
		// never set back to false.
		for (int index0 = 0; index0 < 13; index0++) {
			if (world.m_8055_(BlockPos.m_274561_(x, y + sy, z)).m_60734_() == MorefarmingModBlocks.GREENHOUSEGLASS.get()) {
				found = true;
			}
			sy = sy + 1;
		}
		// The harvest runs before the death and growth checks and ignores the season, so a ripe
		// crop on an auto-collect pot is picked even when the same call then replaces it with dead
		// crops.
		if (IsAutoPot && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_4.get()) {
			{
				// The new block starts from stage 1's default state, and each property of the old
				// stage 4 state is copied across when stage 1 has a property with the same name.
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_1.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name, so a value carries over whenever both stages
					// define a property under that name.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A same-named property that cannot take the old value throws here,
							// and the empty catch leaves that property at the new block's default.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The block is reset on any world, but the drops below need a ServerLevel, so on
				// other world types the crop is reset with nothing dropped.
				world.m_7731_(_pos, _bs, 3);
			}
			if (world instanceof ServerLevel _level) {
				// One tomato drops on every server-side harvest, spawned at the horizontal centre
				// of the block and slightly above its base.
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.TOMATO.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Math.random() + 1 lies in [1, 2), so this is below 1.15 only when the random value
			// is below about 0.15, giving a second tomato on roughly 15% of harvests.
			if ((Math.random() + (1)) < 1.15 && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.TOMATO.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Each bonus roll is independent: 25% for a silver-star tomato here and 15% below for
			// a golden one, so one server-side harvest yields from one to four items.
			if (Math.random() < 0.25 && world instanceof ServerLevel _level7) {
				ItemEntity entityToSpawn = new ItemEntity(_level7, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.TOMATO_SILVER_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level7.m_7967_(entityToSpawn);
			}
			if (Math.random() < 0.15 && world instanceof ServerLevel _level8) {
				ItemEntity entityToSpawn = new ItemEntity(_level8, (x + 0.5), (y + 0.3), (z + 0.5), new ItemStack(MorefarmingModItems.TOMATO_GOLDEN_STAR.get()));
				entityToSpawn.m_32010_(10);
				_level8.m_7967_(entityToSpawn);
			}
		}
		// Death needs both the wrong season and no glass overhead, so glass anywhere in the
		// scanned range protects the crop all year.
		if (!CorrectSeason && !found) {
			{
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				// Whatever block sits at the position is replaced, including a stage just reset by
				// the harvest above, and tomatoes already dropped stay in the world. Every growth
				// branch below needs the right season or glass, so a crop replaced here does not
				// grow in the same call.
				BlockState _bs = MorefarmingModBlocks.DEAD_CROPS.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_pos, _bs, 3);
			}
		}
		// Speed pots use only their own chances and never reach the plain-pot branches at the end,
		// because those are else-if alternatives of this test.
		if (IsSpeedPot) {
			// Each speed level follows the same two-roll pattern: an in-season roll first and,
			// only if that fails, a second roll that needs glass. For level 1 with both season and
			// glass, the chance to advance is 0.35 + 0.65 × 0.15 = 0.4475 per call.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_1.get()) {
				// The random value is drawn before the stage and season tests, so a roll happens
				// even on a ripe crop. A stage 4 crop on a speed pot never changes, since only
				// auto-collect pots harvest it.
				if (Math.random() < 0.35 && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.TOMATOGROWSTAGE_4.get() && CorrectSeason)) {
					// A call advances by exactly one step: the chain tests stage 1, then 2, then 3
					// and replaces the matched block with the next stage, so a stage 1 crop needs
					// at least three successful calls to reach stage 4.
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							// Stage 4 is the last step and has no successor in any branch, so
							// growth stops there until a harvest resets it.
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				} else if (found && (Math.random() < 0.15 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.TOMATOGROWSTAGE_4.get())) {
					// The glass-only path is reached when the first roll fails or the season is
					// wrong, and it advances through the same one-step chain at the lower 15%
					// chance.
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_2.get()) {
				// Level 2 raises the chances to 45% in season and 25% under glass, which combine
				// to 0.45 + 0.55 × 0.25 = 0.5875 per call when both hold.
				if (Math.random() < 0.45 && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.TOMATOGROWSTAGE_4.get() && CorrectSeason)) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				} else if (found && (Math.random() < 0.25 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.TOMATOGROWSTAGE_4.get())) {
					// This is the glass-only path for level 2, tried when the 45% in-season roll
					// fails or the season is wrong.
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == MorefarmingModBlocks.WET_POT_GROW_SPEED_3.get()) {
				// Level 3 uses 55% in season and 35% under glass; with both, the chance is 0.55 +
				// 0.45 × 0.35 = 0.7075 per call.
				if (Math.random() < 0.55 && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.TOMATOGROWSTAGE_4.get() && CorrectSeason)) {
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				} else if (found && (Math.random() < 0.35 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.TOMATOGROWSTAGE_4.get())) {
					// This is the glass-only path for level 3, at 35%, reached when the in-season
					// roll fails or the season is wrong.
					if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_1.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_2.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_2.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_3.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_3.get()) {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
		} else if (CanGrowPot && Math.random() < 0.2 && (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.TOMATOGROWSTAGE_4.get() && CorrectSeason)) {
			// Plain wet pots and auto-collect pots advance at 20% in season. On an auto-collect
			// pot this can follow a harvest in the same call: the block was just reset to stage 1
			// and is read again here, so it may land straight on stage 2.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_1.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_2.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_3.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		} else if ((found && CanGrowPot) && (Math.random() < 0.08 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() != MorefarmingModBlocks.TOMATOGROWSTAGE_4.get())) {
			// This is reached whenever the 20% test fails for any reason, including the wrong
			// season. With glass and a growing pot the crop advances at 8%, so in season under
			// glass the chance is 0.2 + 0.8 × 0.08 = 0.264 per call.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_1.get()) {
				{
					// This stage change uses the same property-copying swap as the others:
					// properties the next stage lacks are dropped, and the rest keep their old
					// values where they can.
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_2.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_3.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.TOMATOGROWSTAGE_3.get()) {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MorefarmingModBlocks.TOMATOGROWSTAGE_4.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
			}
		}
	}
}
