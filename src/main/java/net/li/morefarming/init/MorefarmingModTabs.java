/*
 * Registers four creative-mode tabs under the morefarming namespace through one DeferredRegister,
 * with each tab built lazily inside a supplier. Every builder sets a translation key of the form
 * item_group.morefarming.<tab id> and an icon stack taken from one of its own entries. It also
 * sets a lambda that hands entries to tabData one call at a time, so the call order fixes the
 * listing order. Entries come from MorefarmingModItems and MorefarmingModBlocks RegistryObjects,
 * so those entries must already be registered when a tab is built, because RegistryObject.get()
 * fails for an entry that is not yet present.
 */
package net.li.morefarming.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class MorefarmingModTabs {
	/**
	 * Nothing here is registered until REGISTRY itself is registered with an event bus, since the
	 * register calls below only record ids and suppliers. The names given become ids such as
	 * morefarming:more_farming_crops.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "morefarming");
	/**
	 * The builder sits inside a supplier, so the PEPPER_SEEDS lookup for the icon and the item
	 * lookups for the list run only when the tab is built, not when this class loads. The icon
	 * lambda and the list lambda are separate, so the icon item need not appear in the list,
	 * though here it does.
	 */
	public static final RegistryObject<CreativeModeTab> MORE_FARMING_CROPS = REGISTRY.register("more_farming_crops",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.morefarming.more_farming_crops")).m_257737_(() -> new ItemStack(MorefarmingModItems.PEPPER_SEEDS.get())).m_257501_((parameters, tabData) -> {
				// Fourteen crops follow, each in the fixed group of seeds, harvested item, silver
				// star and golden star, which gives 56 entries. A new crop keeps this grouping
				// only if all four of its items are added together here.
				tabData.m_246326_(MorefarmingModItems.PEPPER_SEEDS.get());
				tabData.m_246326_(MorefarmingModItems.PEPPER.get());
				tabData.m_246326_(MorefarmingModItems.PEPPER_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.PEPPER_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.COFFEESEEDS.get());
				tabData.m_246326_(MorefarmingModItems.COFFEE_BEAN.get());
				tabData.m_246326_(MorefarmingModItems.COFFEE_BEAN_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.COFFEE_BEAN_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.GARLICSEEDS.get());
				tabData.m_246326_(MorefarmingModItems.GARLIC.get());
				tabData.m_246326_(MorefarmingModItems.GARLIC_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.GARLIC_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.TOMATOSEEDS.get());
				tabData.m_246326_(MorefarmingModItems.TOMATO.get());
				tabData.m_246326_(MorefarmingModItems.TOMATO_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.TOMATO_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.CORN_SEEDS.get());
				tabData.m_246326_(MorefarmingModItems.CORN.get());
				tabData.m_246326_(MorefarmingModItems.CORN_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.CORN_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.GRAPE_SEEDS.get());
				tabData.m_246326_(MorefarmingModItems.GRAPE.get());
				tabData.m_246326_(MorefarmingModItems.GRAPE_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.GRAPE_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.CHINESE_CABBAGE_SEEDS.get());
				tabData.m_246326_(MorefarmingModItems.CHINESE_CABBAGE.get());
				tabData.m_246326_(MorefarmingModItems.CHINESE_CABBAGE_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.CHINESE_CABBAGE_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.GREEN_BEANSEEDS.get());
				tabData.m_246326_(MorefarmingModItems.GREEN_BEAN.get());
				tabData.m_246326_(MorefarmingModItems.GREEN_BEAN_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.GREEN_BEAN_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.PARSNIP_SEEDS.get());
				tabData.m_246326_(MorefarmingModItems.PARSNIP.get());
				tabData.m_246326_(MorefarmingModItems.PARSNIP_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.PARSNIP_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.POTATO_SEEDS.get());
				tabData.m_246326_(MorefarmingModItems.POTATO.get());
				tabData.m_246326_(MorefarmingModItems.POTATO_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.POTATO_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.HOP_SEEDS.get());
				tabData.m_246326_(MorefarmingModItems.HOP.get());
				tabData.m_246326_(MorefarmingModItems.HOP_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.HOP_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.MELON_SEEDS.get());
				tabData.m_246326_(MorefarmingModItems.MELON.get());
				tabData.m_246326_(MorefarmingModItems.MELON_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.MELON_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.EGGPLANT_SEEDS.get());
				tabData.m_246326_(MorefarmingModItems.EGGPLANT.get());
				tabData.m_246326_(MorefarmingModItems.EGGPLANT_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.EGGPLANT_GOLDEN_STAR.get());
				tabData.m_246326_(MorefarmingModItems.BLUEBERRYSEEDS.get());
				tabData.m_246326_(MorefarmingModItems.BLUEBERRY.get());
				tabData.m_246326_(MorefarmingModItems.BLUEBERRY_SILVER_STAR.get());
				tabData.m_246326_(MorefarmingModItems.BLUEBERRY_GOLDEN_STAR.get());
			}).m_257652_());
	/**
	 * The icon is IRIDIUMCAN, which is also the sixth entry of the list, so replacing or removing
	 * that item means updating both places.
	 */
	public static final RegistryObject<CreativeModeTab> MORE_FARMING_TOOLS = REGISTRY.register("more_farming_tools",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.morefarming.more_farming_tools")).m_257737_(() -> new ItemStack(MorefarmingModItems.IRIDIUMCAN.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(MorefarmingModItems.IRIDIUMINGOT.get());
				tabData.m_246326_(MorefarmingModItems.MAGICDUST.get());
				tabData.m_246326_(MorefarmingModItems.COPPERCAN.get());
				tabData.m_246326_(MorefarmingModItems.IRONCAN.get());
				tabData.m_246326_(MorefarmingModItems.GOLDENCAN.get());
				tabData.m_246326_(MorefarmingModItems.IRIDIUMCAN.get());
				// Sprinklers are blocks, so they are added through m_5456_ on the block object
				// rather than taken from MorefarmingModItems. The last tab uses the same pattern
				// for its blocks.
				tabData.m_246326_(MorefarmingModBlocks.COPPERSPRINKLER.get().m_5456_());
				tabData.m_246326_(MorefarmingModBlocks.IRON_SPRINKLER.get().m_5456_());
				tabData.m_246326_(MorefarmingModBlocks.SUPER_IRON_SPRINKLER.get().m_5456_());
				tabData.m_246326_(MorefarmingModItems.IRIDIUM_PICKAXE.get());
				// Grow-speed and auto-collect entries follow the pickaxe, each set in ascending
				// levels 1 to 3.
				tabData.m_246326_(MorefarmingModItems.GROW_SPEED_1.get());
				tabData.m_246326_(MorefarmingModItems.GROW_SPEED_2.get());
				tabData.m_246326_(MorefarmingModItems.GROW_SPEED_3.get());
				tabData.m_246326_(MorefarmingModItems.AUTO_COLLECT_LEVEL_1.get());
				tabData.m_246326_(MorefarmingModItems.AUTO_COLLECT_LEVEL_2.get());
				tabData.m_246326_(MorefarmingModItems.AUTO_COLLECT_LEVEL_3.get());
			}).m_257652_());
	/**
	 * Six entries, with the empty cup first, and the icon CUPOFBLUEBERRYJUICE as the second entry.
	 */
	public static final RegistryObject<CreativeModeTab> MORE_FARMING_FOODS = REGISTRY.register("more_farming_foods",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.morefarming.more_farming_foods")).m_257737_(() -> new ItemStack(MorefarmingModItems.CUPOFBLUEBERRYJUICE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(MorefarmingModItems.EMPTY_GLASS_CUP.get());
				tabData.m_246326_(MorefarmingModItems.CUPOFBLUEBERRYJUICE.get());
				tabData.m_246326_(MorefarmingModItems.STRINGOFVEGETABLELEAVES.get());
				tabData.m_246326_(MorefarmingModItems.STRINGOFRIPEVEGETABLELEAVES.get());
				tabData.m_246326_(MorefarmingModItems.SUGARSOAKEDCORN.get());
				tabData.m_246326_(MorefarmingModItems.BAKEDSUGARSOAKEDCORN.get());
			}).m_257652_());
	/**
	 * Unlike the other tabs, this icon is built straight from a block, POTDRYPLANT, which new
	 * ItemStack accepts because Block implements ItemLike. The list still passes each block
	 * through m_5456_.
	 */
	public static final RegistryObject<CreativeModeTab> CUSTOM_CROP_BLOCK = REGISTRY.register("custom_crop_block",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.morefarming.custom_crop_block")).m_257737_(() -> new ItemStack(MorefarmingModBlocks.POTDRYPLANT.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(MorefarmingModBlocks.POTDRYPLANT.get().m_5456_());
				tabData.m_246326_(MorefarmingModBlocks.GREENHOUSEGLASS.get().m_5456_());
				tabData.m_246326_(MorefarmingModBlocks.CROPS_BLOCK.get().m_5456_());
			}).m_257652_());
}
