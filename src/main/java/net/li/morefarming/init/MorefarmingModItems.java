/*
 * Declares every item the mod adds and queues each one on a single Forge deferred item register
 * under the "morefarming" namespace. Two kinds of entry are made: standalone items, registered by
 * name with a supplier that builds their own item class, and block items, built by the helper from
 * a block in MorefarmingModBlocks and registered under that block's path. Each public field holds
 * a RegistryObject handle that other code resolves after registration. No item object exists until
 * Forge fires item registration on the register, so calling get() on these fields earlier fails.
 */
package net.li.morefarming.init;

import net.li.morefarming.item.AutoCollectLevel1Item;
import net.li.morefarming.item.AutoCollectLevel2Item;
import net.li.morefarming.item.AutoCollectLevel3Item;
import net.li.morefarming.item.BakedsugarsoakedcornItem;
import net.li.morefarming.item.BlueberryGoldenStarItem;
import net.li.morefarming.item.BlueberryItem;
import net.li.morefarming.item.BlueberrySilverStarItem;
import net.li.morefarming.item.BlueberryseedsItem;
import net.li.morefarming.item.ChineseCabbageGoldenStarItem;
import net.li.morefarming.item.ChineseCabbageItem;
import net.li.morefarming.item.ChineseCabbageSeedsItem;
import net.li.morefarming.item.ChineseCabbageSilverStarItem;
import net.li.morefarming.item.CoffeeBeanGoldenStarItem;
import net.li.morefarming.item.CoffeeBeanItem;
import net.li.morefarming.item.CoffeeBeanSilverStarItem;
import net.li.morefarming.item.CoffeeseedsItem;
import net.li.morefarming.item.CoppercanItem;
import net.li.morefarming.item.CornGoldenStarItem;
import net.li.morefarming.item.CornItem;
import net.li.morefarming.item.CornSeedsItem;
import net.li.morefarming.item.CornSilverStarItem;
import net.li.morefarming.item.CupofblueberryjuiceItem;
import net.li.morefarming.item.EggplantGoldenStarItem;
import net.li.morefarming.item.EggplantItem;
import net.li.morefarming.item.EggplantSeedsItem;
import net.li.morefarming.item.EggplantSilverStarItem;
import net.li.morefarming.item.EmptyGlassCupItem;
import net.li.morefarming.item.GarlicGoldenStarItem;
import net.li.morefarming.item.GarlicItem;
import net.li.morefarming.item.GarlicSilverStarItem;
import net.li.morefarming.item.GarlicseedsItem;
import net.li.morefarming.item.GoldencanItem;
import net.li.morefarming.item.GrapeGoldenStarItem;
import net.li.morefarming.item.GrapeItem;
import net.li.morefarming.item.GrapeSeedsItem;
import net.li.morefarming.item.GrapeSilverStarItem;
import net.li.morefarming.item.GreenBeanGoldenStarItem;
import net.li.morefarming.item.GreenBeanItem;
import net.li.morefarming.item.GreenBeanSilverStarItem;
import net.li.morefarming.item.GreenBeanseedsItem;
import net.li.morefarming.item.GrowSpeed1Item;
import net.li.morefarming.item.GrowSpeed2Item;
import net.li.morefarming.item.GrowSpeed3Item;
import net.li.morefarming.item.HopGoldenStarItem;
import net.li.morefarming.item.HopItem;
import net.li.morefarming.item.HopSeedsItem;
import net.li.morefarming.item.HopSilverStarItem;
import net.li.morefarming.item.IridiumPickaxeItem;
import net.li.morefarming.item.IridiumcanItem;
import net.li.morefarming.item.IridiumingotItem;
import net.li.morefarming.item.IroncanItem;
import net.li.morefarming.item.MagicdustItem;
import net.li.morefarming.item.MelonGoldenStarItem;
import net.li.morefarming.item.MelonItem;
import net.li.morefarming.item.MelonSeedsItem;
import net.li.morefarming.item.MelonSilverStarItem;
import net.li.morefarming.item.ParsnipGoldenStarItem;
import net.li.morefarming.item.ParsnipItem;
import net.li.morefarming.item.ParsnipSeedsItem;
import net.li.morefarming.item.ParsnipSilverStarItem;
import net.li.morefarming.item.PepperGoldenStarItem;
import net.li.morefarming.item.PepperItem;
import net.li.morefarming.item.PepperSeedsItem;
import net.li.morefarming.item.PepperSilverStarItem;
import net.li.morefarming.item.PotatoGoldenStarItem;
import net.li.morefarming.item.PotatoItem;
import net.li.morefarming.item.PotatoSeedsItem;
import net.li.morefarming.item.PotatoSilverStarItem;
import net.li.morefarming.item.StringofripevegetableleavesItem;
import net.li.morefarming.item.StringofvegetableleavesItem;
import net.li.morefarming.item.SugarsoakedcornItem;
import net.li.morefarming.item.TomatoGoldenStarItem;
import net.li.morefarming.item.TomatoItem;
import net.li.morefarming.item.TomatoSilverStarItem;
import net.li.morefarming.item.TomatoseedsItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, and it is built the first time the class is touched. Each field
 * initializer below runs in source order and adds one pending entry to REGISTRY.
 */
public class MorefarmingModItems {
	/**
	 * Must stay declared above every field that registers through it. Java runs static
	 * initializers top to bottom, so a field placed before this line would see REGISTRY as null
	 * and throw. The suppliers queued here run only once REGISTRY has been registered on the mod
	 * event bus. Adding two entries with the same name to one deferred register is rejected by
	 * Forge, so each name used below must be unique within this namespace.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "morefarming");

	// Registers a plain BlockItem under the block's own registry path
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId() is read at once, which works because a block RegistryObject knows its id before
		// the block exists. block.get() sits inside the supplier, so it runs only during item
		// registration, after blocks are registered. Only the path is reused, and REGISTRY adds
		// its own namespace: a block with path p gets the item id morefarming:p. So the field name
		// on the left never affects the item id, and no standalone item may use a name equal to
		// any block path passed here.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Each supplier calls a constructor and returns a new item. Forge calls it during
	 * registration, and the instance it returns is the one this handle yields from then on. The
	 * four can items that start here take their settings from their own classes, not from this
	 * register.
	 */
	public static final RegistryObject<Item> COPPERCAN = REGISTRY.register("coppercan", () -> new CoppercanItem());
	public static final RegistryObject<Item> IRONCAN = REGISTRY.register("ironcan", () -> new IroncanItem());
	public static final RegistryObject<Item> IRIDIUMCAN = REGISTRY.register("iridiumcan", () -> new IridiumcanItem());
	public static final RegistryObject<Item> GOLDENCAN = REGISTRY.register("goldencan", () -> new GoldencanItem());
	/**
	 * Touching MorefarmingModBlocks here triggers that class's static initialization if it has not
	 * run yet. Its block handles must already be queued there, or getId() inside the helper has
	 * nothing to read.
	 */
	public static final RegistryObject<Item> POTDRYPLANT = block(MorefarmingModBlocks.POTDRYPLANT);
	public static final RegistryObject<Item> POTWETPLANT = block(MorefarmingModBlocks.POTWETPLANT);
	/**
	 * The crop groups that follow each pair a harvested item and a seed item, most also have
	 * silver-star and golden-star variants, and a run of block items follows for the growth
	 * stages.
	 */
	public static final RegistryObject<Item> PEPPER = REGISTRY.register("pepper", () -> new PepperItem());
	public static final RegistryObject<Item> PEPPER_SEEDS = REGISTRY.register("pepper_seeds", () -> new PepperSeedsItem());
	/**
	 * Pepper has five growth-stage block items, numbered 1 to 5. Each one wraps the matching block
	 * through the helper with default Item.Properties, so the stage blocks can also exist as
	 * items.
	 */
	public static final RegistryObject<Item> PEPPERGROWSTAGE_1 = block(MorefarmingModBlocks.PEPPERGROWSTAGE_1);
	public static final RegistryObject<Item> PEPPERGROWSTAGE_2 = block(MorefarmingModBlocks.PEPPERGROWSTAGE_2);
	public static final RegistryObject<Item> PEPPERGROWSTAGE_3 = block(MorefarmingModBlocks.PEPPERGROWSTAGE_3);
	public static final RegistryObject<Item> PEPPERGROWSTAGE_4 = block(MorefarmingModBlocks.PEPPERGROWSTAGE_4);
	public static final RegistryObject<Item> PEPPERGROWSTAGE_5 = block(MorefarmingModBlocks.PEPPERGROWSTAGE_5);
	/**
	 * The coffee seed item is registered much further down as COFFEESEEDS. Registration looks
	 * entries up by name, so where a field sits in the file changes nothing about how items
	 * relate.
	 */
	public static final RegistryObject<Item> COFFEE_BEAN = REGISTRY.register("coffee_bean", () -> new CoffeeBeanItem());
	/**
	 * Coffee has six stage block items, the most of any crop here, alongside grape and green bean.
	 */
	public static final RegistryObject<Item> COFFEE_GROW_STAGE_1 = block(MorefarmingModBlocks.COFFEE_GROW_STAGE_1);
	public static final RegistryObject<Item> COFFEE_GROW_STAGE_2 = block(MorefarmingModBlocks.COFFEE_GROW_STAGE_2);
	public static final RegistryObject<Item> COFFEE_GROW_STAGE_3 = block(MorefarmingModBlocks.COFFEE_GROW_STAGE_3);
	public static final RegistryObject<Item> COFFEE_GROW_STAGE_4 = block(MorefarmingModBlocks.COFFEE_GROW_STAGE_4);
	public static final RegistryObject<Item> COFFEE_GROW_STAGE_5 = block(MorefarmingModBlocks.COFFEE_GROW_STAGE_5);
	public static final RegistryObject<Item> COFFEE_GROW_STAGE_6 = block(MorefarmingModBlocks.COFFEE_GROW_STAGE_6);
	/**
	 * Garlic registers its seeds first, then four stage block items, then the harvested item. Only
	 * names tie these entries together, not their order.
	 */
	public static final RegistryObject<Item> GARLICSEEDS = REGISTRY.register("garlicseeds", () -> new GarlicseedsItem());
	public static final RegistryObject<Item> GARLICGROWSTAGE_1 = block(MorefarmingModBlocks.GARLICGROWSTAGE_1);
	public static final RegistryObject<Item> GARLICGROWSTAGE_2 = block(MorefarmingModBlocks.GARLICGROWSTAGE_2);
	public static final RegistryObject<Item> GARLICGROWSTAGE_3 = block(MorefarmingModBlocks.GARLICGROWSTAGE_3);
	public static final RegistryObject<Item> GARLICGROWSTAGE_4 = block(MorefarmingModBlocks.GARLICGROWSTAGE_4);
	/**
	 * This is the plain harvested garlic. Its silver-star and golden-star variants follow in the
	 * block of star items below.
	 */
	public static final RegistryObject<Item> GARLIC = REGISTRY.register("garlic", () -> new GarlicItem());
	/**
	 * The star variants of pepper, coffee bean and garlic are grouped together here rather than
	 * with their crops. Each is a separate item class with its own registry name ending in
	 * _silver_star or _golden_star.
	 */
	public static final RegistryObject<Item> PEPPER_SILVER_STAR = REGISTRY.register("pepper_silver_star", () -> new PepperSilverStarItem());
	public static final RegistryObject<Item> PEPPER_GOLDEN_STAR = REGISTRY.register("pepper_golden_star", () -> new PepperGoldenStarItem());
	public static final RegistryObject<Item> COFFEE_BEAN_SILVER_STAR = REGISTRY.register("coffee_bean_silver_star", () -> new CoffeeBeanSilverStarItem());
	public static final RegistryObject<Item> COFFEE_BEAN_GOLDEN_STAR = REGISTRY.register("coffee_bean_golden_star", () -> new CoffeeBeanGoldenStarItem());
	public static final RegistryObject<Item> GARLIC_SILVER_STAR = REGISTRY.register("garlic_silver_star", () -> new GarlicSilverStarItem());
	public static final RegistryObject<Item> GARLIC_GOLDEN_STAR = REGISTRY.register("garlic_golden_star", () -> new GarlicGoldenStarItem());
	/**
	 * Registered as a standalone item with no block behind it.
	 */
	public static final RegistryObject<Item> IRIDIUMINGOT = REGISTRY.register("iridiumingot", () -> new IridiumingotItem());
	/**
	 * Each sprinkler appears as two block items, one for the idle block and one for the SPRINKLING
	 * or SPRINKLERING block. Both take their ids from the block paths, so the spelling of those
	 * block names is what ends up in the item ids.
	 */
	public static final RegistryObject<Item> COPPERSPRINKLER = block(MorefarmingModBlocks.COPPERSPRINKLER);
	/**
	 * This is the block item for the sprinkling-state block. It gets its own id from that block's
	 * path.
	 */
	public static final RegistryObject<Item> COPPER_SPRINKLER_SPRINKLING = block(MorefarmingModBlocks.COPPER_SPRINKLER_SPRINKLING);
	public static final RegistryObject<Item> IRON_SPRINKLER = block(MorefarmingModBlocks.IRON_SPRINKLER);
	public static final RegistryObject<Item> IRON_SPRINKLER_SPRINKLERING = block(MorefarmingModBlocks.IRON_SPRINKLER_SPRINKLERING);
	/**
	 * The tomato group uses "tomatoseeds" with no underscore. Any recipe, loot table or lookup by
	 * name must use the string exactly as registered here.
	 */
	public static final RegistryObject<Item> TOMATO = REGISTRY.register("tomato", () -> new TomatoItem());
	public static final RegistryObject<Item> TOMATO_SILVER_STAR = REGISTRY.register("tomato_silver_star", () -> new TomatoSilverStarItem());
	public static final RegistryObject<Item> TOMATO_GOLDEN_STAR = REGISTRY.register("tomato_golden_star", () -> new TomatoGoldenStarItem());
	public static final RegistryObject<Item> TOMATOSEEDS = REGISTRY.register("tomatoseeds", () -> new TomatoseedsItem());
	public static final RegistryObject<Item> TOMATOGROWSTAGE_1 = block(MorefarmingModBlocks.TOMATOGROWSTAGE_1);
	public static final RegistryObject<Item> TOMATOGROWSTAGE_2 = block(MorefarmingModBlocks.TOMATOGROWSTAGE_2);
	public static final RegistryObject<Item> TOMATOGROWSTAGE_3 = block(MorefarmingModBlocks.TOMATOGROWSTAGE_3);
	public static final RegistryObject<Item> TOMATOGROWSTAGE_4 = block(MorefarmingModBlocks.TOMATOGROWSTAGE_4);
	/**
	 * Corn's four stage block items are split: stages 1 and 2 come before the corn item and stages
	 * 3 and 4 come after the seeds. This ordering has no effect on the ids.
	 */
	public static final RegistryObject<Item> CORNGROWSTAGE_1 = block(MorefarmingModBlocks.CORNGROWSTAGE_1);
	public static final RegistryObject<Item> CORNGROWSTAGE_2 = block(MorefarmingModBlocks.CORNGROWSTAGE_2);
	/**
	 * The golden star is declared before the silver star here, the reverse of most groups. Each is
	 * still looked up by its own name.
	 */
	public static final RegistryObject<Item> CORN = REGISTRY.register("corn", () -> new CornItem());
	public static final RegistryObject<Item> CORN_GOLDEN_STAR = REGISTRY.register("corn_golden_star", () -> new CornGoldenStarItem());
	public static final RegistryObject<Item> CORN_SILVER_STAR = REGISTRY.register("corn_silver_star", () -> new CornSilverStarItem());
	public static final RegistryObject<Item> CORN_SEEDS = REGISTRY.register("corn_seeds", () -> new CornSeedsItem());
	/**
	 * Corn stages 3 and 4 finish the set of four corn growth-stage block items.
	 */
	public static final RegistryObject<Item> CORNGROWSTAGE_3 = block(MorefarmingModBlocks.CORNGROWSTAGE_3);
	public static final RegistryObject<Item> CORNGROWSTAGE_4 = block(MorefarmingModBlocks.CORNGROWSTAGE_4);
	/**
	 * The grape group registers six stage block items, GRAPESTAGE_1 to GRAPESTAGE_6. Their names
	 * carry no "GROW".
	 */
	public static final RegistryObject<Item> GRAPE = REGISTRY.register("grape", () -> new GrapeItem());
	public static final RegistryObject<Item> GRAPE_SEEDS = REGISTRY.register("grape_seeds", () -> new GrapeSeedsItem());
	public static final RegistryObject<Item> GRAPE_SILVER_STAR = REGISTRY.register("grape_silver_star", () -> new GrapeSilverStarItem());
	public static final RegistryObject<Item> GRAPE_GOLDEN_STAR = REGISTRY.register("grape_golden_star", () -> new GrapeGoldenStarItem());
	public static final RegistryObject<Item> GRAPESTAGE_1 = block(MorefarmingModBlocks.GRAPESTAGE_1);
	public static final RegistryObject<Item> GRAPESTAGE_2 = block(MorefarmingModBlocks.GRAPESTAGE_2);
	public static final RegistryObject<Item> GRAPESTAGE_3 = block(MorefarmingModBlocks.GRAPESTAGE_3);
	public static final RegistryObject<Item> GRAPESTAGE_4 = block(MorefarmingModBlocks.GRAPESTAGE_4);
	public static final RegistryObject<Item> GRAPESTAGE_5 = block(MorefarmingModBlocks.GRAPESTAGE_5);
	public static final RegistryObject<Item> GRAPESTAGE_6 = block(MorefarmingModBlocks.GRAPESTAGE_6);
	/**
	 * Registered as a standalone item. Nothing in this file links it to any block.
	 */
	public static final RegistryObject<Item> MAGICDUST = REGISTRY.register("magicdust", () -> new MagicdustItem());
	/**
	 * The glass is an ordinary placeable block item produced through the helper.
	 */
	public static final RegistryObject<Item> GREENHOUSEGLASS = block(MorefarmingModBlocks.GREENHOUSEGLASS);
	/**
	 * Chinese cabbage follows the full crop pattern: the crop item, both star items, the seeds,
	 * and four stage block items.
	 */
	public static final RegistryObject<Item> CHINESE_CABBAGE = REGISTRY.register("chinese_cabbage", () -> new ChineseCabbageItem());
	public static final RegistryObject<Item> CHINESE_CABBAGE_SILVER_STAR = REGISTRY.register("chinese_cabbage_silver_star", () -> new ChineseCabbageSilverStarItem());
	public static final RegistryObject<Item> CHINESE_CABBAGE_GOLDEN_STAR = REGISTRY.register("chinese_cabbage_golden_star", () -> new ChineseCabbageGoldenStarItem());
	public static final RegistryObject<Item> CHINESE_CABBAGE_SEEDS = REGISTRY.register("chinese_cabbage_seeds", () -> new ChineseCabbageSeedsItem());
	public static final RegistryObject<Item> CHINESE_CABBAGE_GROW_STAGE_1 = block(MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_1);
	public static final RegistryObject<Item> CHINESE_CABBAGE_GROW_STAGE_2 = block(MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_2);
	public static final RegistryObject<Item> CHINESE_CABBAGE_GROW_STAGE_3 = block(MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_3);
	public static final RegistryObject<Item> CHINESE_CABBAGE_GROW_STAGE_4 = block(MorefarmingModBlocks.CHINESE_CABBAGE_GROW_STAGE_4);
	/**
	 * Its registry name is "green_beanseeds", with the underscore only between green and bean.
	 * Other green bean entries use "green_bean_" as their prefix.
	 */
	public static final RegistryObject<Item> GREEN_BEANSEEDS = REGISTRY.register("green_beanseeds", () -> new GreenBeanseedsItem());
	public static final RegistryObject<Item> GREEN_BEAN = REGISTRY.register("green_bean", () -> new GreenBeanItem());
	public static final RegistryObject<Item> GREEN_BEAN_SILVER_STAR = REGISTRY.register("green_bean_silver_star", () -> new GreenBeanSilverStarItem());
	public static final RegistryObject<Item> GREEN_BEAN_GOLDEN_STAR = REGISTRY.register("green_bean_golden_star", () -> new GreenBeanGoldenStarItem());
	/**
	 * Green bean has six stage block items, from 1 through 6.
	 */
	public static final RegistryObject<Item> GREEN_BEAN_GROW_STAGE_1 = block(MorefarmingModBlocks.GREEN_BEAN_GROW_STAGE_1);
	public static final RegistryObject<Item> GREEN_BEAN_GROW_STAGE_2 = block(MorefarmingModBlocks.GREEN_BEAN_GROW_STAGE_2);
	public static final RegistryObject<Item> GREEN_BEAN_GROW_STAGE_3 = block(MorefarmingModBlocks.GREEN_BEAN_GROW_STAGE_3);
	public static final RegistryObject<Item> GREEN_BEAN_GROW_STAGE_4 = block(MorefarmingModBlocks.GREEN_BEAN_GROW_STAGE_4);
	public static final RegistryObject<Item> GREEN_BEAN_GROW_STAGE_5 = block(MorefarmingModBlocks.GREEN_BEAN_GROW_STAGE_5);
	public static final RegistryObject<Item> GREEN_BEAN_GROW_STAGE_6 = block(MorefarmingModBlocks.GREEN_BEAN_GROW_STAGE_6);
	/**
	 * Registered as a standalone item with its own class. It sits among the crop groups but is not
	 * part of any of them.
	 */
	public static final RegistryObject<Item> IRIDIUM_PICKAXE = REGISTRY.register("iridium_pickaxe", () -> new IridiumPickaxeItem());
	/**
	 * Parsnip registers its seeds and both stars before the plain parsnip item, then four stage
	 * block items.
	 */
	public static final RegistryObject<Item> PARSNIP_SEEDS = REGISTRY.register("parsnip_seeds", () -> new ParsnipSeedsItem());
	public static final RegistryObject<Item> PARSNIP_SILVER_STAR = REGISTRY.register("parsnip_silver_star", () -> new ParsnipSilverStarItem());
	public static final RegistryObject<Item> PARSNIP_GOLDEN_STAR = REGISTRY.register("parsnip_golden_star", () -> new ParsnipGoldenStarItem());
	public static final RegistryObject<Item> PARSNIP = REGISTRY.register("parsnip", () -> new ParsnipItem());
	public static final RegistryObject<Item> PARSNIP_GROW_STAGE_1 = block(MorefarmingModBlocks.PARSNIP_GROW_STAGE_1);
	public static final RegistryObject<Item> PARSNIP_GROW_STAGE_2 = block(MorefarmingModBlocks.PARSNIP_GROW_STAGE_2);
	public static final RegistryObject<Item> PARSNIP_GROW_STAGE_3 = block(MorefarmingModBlocks.PARSNIP_GROW_STAGE_3);
	public static final RegistryObject<Item> PARSNIP_GROW_STAGE_4 = block(MorefarmingModBlocks.PARSNIP_GROW_STAGE_4);
	/**
	 * The name "potato" is in the morefarming namespace, so it is a separate id from any item of
	 * the same path in another namespace.
	 */
	public static final RegistryObject<Item> POTATO = REGISTRY.register("potato", () -> new PotatoItem());
	public static final RegistryObject<Item> POTATO_SILVER_STAR = REGISTRY.register("potato_silver_star", () -> new PotatoSilverStarItem());
	public static final RegistryObject<Item> POTATO_GOLDEN_STAR = REGISTRY.register("potato_golden_star", () -> new PotatoGoldenStarItem());
	public static final RegistryObject<Item> POTATO_SEEDS = REGISTRY.register("potato_seeds", () -> new PotatoSeedsItem());
	public static final RegistryObject<Item> POTATO_GROW_STAGE_1 = block(MorefarmingModBlocks.POTATO_GROW_STAGE_1);
	public static final RegistryObject<Item> POTATO_GROW_STAGE_2 = block(MorefarmingModBlocks.POTATO_GROW_STAGE_2);
	public static final RegistryObject<Item> POTATO_GROW_STAGE_3 = block(MorefarmingModBlocks.POTATO_GROW_STAGE_3);
	public static final RegistryObject<Item> POTATO_GROW_STAGE_4 = block(MorefarmingModBlocks.POTATO_GROW_STAGE_4);
	/**
	 * The three grow speed items are standalone items numbered 1 to 3. The three wet-pot grow
	 * speed entries below are block items from separate blocks.
	 */
	public static final RegistryObject<Item> GROW_SPEED_1 = REGISTRY.register("grow_speed_1", () -> new GrowSpeed1Item());
	public static final RegistryObject<Item> GROW_SPEED_2 = REGISTRY.register("grow_speed_2", () -> new GrowSpeed2Item());
	public static final RegistryObject<Item> GROW_SPEED_3 = REGISTRY.register("grow_speed_3", () -> new GrowSpeed3Item());
	/**
	 * These wrap the WET_POT_GROW_SPEED_1 to _3 blocks, so their ids are those blocks' paths.
	 */
	public static final RegistryObject<Item> WET_POT_GROW_SPEED_1 = block(MorefarmingModBlocks.WET_POT_GROW_SPEED_1);
	public static final RegistryObject<Item> WET_POT_GROW_SPEED_2 = block(MorefarmingModBlocks.WET_POT_GROW_SPEED_2);
	public static final RegistryObject<Item> WET_POT_GROW_SPEED_3 = block(MorefarmingModBlocks.WET_POT_GROW_SPEED_3);
	/**
	 * Both of these are block items for blocks that are not tied to a single crop name.
	 */
	public static final RegistryObject<Item> DEAD_CROPS = block(MorefarmingModBlocks.DEAD_CROPS);
	public static final RegistryObject<Item> CROPS_BLOCK = block(MorefarmingModBlocks.CROPS_BLOCK);
	/**
	 * Hop has four stage block items, named HOPGROWSTAGE_1 to HOPGROWSTAGE_4 with no separators.
	 */
	public static final RegistryObject<Item> HOP = REGISTRY.register("hop", () -> new HopItem());
	public static final RegistryObject<Item> HOP_SILVER_STAR = REGISTRY.register("hop_silver_star", () -> new HopSilverStarItem());
	public static final RegistryObject<Item> HOP_GOLDEN_STAR = REGISTRY.register("hop_golden_star", () -> new HopGoldenStarItem());
	public static final RegistryObject<Item> HOP_SEEDS = REGISTRY.register("hop_seeds", () -> new HopSeedsItem());
	public static final RegistryObject<Item> HOPGROWSTAGE_1 = block(MorefarmingModBlocks.HOPGROWSTAGE_1);
	public static final RegistryObject<Item> HOPGROWSTAGE_2 = block(MorefarmingModBlocks.HOPGROWSTAGE_2);
	public static final RegistryObject<Item> HOPGROWSTAGE_3 = block(MorefarmingModBlocks.HOPGROWSTAGE_3);
	public static final RegistryObject<Item> HOPGROWSTAGE_4 = block(MorefarmingModBlocks.HOPGROWSTAGE_4);
	/**
	 * Melon has five stage block items.
	 */
	public static final RegistryObject<Item> MELON = REGISTRY.register("melon", () -> new MelonItem());
	public static final RegistryObject<Item> MELON_SILVER_STAR = REGISTRY.register("melon_silver_star", () -> new MelonSilverStarItem());
	public static final RegistryObject<Item> MELON_GOLDEN_STAR = REGISTRY.register("melon_golden_star", () -> new MelonGoldenStarItem());
	public static final RegistryObject<Item> MELON_SEEDS = REGISTRY.register("melon_seeds", () -> new MelonSeedsItem());
	public static final RegistryObject<Item> MELON_GROW_STAGE_1 = block(MorefarmingModBlocks.MELON_GROW_STAGE_1);
	public static final RegistryObject<Item> MELON_GROW_STAGE_2 = block(MorefarmingModBlocks.MELON_GROW_STAGE_2);
	public static final RegistryObject<Item> MELON_GROW_STAGE_3 = block(MorefarmingModBlocks.MELON_GROW_STAGE_3);
	public static final RegistryObject<Item> MELON_GROW_STAGE_4 = block(MorefarmingModBlocks.MELON_GROW_STAGE_4);
	public static final RegistryObject<Item> MELON_GROW_STAGE_5 = block(MorefarmingModBlocks.MELON_GROW_STAGE_5);
	/**
	 * The eggplant stage fields are named EGGPLANT_STAGE_n, and their ids follow whatever paths
	 * those blocks were registered with.
	 */
	public static final RegistryObject<Item> EGGPLANT = REGISTRY.register("eggplant", () -> new EggplantItem());
	public static final RegistryObject<Item> EGGPLANT_SILVER_STAR = REGISTRY.register("eggplant_silver_star", () -> new EggplantSilverStarItem());
	public static final RegistryObject<Item> EGGPLANT_GOLDEN_STAR = REGISTRY.register("eggplant_golden_star", () -> new EggplantGoldenStarItem());
	public static final RegistryObject<Item> EGGPLANT_SEEDS = REGISTRY.register("eggplant_seeds", () -> new EggplantSeedsItem());
	public static final RegistryObject<Item> EGGPLANT_STAGE_1 = block(MorefarmingModBlocks.EGGPLANT_STAGE_1);
	public static final RegistryObject<Item> EGGPLANT_STAGE_2 = block(MorefarmingModBlocks.EGGPLANT_STAGE_2);
	public static final RegistryObject<Item> EGGPLANT_STAGE_3 = block(MorefarmingModBlocks.EGGPLANT_STAGE_3);
	public static final RegistryObject<Item> EGGPLANT_STAGE_4 = block(MorefarmingModBlocks.EGGPLANT_STAGE_4);
	/**
	 * Like tomato and garlic, the seed name "blueberryseeds" has no underscore.
	 */
	public static final RegistryObject<Item> BLUEBERRYSEEDS = REGISTRY.register("blueberryseeds", () -> new BlueberryseedsItem());
	public static final RegistryObject<Item> BLUEBERRY = REGISTRY.register("blueberry", () -> new BlueberryItem());
	public static final RegistryObject<Item> BLUEBERRY_SILVER_STAR = REGISTRY.register("blueberry_silver_star", () -> new BlueberrySilverStarItem());
	public static final RegistryObject<Item> BLUEBERRY_GOLDEN_STAR = REGISTRY.register("blueberry_golden_star", () -> new BlueberryGoldenStarItem());
	/**
	 * Blueberry has five stage block items.
	 */
	public static final RegistryObject<Item> BLUEBERRYSTAGE_1 = block(MorefarmingModBlocks.BLUEBERRYSTAGE_1);
	/**
	 * Spelled differently from its neighbours, but the field only refers to the block constant of
	 * the same name. The item id comes from that block's path, not from this field.
	 */
	public static final RegistryObject<Item> BLUEBERRY_STAGE_2 = block(MorefarmingModBlocks.BLUEBERRY_STAGE_2);
	public static final RegistryObject<Item> BLUEBERRYSTAGE_3 = block(MorefarmingModBlocks.BLUEBERRYSTAGE_3);
	public static final RegistryObject<Item> BLUEBERRYSTAGE_4 = block(MorefarmingModBlocks.BLUEBERRYSTAGE_4);
	public static final RegistryObject<Item> BLUEBERRYSTAGE_5 = block(MorefarmingModBlocks.BLUEBERRYSTAGE_5);
	/**
	 * The super iron sprinkler follows the same two-state pattern as the copper and iron
	 * sprinklers above.
	 */
	public static final RegistryObject<Item> SUPER_IRON_SPRINKLER = block(MorefarmingModBlocks.SUPER_IRON_SPRINKLER);
	public static final RegistryObject<Item> SUPER_IRON_SPRINKLER_SPRINKLERING = block(MorefarmingModBlocks.SUPER_IRON_SPRINKLER_SPRINKLERING);
	/**
	 * The food and drink items from here on are standalone items registered by name. Whatever food
	 * or container behaviour they have lives in their own classes.
	 */
	public static final RegistryObject<Item> CUPOFBLUEBERRYJUICE = REGISTRY.register("cupofblueberryjuice", () -> new CupofblueberryjuiceItem());
	public static final RegistryObject<Item> STRINGOFVEGETABLELEAVES = REGISTRY.register("stringofvegetableleaves", () -> new StringofvegetableleavesItem());
	public static final RegistryObject<Item> STRINGOFRIPEVEGETABLELEAVES = REGISTRY.register("stringofripevegetableleaves", () -> new StringofripevegetableleavesItem());
	public static final RegistryObject<Item> SUGARSOAKEDCORN = REGISTRY.register("sugarsoakedcorn", () -> new SugarsoakedcornItem());
	public static final RegistryObject<Item> BAKEDSUGARSOAKEDCORN = REGISTRY.register("bakedsugarsoakedcorn", () -> new BakedsugarsoakedcornItem());
	/**
	 * Registered as a standalone item. Its use as a container, if any, is decided outside this
	 * file.
	 */
	public static final RegistryObject<Item> EMPTY_GLASS_CUP = REGISTRY.register("empty_glass_cup", () -> new EmptyGlassCupItem());
	/**
	 * This is the coffee seed item for the coffee group far above. Its name "coffeeseeds" has no
	 * underscore, unlike "coffee_bean".
	 */
	public static final RegistryObject<Item> COFFEESEEDS = REGISTRY.register("coffeeseeds", () -> new CoffeeseedsItem());
	/**
	 * The auto collect items are levels 1 to 3. The matching wet-pot block items below spell it
	 * "COLLET", and their ids copy their blocks' paths.
	 */
	public static final RegistryObject<Item> AUTO_COLLECT_LEVEL_1 = REGISTRY.register("auto_collect_level_1", () -> new AutoCollectLevel1Item());
	public static final RegistryObject<Item> AUTO_COLLECT_LEVEL_2 = REGISTRY.register("auto_collect_level_2", () -> new AutoCollectLevel2Item());
	public static final RegistryObject<Item> AUTO_COLLECT_LEVEL_3 = REGISTRY.register("auto_collect_level_3", () -> new AutoCollectLevel3Item());
	/**
	 * These are the last entries queued. They are three block items, one for each auto collect
	 * level's wet-pot block.
	 */
	public static final RegistryObject<Item> WET_POT_AUTO_COLLET_LEVEL_1 = block(MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_1);
	public static final RegistryObject<Item> WET_POT_AUTO_COLLET_LEVEL_2 = block(MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_2);
	public static final RegistryObject<Item> WET_POT_AUTO_COLLET_LEVEL_3 = block(MorefarmingModBlocks.WET_POT_AUTO_COLLET_LEVEL_3);
}
