/*
 * Appends a season line to the tooltip of the blueberry seed item. On the client, the Forge event
 * bus calls onItemTooltip while each item tooltip is built, and it passes the stack and the line
 * list to the private execute. The public two-argument execute lets other code run the same logic
 * without an event. The season label is picked from BLUEBERRYGROWSEASON on every call, so a
 * changed config value shows on the next tooltip.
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
public class BlueBerryToolTipsProcedure {

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        execute(event, event.getItemStack(), event.getToolTip());
    }

    public static void execute(ItemStack itemstack, List<Component> tooltip) {
        execute(null, itemstack, tooltip);
    }

    private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
        // A null list leaves nowhere to add text, so the method returns before it reads the
        // config.
        if (tooltip == null) {
            return;
        }
        // Stays empty unless the config value is exactly 1.0, 2.0, 3.0 or 4.0. For example, 2.5
        // falls through every branch, and the line shows the label with no season after it.
        String Season = "";
        if (MoreFarmingConfigConfiguration.BLUEBERRYGROWSEASON.get() == 1.0) {
            Season = "\u00A7a\u6625\u5B63";
        } else if (MoreFarmingConfigConfiguration.BLUEBERRYGROWSEASON.get() == 2.0) {
            Season = "\u00A7c\u590F\u5B63";
        } else if (MoreFarmingConfigConfiguration.BLUEBERRYGROWSEASON.get() == 3.0) {
            Season = "\u00A76\u79CB\u5B63";
        } else if (MoreFarmingConfigConfiguration.BLUEBERRYGROWSEASON.get() == 4.0) {
            Season = "\u00A7b\u51AC\u5B63";
        }
        // The season is worked out for every item, but a line is added only when the m_41720_
        // result is the very instance registered as BLUEBERRYSEEDS. Any other item leaves the
        // tooltip unchanged.
        if (itemstack.m_41720_() == MorefarmingModItems.BLUEBERRYSEEDS.get()) {
            tooltip.add((Component.m_237113_("\u00A72\u00A7l\u9002\u5B9C\u79CD\u690D\u7684\u5B63\u8282\uFF1A" + Season)));
        }
    }
}
