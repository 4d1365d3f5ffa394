/*
 * Appends a season line to the tooltip of the coffee seed item. The client-side onItemTooltip
 * handler and the public two-argument execute both end in the private execute, the latter with a
 * null event. The label is chosen from COFFEEGROWSEASON on every call, so the tooltip follows the
 * current config.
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
public class CoffeeSeedsToolsTipsProcedure {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        execute(event, event.getItemStack(), event.getToolTip());
    }

    public static void execute(ItemStack itemstack, List<Component> tooltip) {
        execute(null, itemstack, tooltip);
    }

    private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
        // Without a list there is nothing to add to, so the method exits before it reads the
        // config.
        if (tooltip == null) {
            return;
        }
        // Remains empty when COFFEEGROWSEASON is not exactly 1.0, 2.0, 3.0 or 4.0. For example,
        // 0.0 or 5.0 gives a line with no season label.
        String Season = "";
        if (MoreFarmingConfigConfiguration.COFFEEGROWSEASON.get() == 1.0) {
            Season = "\u00A7a\u6625\u5B63";
        } else if (MoreFarmingConfigConfiguration.COFFEEGROWSEASON.get() == 2.0) {
            Season = "\u00A7c\u590F\u5B63";
        } else if (MoreFarmingConfigConfiguration.COFFEEGROWSEASON.get() == 3.0) {
            Season = "\u00A76\u79CB\u5B63";
        } else if (MoreFarmingConfigConfiguration.COFFEEGROWSEASON.get() == 4.0) {
            Season = "\u00A7b\u51AC\u5B63";
        }
        // The line is added only when m_41720_ returns the registered COFFEESEEDS instance. Other
        // items pass through with the tooltip unchanged.
        if (itemstack.m_41720_() == MorefarmingModItems.COFFEESEEDS.get()) {
            tooltip.add((Component.m_237113_("\u00A72\u00A7l\u9002\u5B9C\u79CD\u690D\u7684\u5B63\u8282\uFF1A" + Season)));
        }
    }
}
