/*
 * Adds a planting-season line to the tooltip of pepper seeds on the client. The Forge tooltip
 * event passes its stack and tooltip list into the private execute, and the public two-argument
 * execute reaches the same path with a null event. The configured season number picks one of four
 * escaped, colour-coded labels, which is appended after a fixed escaped prefix.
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
public class PepperSeedsToolsTipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list ends the call before the config is read.
		if (tooltip == null)
			return;
		// The label stays empty if PEPPERGROWSEASON holds anything other than 1 to 4, so the line
		// then shows only the prefix.
		String Season = "";
		if ((MoreFarmingConfigConfiguration.PEPPERGROWSEASON.get()) == 1) {
			Season = ("\u00A7a\u6625\u5B63");
		} else if ((MoreFarmingConfigConfiguration.PEPPERGROWSEASON.get()) == 2) {
			Season = ("\u00A7c\u590F\u5B63");
		} else if ((MoreFarmingConfigConfiguration.PEPPERGROWSEASON.get()) == 3) {
			Season = ("\u00A76\u79CB\u5B63");
		} else if ((MoreFarmingConfigConfiguration.PEPPERGROWSEASON.get()) == 4) {
			Season = ("\u00A7b\u51AC\u5B63");
		}
		// The season is worked out for every stack, but only pepper seeds get the extra line; all
		// other tooltips are left untouched.
		if ((itemstack.m_41720_() == MorefarmingModItems.PEPPER_SEEDS.get())) {
			tooltip.add(Component.m_237113_("\u00A72\u00A7l\u9002\u5B9C\u79CD\u690D\u7684\u5B63\u8282\uFF1A" + Season));
		}
	}
}
