/*
 * Adds a line to CORN_SEEDS tooltips that names the season set by CORNGROWSEASON. onItemTooltip,
 * which exists only in the client build, forwards the stack and tooltip list to the private
 * execute. That method maps config values 1 to 4 onto four colour-coded season labels and appends
 * one literal Component.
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
public class CornToolsTipsProcedure {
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
		// A config value outside 1 to 4 leaves Season empty, so the line still appears but ends
		// right after its heading.
		String Season = "";
		// Each branch reads the config value again through get().
		if (MoreFarmingConfigConfiguration.CORNGROWSEASON.get() == 1) {
			Season = "§a春季";
		} else if (MoreFarmingConfigConfiguration.CORNGROWSEASON.get() == 2) {
			Season = "§c夏季";
		} else if (MoreFarmingConfigConfiguration.CORNGROWSEASON.get() == 3) {
			Season = "§6秋季";
		} else if (MoreFarmingConfigConfiguration.CORNGROWSEASON.get() == 4) {
			Season = "§b冬季";
		}
		// The season is worked out for every tooltip, but only CORN_SEEDS stacks get the line,
		// added after the lines already in the list.
		if (itemstack.m_41720_() == MorefarmingModItems.CORN_SEEDS.get()) {
			tooltip.add(Component.m_237113_("§2§l适宜种植的季节：" + Season));
		}
	}
}
