/*
 * Adds a line to GARLICSEEDS tooltips that names the season set by GARLICGROWSEASON. onItemTooltip
 * exists only in the client build and forwards the stack and tooltip list to the private execute.
 * That method maps config values 1 to 4 onto four colour-coded season labels and appends one
 * literal Component.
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
public class GarlicToolsTipsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list ends the call before any config read.
		if (tooltip == null)
			return;
		String season;
		// Stays empty unless the config value is 1 to 4, in which case the appended line ends
		// after its heading.
		season = "";
				// Each comparison reads the config again through get().
				if(MoreFarmingConfigConfiguration.GARLICGROWSEASON.get()==1){
			season="§a春季";
				}else if(MoreFarmingConfigConfiguration.GARLICGROWSEASON.get()==2){
			season="§c夏季";
				}else if(MoreFarmingConfigConfiguration.GARLICGROWSEASON.get()==3){
			season="§6秋季";
				}else if(MoreFarmingConfigConfiguration.GARLICGROWSEASON.get()==4){
			season="§b冬季";
				}
		// The season is worked out for every tooltip, but only GARLICSEEDS stacks get the line,
		// added after the existing lines.
		if (itemstack.m_41720_() == MorefarmingModItems.GARLICSEEDS.get()) {
			tooltip.add(Component.m_237113_("§2§l适宜种植的季节：" + season));
		}
	}
}
