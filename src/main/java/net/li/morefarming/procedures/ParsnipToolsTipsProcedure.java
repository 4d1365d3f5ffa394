/*
 * Adds a line to the tooltip of PARSNIP_SEEDS that shows the season set by PARSNIPGROWSEASON in
 * the mod configuration; tooltips of all other items stay unchanged. On the client, the Forge
 * tooltip event feeds the event's stack and tooltip list into the shared execute logic.
 */
package net.li.morefarming.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.li.morefarming.configuration.MoreFarmingConfigConfiguration;
import net.li.morefarming.init.MorefarmingModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ParsnipToolsTipsProcedure {
   @OnlyIn(Dist.CLIENT)
   @SubscribeEvent
   public static void onItemTooltip(ItemTooltipEvent event) {
      execute(event, event.getItemStack(), event.getToolTip());
   }

   public static void execute(ItemStack itemstack, List<Component> tooltip) {
      execute(null, itemstack, tooltip);
   }

   private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
      // A null tooltip list returns at once, without the stack being read.
      if (tooltip == null) {
         return;
      } else {
         String Season = "";
         // The config value is compared exactly with 1.0, 2.0, 3.0 and 4.0, each mapped to a
         // coloured season label. Any other value, such as 2.5 or 0, leaves Season empty, so the
         // added line ends right after its colon.
         if (MoreFarmingConfigConfiguration.PARSNIPGROWSEASON.get() == 1.0) {
            Season = "§a春季";
         } else if (MoreFarmingConfigConfiguration.PARSNIPGROWSEASON.get() == 2.0) {
            Season = "§c夏季";
         } else if (MoreFarmingConfigConfiguration.PARSNIPGROWSEASON.get() == 3.0) {
            Season = "§6秋季";
         } else if (MoreFarmingConfigConfiguration.PARSNIPGROWSEASON.get() == 4.0) {
            Season = "§b冬季";
         }

         // The season label is worked out for every tooltip, but the line is appended, at the end
         // of the list, only for parsnip seeds.
         if (itemstack.m_41720_() == MorefarmingModItems.PARSNIP_SEEDS.get()) {
            tooltip.add(Component.m_237113_("§2§l适宜种植的季节：" + Season));
         }
      }
   }
}
