/*
 * Appends a season line to the tooltip of the Chinese cabbage seed item. On the client,
 * onItemTooltip receives each tooltip event and forwards its stack and line list to the private
 * execute. The public two-argument execute reaches the same logic with a null event. The label
 * comes from CHINESECABBAGEGROWSEASON and is read fresh on every call.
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
public class ChineseCabbageToolsTipsProcedure {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        execute(event, event.getItemStack(), event.getToolTip());
    }

    public static void execute(ItemStack itemstack, List<Component> tooltip) {
        execute(null, itemstack, tooltip);
    }

    private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
        // Returning on a null list avoids a NullPointerException at the add below.
        if (tooltip == null) {
            return;
        }
        // Stays empty for any config value other than exactly 1.0 to 4.0, because the comparisons
        // use ==. A value such as 3.5 yields the line with no season label.
        String Season = "";
        if (MoreFarmingConfigConfiguration.CHINESECABBAGEGROWSEASON.get() == 1.0) {
            Season = "\u00A7a\u6625\u5B63";
        } else if (MoreFarmingConfigConfiguration.CHINESECABBAGEGROWSEASON.get() == 2.0) {
            Season = "\u00A7c\u590F\u5B63";
        } else if (MoreFarmingConfigConfiguration.CHINESECABBAGEGROWSEASON.get() == 3.0) {
            Season = "\u00A76\u79CB\u5B63";
        } else if (MoreFarmingConfigConfiguration.CHINESECABBAGEGROWSEASON.get() == 4.0) {
            Season = "\u00A7b\u51AC\u5B63";
        }
        // Only the registered CHINESE_CABBAGE_SEEDS instance gets the line. The season is still
        // computed for every other item and then discarded.
        if (itemstack.m_41720_() == MorefarmingModItems.CHINESE_CABBAGE_SEEDS.get()) {
            tooltip.add((Component.m_237113_("\u00A72\u00A7l\u9002\u5B9C\u79CD\u690D\u7684\u5B63\u8282\uFF1A" + Season)));
        }
    }
}
