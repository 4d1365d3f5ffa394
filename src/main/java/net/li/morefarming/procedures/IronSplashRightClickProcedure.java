/*
 * Turns an idle iron sprinkler into its active form when it is right-clicked with an empty main
 * hand, provided Blocks.f_49990_ is two blocks below and the block directly below is not
 * Blocks.f_50016_. The Forge right-click handler passes block coordinates to the shared execute
 * logic. That logic swaps the block state, spawns a splash particle and calls m_21011_ on a living
 * clicker. It also converts each POTDRYPLANT in the eight cells around the block under the
 * sprinkler into POTWETPLANT. A task queued through MorefarmingMod.queueServerWork later puts the
 * idle sprinkler back, and the state of the block at the sprinkler position is all that links the
 * two steps.
 */
package net.li.morefarming.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.li.morefarming.MorefarmingMod;
import net.li.morefarming.init.MorefarmingModBlocks;
import net.li.morefarming.init.MorefarmingModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IronSplashRightClickProcedure {
   /**
    * Runs for every block right-click. The coordinates come from the event's block position as
    * integers widened to double, so x, y and z in execute are always whole numbers.
    */
   @SubscribeEvent
   public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
      // Only the event whose hand equals the value m_7655_ returns for the clicking entity goes
      // on; events for any other hand return here, so the work runs for at most one of the
      // per-hand events.
      if (event.getHand() != event.getEntity().m_7655_()) {
         return;
      } else {
         execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
      }
   }

   /**
    * Public entry for callers that have no event; it forwards a null event, which the private
    * overload never reads.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      execute(null, world, x, y, z, entity);
   }

   /**
    * The event parameter is unused in the body; every decision comes from the world and the entity
    * at the given coordinates.
    */
   private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
      // A null entity stops here. Otherwise the block at (x, y, z) must be the idle
      // IRON_SPRINKLER, with Blocks.f_49990_ at y - 2 and anything but Blocks.f_50016_ at y - 1.
      // For a sprinkler at (10, 64, -3) that checks (10, 62, -3) and (10, 63, -3). An already
      // active sprinkler fails the first test, so clicking it again schedules no second revert.
      if (entity == null) {
         return;
      } else if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.IRON_SPRINKLER.get()
         && world.m_8055_(BlockPos.m_274561_(x, y - 2.0, z)).m_60734_() == Blocks.f_49990_
         && world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z)).m_60734_() != Blocks.f_50016_
      ) {
         // The main hand must be empty: its item must be the item form of air. A non-living
         // entity counts as holding the empty stack.
         if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
            BlockPos _bp = BlockPos.m_274561_(x, y, z);
            // The new state starts from m_49966_ of the active sprinkler block and then takes over
            // matching property values from the current state in the loop below.
            BlockState _bs = MorefarmingModBlocks.IRON_SPRINKLER_SPRINKLERING.get().m_49966_();
            BlockState _bso = world.m_8055_(_bp);

            // carry over matching properties from the old state
            for(Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
               // The new block's property is found through the old property's m_61708_ value
               // rather than the old Property object itself; a null result skips that entry.
               Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
               if (property != null && _bs.m_61143_(property) != null) {
                  try {
                     // If m_61124_ throws for a copied value, the empty catch keeps _bs as it was,
                     // so that property stays at the starting state's value.
                     _bs = (BlockState)_bs.m_61124_(property, (Comparable)entry.getValue());
                  } catch (Exception e) {
                  }
               }
            }

            // The block is replaced before the particle, the revert task and the plant changes, so
            // the queued task later finds the active block at this position.
            world.m_7731_(_bp, _bs, 3);
            // The WATERSPLASH particle is placed at x + 0.5, y + 0.7, z + 0.5 with zero speed; for
            // block (10, 64, -3) that is (10.5, 64.7, -2.5).
            world.m_7106_(MorefarmingModParticleTypes.WATERSPLASH.get(), x + 0.5, y + 0.7, z + 0.5, 0.0, 0.0, 0.0);
            // switch back to the idle sprinkler after 120 ticks
            MorefarmingMod.queueServerWork(120, () -> {
               // After the 120-tick delay, the block is swapped back only if the position still
               // holds the active sprinkler; if it was broken or replaced in the meantime, the
               // task does nothing.
               if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == MorefarmingModBlocks.IRON_SPRINKLER_SPRINKLERING.get()) {
                  BlockPos _bpx = BlockPos.m_274561_(x, y, z);
                  BlockState _bsx = MorefarmingModBlocks.IRON_SPRINKLER.get().m_49966_();
                  BlockState _bsox = world.m_8055_(_bpx);

                  // Same property copy as on activation, this time from the active state back to
                  // the idle block.
                  for(Map.Entry<Property<?>, Comparable<?>> entryx : _bsox.m_61148_().entrySet()) {
                     Property property = _bsx.m_60734_().m_49965_().m_61081_(entryx.getKey().m_61708_());
                     if (property != null && _bsx.m_61143_(property) != null) {
                        try {
                           _bsx = (BlockState)_bsx.m_61124_(property, (Comparable)entryx.getValue());
                        } catch (Exception e) {
                        }
                     }
                  }

                  world.m_7731_(_bpx, _bsx, 3);
               }
            });
            // Only living entities get the m_21011_ call for the main hand; the plant conversion
            // below runs either way.
            if (entity instanceof LivingEntity _livEnt) {
               _livEnt.m_21011_(InteractionHand.MAIN_HAND, true);
            }

            // This check and the seven that follow cover the 3x3 square one level below the
            // sprinkler, minus its centre, at (dx, dz) offsets (-1,0), (+1,0), (0,+1), (0,-1),
            // (-1,-1), (+1,+1), (-1,+1) and (+1,-1). Each POTDRYPLANT found becomes POTWETPLANT
            // with matching properties copied, and other blocks are left alone. The centre cell,
            // the non-empty block directly under the sprinkler, is never converted.
            if (world.m_8055_(BlockPos.m_274561_(x - 1.0, y - 1.0, z)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
               BlockPos _bpx = BlockPos.m_274561_(x - 1.0, y - 1.0, z);
               BlockState _bsx = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
               BlockState _bsox = world.m_8055_(_bpx);

               for(Map.Entry<Property<?>, Comparable<?>> entryx : _bsox.m_61148_().entrySet()) {
                  Property property = _bsx.m_60734_().m_49965_().m_61081_(entryx.getKey().m_61708_());
                  if (property != null && _bsx.m_61143_(property) != null) {
                     try {
                        _bsx = (BlockState)_bsx.m_61124_(property, (Comparable)entryx.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bpx, _bsx, 3);
            }

            // Offset (+1, 0). Each cell reads and writes only its own position, so the order of
            // these eight checks does not change the result.
            if (world.m_8055_(BlockPos.m_274561_(x + 1.0, y - 1.0, z)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
               BlockPos _bpx = BlockPos.m_274561_(x + 1.0, y - 1.0, z);
               BlockState _bsx = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
               BlockState _bsox = world.m_8055_(_bpx);

               for(Map.Entry<Property<?>, Comparable<?>> entryx : _bsox.m_61148_().entrySet()) {
                  Property property = _bsx.m_60734_().m_49965_().m_61081_(entryx.getKey().m_61708_());
                  if (property != null && _bsx.m_61143_(property) != null) {
                     try {
                        _bsx = (BlockState)_bsx.m_61124_(property, (Comparable)entryx.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bpx, _bsx, 3);
            }

            if (world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z + 1.0)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
               BlockPos _bpx = BlockPos.m_274561_(x, y - 1.0, z + 1.0);
               BlockState _bsx = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
               BlockState _bsox = world.m_8055_(_bpx);

               for(Map.Entry<Property<?>, Comparable<?>> entryx : _bsox.m_61148_().entrySet()) {
                  Property property = _bsx.m_60734_().m_49965_().m_61081_(entryx.getKey().m_61708_());
                  if (property != null && _bsx.m_61143_(property) != null) {
                     try {
                        _bsx = (BlockState)_bsx.m_61124_(property, (Comparable)entryx.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bpx, _bsx, 3);
            }

            if (world.m_8055_(BlockPos.m_274561_(x, y - 1.0, z - 1.0)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
               BlockPos _bpx = BlockPos.m_274561_(x, y - 1.0, z - 1.0);
               BlockState _bsx = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
               BlockState _bsox = world.m_8055_(_bpx);

               for(Map.Entry<Property<?>, Comparable<?>> entryx : _bsox.m_61148_().entrySet()) {
                  Property property = _bsx.m_60734_().m_49965_().m_61081_(entryx.getKey().m_61708_());
                  if (property != null && _bsx.m_61143_(property) != null) {
                     try {
                        _bsx = (BlockState)_bsx.m_61124_(property, (Comparable)entryx.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bpx, _bsx, 3);
            }

            if (world.m_8055_(BlockPos.m_274561_(x - 1.0, y - 1.0, z - 1.0)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
               BlockPos _bpx = BlockPos.m_274561_(x - 1.0, y - 1.0, z - 1.0);
               BlockState _bsx = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
               BlockState _bsox = world.m_8055_(_bpx);

               for(Map.Entry<Property<?>, Comparable<?>> entryx : _bsox.m_61148_().entrySet()) {
                  Property property = _bsx.m_60734_().m_49965_().m_61081_(entryx.getKey().m_61708_());
                  if (property != null && _bsx.m_61143_(property) != null) {
                     try {
                        _bsx = (BlockState)_bsx.m_61124_(property, (Comparable)entryx.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bpx, _bsx, 3);
            }

            if (world.m_8055_(BlockPos.m_274561_(x + 1.0, y - 1.0, z + 1.0)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
               BlockPos _bpx = BlockPos.m_274561_(x + 1.0, y - 1.0, z + 1.0);
               BlockState _bsx = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
               BlockState _bsox = world.m_8055_(_bpx);

               for(Map.Entry<Property<?>, Comparable<?>> entryx : _bsox.m_61148_().entrySet()) {
                  Property property = _bsx.m_60734_().m_49965_().m_61081_(entryx.getKey().m_61708_());
                  if (property != null && _bsx.m_61143_(property) != null) {
                     try {
                        _bsx = (BlockState)_bsx.m_61124_(property, (Comparable)entryx.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bpx, _bsx, 3);
            }

            if (world.m_8055_(BlockPos.m_274561_(x - 1.0, y - 1.0, z + 1.0)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
               BlockPos _bpx = BlockPos.m_274561_(x - 1.0, y - 1.0, z + 1.0);
               BlockState _bsx = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
               BlockState _bsox = world.m_8055_(_bpx);

               for(Map.Entry<Property<?>, Comparable<?>> entryx : _bsox.m_61148_().entrySet()) {
                  Property property = _bsx.m_60734_().m_49965_().m_61081_(entryx.getKey().m_61708_());
                  if (property != null && _bsx.m_61143_(property) != null) {
                     try {
                        _bsx = (BlockState)_bsx.m_61124_(property, (Comparable)entryx.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bpx, _bsx, 3);
            }

            // Last cell, offset (+1, -1). The queued task touches only the sprinkler position, so
            // plants turned wet here stay wet when the sprinkler reverts.
            if (world.m_8055_(BlockPos.m_274561_(x + 1.0, y - 1.0, z - 1.0)).m_60734_() == MorefarmingModBlocks.POTDRYPLANT.get()) {
               BlockPos _bpx = BlockPos.m_274561_(x + 1.0, y - 1.0, z - 1.0);
               BlockState _bsx = MorefarmingModBlocks.POTWETPLANT.get().m_49966_();
               BlockState _bsox = world.m_8055_(_bpx);

               for(Map.Entry<Property<?>, Comparable<?>> entryx : _bsox.m_61148_().entrySet()) {
                  Property property = _bsx.m_60734_().m_49965_().m_61081_(entryx.getKey().m_61708_());
                  if (property != null && _bsx.m_61143_(property) != null) {
                     try {
                        _bsx = (BlockState)_bsx.m_61124_(property, (Comparable)entryx.getValue());
                     } catch (Exception e) {
                     }
                  }
               }

               world.m_7731_(_bpx, _bsx, 3);
            }
         }
      }
   }
}
