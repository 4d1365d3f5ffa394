/*
 * Adds a planting-season line to the tooltip of TOMATOSEEDS stacks on the client. The season comes
 * from the TOMATOGROWSEASON config value, mapped 1 to 4 onto colored spring, summer, autumn and
 * winter labels. The event handler and the public overload both route into one private method,
 * which ignores the event itself.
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
public class TomatoToolsTipsProcedure {
	/**
	 * Client-only subscriber; every tooltip event passes through here, and the item filter runs
	 * later in execute.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers without an event; passes null, which the private method accepts
	 * because it never reads the event.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	/**
	 * The season label is worked out for every tooltip before the item check, so the config is
	 * read even for unrelated items.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		// Stays empty when the config value is outside 1 to 4; for example, 5 leaves the tooltip
		// with only the green bold header.
		String Season = "";
		// Each branch reads the config again; the leading section-sign pairs are Minecraft color
		// codes for the label.
		if (MoreFarmingConfigConfiguration.TOMATOGROWSEASON.get() == 1) {
			Season = "§a春季";
		} else if (MoreFarmingConfigConfiguration.TOMATOGROWSEASON.get() == 2) {
			Season = "§c夏季";
		} else if (MoreFarmingConfigConfiguration.TOMATOGROWSEASON.get() == 3) {
			Season = "§6秋季";
		} else if (MoreFarmingConfigConfiguration.TOMATOGROWSEASON.get() == 4) {
			Season = "§b冬季";
		}
		// Only the TOMATOSEEDS item gets the line, which reads "suitable season to plant:"
		// followed by the season label.
		if (itemstack.m_41720_() == MorefarmingModItems.TOMATOSEEDS.get()) {
			tooltip.add(Component.m_237113_(("§2§l" + "适宜种植的季节：") + Season));
		}
	}
}
