/*
 * Adds a line to EGGPLANT_SEEDS tooltips that names the season set by EGGPLANTGROWSEASON.
 * onItemTooltip exists only in the client build and forwards the stack and tooltip list to the
 * private execute. That method maps config values 1 to 4 to colour-coded season labels and appends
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
public class EggplantToolTipsProcedure {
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
		String season;
		// A config value other than 1 to 4 keeps the empty string, so the line ends after its
		// heading.
		season = "";
				// Each comparison reads the config afresh through get().
				if(MoreFarmingConfigConfiguration.EGGPLANTGROWSEASON.get()==1){
			season="§a春季";
				}else if(MoreFarmingConfigConfiguration.EGGPLANTGROWSEASON.get()==2){
			season="§c夏季";
				}else if(MoreFarmingConfigConfiguration.EGGPLANTGROWSEASON.get()==3){
			season="§6秋季";
				}else if(MoreFarmingConfigConfiguration.EGGPLANTGROWSEASON.get()==4){
			season="§b冬季";
				}
		// Only EGGPLANT_SEEDS stacks get the line, appended after the existing entries.
		if (itemstack.m_41720_() == MorefarmingModItems.EGGPLANT_SEEDS.get()) {
			tooltip.add(Component.m_237113_("§2§l适宜种植的季节：" + season));
		}
	}
}
