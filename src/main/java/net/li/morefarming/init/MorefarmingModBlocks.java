/*
 * Sets up every block this mod adds: one deferred register tied to the block registry under the
 * morefarming namespace, and 82 handles that each pair an id with a supplier that builds the
 * block. No block exists while this class loads. The suppliers run only after REGISTRY has been
 * registered to the mod event bus and Forge fires its block registration event, and only then do
 * the handles resolve. Other code shares these static handles and reads them through get(). The
 * ids fall into prefix families: numbered growth stages for fourteen crops, three sprinklers with
 * a second state each, numbered wet-pot levels, and a few single blocks.
 */
package net.li.morefarming.init;

import net.li.morefarming.block.BlueberryStage2Block;
import net.li.morefarming.block.Blueberrystage1Block;
import net.li.morefarming.block.Blueberrystage3Block;
import net.li.morefarming.block.Blueberrystage4Block;
import net.li.morefarming.block.Blueberrystage5Block;
import net.li.morefarming.block.ChineseCabbageGrowStage1Block;
import net.li.morefarming.block.ChineseCabbageGrowStage2Block;
import net.li.morefarming.block.ChineseCabbageGrowStage3Block;
import net.li.morefarming.block.ChineseCabbageGrowStage4Block;
import net.li.morefarming.block.CoffeeGrowStage1Block;
import net.li.morefarming.block.CoffeeGrowStage2Block;
import net.li.morefarming.block.CoffeeGrowStage3Block;
import net.li.morefarming.block.CoffeeGrowStage4Block;
import net.li.morefarming.block.CoffeeGrowStage5Block;
import net.li.morefarming.block.CoffeeGrowStage6Block;
import net.li.morefarming.block.CopperSprinklerSprinklingBlock;
import net.li.morefarming.block.CoppersprinklerBlock;
import net.li.morefarming.block.Corngrowstage1Block;
import net.li.morefarming.block.Corngrowstage2Block;
import net.li.morefarming.block.Corngrowstage3Block;
import net.li.morefarming.block.Corngrowstage4Block;
import net.li.morefarming.block.CropsBlockBlock;
import net.li.morefarming.block.DeadCropsBlock;
import net.li.morefarming.block.EggplantStage1Block;
import net.li.morefarming.block.EggplantStage2Block;
import net.li.morefarming.block.EggplantStage3Block;
import net.li.morefarming.block.EggplantStage4Block;
import net.li.morefarming.block.Garlicgrowstage1Block;
import net.li.morefarming.block.Garlicgrowstage2Block;
import net.li.morefarming.block.Garlicgrowstage3Block;
import net.li.morefarming.block.Garlicgrowstage4Block;
import net.li.morefarming.block.Grapestage1Block;
import net.li.morefarming.block.Grapestage2Block;
import net.li.morefarming.block.Grapestage3Block;
import net.li.morefarming.block.Grapestage4Block;
import net.li.morefarming.block.Grapestage5Block;
import net.li.morefarming.block.Grapestage6Block;
import net.li.morefarming.block.GreenBeanGrowStage1Block;
import net.li.morefarming.block.GreenBeanGrowStage2Block;
import net.li.morefarming.block.GreenBeanGrowStage3Block;
import net.li.morefarming.block.GreenBeanGrowStage4Block;
import net.li.morefarming.block.GreenBeanGrowStage5Block;
import net.li.morefarming.block.GreenBeanGrowStage6Block;
import net.li.morefarming.block.GreenhouseglassBlock;
import net.li.morefarming.block.Hopgrowstage1Block;
import net.li.morefarming.block.Hopgrowstage2Block;
import net.li.morefarming.block.Hopgrowstage3Block;
import net.li.morefarming.block.Hopgrowstage4Block;
import net.li.morefarming.block.IronSprinklerBlock;
import net.li.morefarming.block.IronSprinklerSprinkleringBlock;
import net.li.morefarming.block.MelonGrowStage1Block;
import net.li.morefarming.block.MelonGrowStage2Block;
import net.li.morefarming.block.MelonGrowStage3Block;
import net.li.morefarming.block.MelonGrowStage4Block;
import net.li.morefarming.block.MelonGrowStage5Block;
import net.li.morefarming.block.ParsnipGrowStage1Block;
import net.li.morefarming.block.ParsnipGrowStage2Block;
import net.li.morefarming.block.ParsnipGrowStage3Block;
import net.li.morefarming.block.ParsnipGrowStage4Block;
import net.li.morefarming.block.Peppergrowstage1Block;
import net.li.morefarming.block.Peppergrowstage2Block;
import net.li.morefarming.block.Peppergrowstage3Block;
import net.li.morefarming.block.Peppergrowstage4Block;
import net.li.morefarming.block.Peppergrowstage5Block;
import net.li.morefarming.block.PotatoGrowStage1Block;
import net.li.morefarming.block.PotatoGrowStage2Block;
import net.li.morefarming.block.PotatoGrowStage3Block;
import net.li.morefarming.block.PotatoGrowStage4Block;
import net.li.morefarming.block.PotdryplantBlock;
import net.li.morefarming.block.PotwetplantBlock;
import net.li.morefarming.block.SuperIronSprinklerBlock;
import net.li.morefarming.block.SuperIronSprinklerSprinkleringBlock;
import net.li.morefarming.block.Tomatogrowstage1Block;
import net.li.morefarming.block.Tomatogrowstage2Block;
import net.li.morefarming.block.Tomatogrowstage3Block;
import net.li.morefarming.block.Tomatogrowstage4Block;
import net.li.morefarming.block.WetPotAutoColletLevel1Block;
import net.li.morefarming.block.WetPotAutoColletLevel2Block;
import net.li.morefarming.block.WetPotAutoColletLevel3Block;
import net.li.morefarming.block.WetPotGrowSpeed1Block;
import net.li.morefarming.block.WetPotGrowSpeed2Block;
import net.li.morefarming.block.WetPotGrowSpeed3Block;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only static state lives here, with no methods or instances. Fields initialise top to bottom the
 * first time the class is touched. That is also the order in which entries are queued in REGISTRY
 * and handed to Forge, so moving a line changes registration order but not any id.
 */
public class MorefarmingModBlocks {
	/**
	 * The namespace argument turns each name below into morefarming:<name>. That full id is what
	 * world saves record and what blockstate, model and language assets are looked up by. Until
	 * REGISTRY.register is called with the mod event bus, nothing queued here reaches the game and
	 * every get() on the handles fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "morefarming");
	/**
	 * The lambda defers construction: Forge calls it once, during the registration event, and the
	 * Block it returns becomes the single instance the game uses for this id. Calling
	 * POTDRYPLANT.get() before that point throws IllegalStateException instead of returning null,
	 * so static initialisers elsewhere must not read these handles.
	 */
	public static final RegistryObject<Block> POTDRYPLANT = REGISTRY.register("potdryplant", () -> new PotdryplantBlock());
	public static final RegistryObject<Block> POTWETPLANT = REGISTRY.register("potwetplant", () -> new PotwetplantBlock());
	/**
	 * Growth stages are separate blocks, each with its own id, numbered from 1; pepper has five.
	 * In every entry the number in the field, the id and the class agree, so handle N always
	 * builds the stage N class. Renaming or renumbering an id changes what existing saves refer
	 * to, so blocks already placed under the old id are not recognised when a world loads.
	 */
	public static final RegistryObject<Block> PEPPERGROWSTAGE_1 = REGISTRY.register("peppergrowstage_1", () -> new Peppergrowstage1Block());
	public static final RegistryObject<Block> PEPPERGROWSTAGE_2 = REGISTRY.register("peppergrowstage_2", () -> new Peppergrowstage2Block());
	public static final RegistryObject<Block> PEPPERGROWSTAGE_3 = REGISTRY.register("peppergrowstage_3", () -> new Peppergrowstage3Block());
	public static final RegistryObject<Block> PEPPERGROWSTAGE_4 = REGISTRY.register("peppergrowstage_4", () -> new Peppergrowstage4Block());
	public static final RegistryObject<Block> PEPPERGROWSTAGE_5 = REGISTRY.register("peppergrowstage_5", () -> new Peppergrowstage5Block());
	/**
	 * Coffee runs to six stages, as grape and green bean do; pepper, melon and blueberry have
	 * five.
	 */
	public static final RegistryObject<Block> COFFEE_GROW_STAGE_1 = REGISTRY.register("coffee_grow_stage_1", () -> new CoffeeGrowStage1Block());
	public static final RegistryObject<Block> COFFEE_GROW_STAGE_2 = REGISTRY.register("coffee_grow_stage_2", () -> new CoffeeGrowStage2Block());
	public static final RegistryObject<Block> COFFEE_GROW_STAGE_3 = REGISTRY.register("coffee_grow_stage_3", () -> new CoffeeGrowStage3Block());
	public static final RegistryObject<Block> COFFEE_GROW_STAGE_4 = REGISTRY.register("coffee_grow_stage_4", () -> new CoffeeGrowStage4Block());
	public static final RegistryObject<Block> COFFEE_GROW_STAGE_5 = REGISTRY.register("coffee_grow_stage_5", () -> new CoffeeGrowStage5Block());
	public static final RegistryObject<Block> COFFEE_GROW_STAGE_6 = REGISTRY.register("coffee_grow_stage_6", () -> new CoffeeGrowStage6Block());
	/**
	 * Garlic is one of eight four-stage crops, along with tomato, corn, chinese cabbage, parsnip,
	 * potato, hop and eggplant.
	 */
	public static final RegistryObject<Block> GARLICGROWSTAGE_1 = REGISTRY.register("garlicgrowstage_1", () -> new Garlicgrowstage1Block());
	public static final RegistryObject<Block> GARLICGROWSTAGE_2 = REGISTRY.register("garlicgrowstage_2", () -> new Garlicgrowstage2Block());
	public static final RegistryObject<Block> GARLICGROWSTAGE_3 = REGISTRY.register("garlicgrowstage_3", () -> new Garlicgrowstage3Block());
	public static final RegistryObject<Block> GARLICGROWSTAGE_4 = REGISTRY.register("garlicgrowstage_4", () -> new Garlicgrowstage4Block());
	/**
	 * Each sprinkler material has two entries: a base id and a second state id. The suffix is
	 * sprinkling for copper but sprinklering for iron and super iron. The base copper id also has
	 * no underscore while the others do. Any code or asset that names these ids must copy each
	 * spelling exactly, because the registry keys on the string, not on the field name.
	 */
	public static final RegistryObject<Block> COPPERSPRINKLER = REGISTRY.register("coppersprinkler", () -> new CoppersprinklerBlock());
	public static final RegistryObject<Block> COPPER_SPRINKLER_SPRINKLING = REGISTRY.register("copper_sprinkler_sprinkling", () -> new CopperSprinklerSprinklingBlock());
	public static final RegistryObject<Block> IRON_SPRINKLER = REGISTRY.register("iron_sprinkler", () -> new IronSprinklerBlock());
	public static final RegistryObject<Block> IRON_SPRINKLER_SPRINKLERING = REGISTRY.register("iron_sprinkler_sprinklering", () -> new IronSprinklerSprinkleringBlock());
	public static final RegistryObject<Block> TOMATOGROWSTAGE_1 = REGISTRY.register("tomatogrowstage_1", () -> new Tomatogrowstage1Block());
	public static final RegistryObject<Block> TOMATOGROWSTAGE_2 = REGISTRY.register("tomatogrowstage_2", () -> new Tomatogrowstage2Block());
	public static final RegistryObject<Block> TOMATOGROWSTAGE_3 = REGISTRY.register("tomatogrowstage_3", () -> new Tomatogrowstage3Block());
	public static final RegistryObject<Block> TOMATOGROWSTAGE_4 = REGISTRY.register("tomatogrowstage_4", () -> new Tomatogrowstage4Block());
	public static final RegistryObject<Block> CORNGROWSTAGE_1 = REGISTRY.register("corngrowstage_1", () -> new Corngrowstage1Block());
	public static final RegistryObject<Block> CORNGROWSTAGE_2 = REGISTRY.register("corngrowstage_2", () -> new Corngrowstage2Block());
	public static final RegistryObject<Block> CORNGROWSTAGE_3 = REGISTRY.register("corngrowstage_3", () -> new Corngrowstage3Block());
	public static final RegistryObject<Block> CORNGROWSTAGE_4 = REGISTRY.register("corngrowstage_4", () -> new Corngrowstage4Block());
	public static final RegistryObject<Block> GRAPESTAGE_1 = REGISTRY.register("grapestage_1", () -> new Grapestage1Block());
	public static final RegistryObject<Block> GRAPESTAGE_2 = REGISTRY.register("grapestage_2", () -> new Grapestage2Block());
	public static final RegistryObject<Block> GRAPESTAGE_3 = REGISTRY.register("grapestage_3", () -> new Grapestage3Block());
	public static final RegistryObject<Block> GRAPESTAGE_4 = REGISTRY.register("grapestage_4", () -> new Grapestage4Block());
	public static final RegistryObject<Block> GRAPESTAGE_5 = REGISTRY.register("grapestage_5", () -> new Grapestage5Block());
	public static final RegistryObject<Block> GRAPESTAGE_6 = REGISTRY.register("grapestage_6", () -> new Grapestage6Block());
	/**
	 * greenhouseglass stands alone, with no numbered siblings, unlike the crop and pot entries
	 * around it.
	 */
	public static final RegistryObject<Block> GREENHOUSEGLASS = REGISTRY.register("greenhouseglass", () -> new GreenhouseglassBlock());
	public static final RegistryObject<Block> CHINESE_CABBAGE_GROW_STAGE_1 = REGISTRY.register("chinese_cabbage_grow_stage_1", () -> new ChineseCabbageGrowStage1Block());
	public static final RegistryObject<Block> CHINESE_CABBAGE_GROW_STAGE_2 = REGISTRY.register("chinese_cabbage_grow_stage_2", () -> new ChineseCabbageGrowStage2Block());
	public static final RegistryObject<Block> CHINESE_CABBAGE_GROW_STAGE_3 = REGISTRY.register("chinese_cabbage_grow_stage_3", () -> new ChineseCabbageGrowStage3Block());
	public static final RegistryObject<Block> CHINESE_CABBAGE_GROW_STAGE_4 = REGISTRY.register("chinese_cabbage_grow_stage_4", () -> new ChineseCabbageGrowStage4Block());
	public static final RegistryObject<Block> GREEN_BEAN_GROW_STAGE_1 = REGISTRY.register("green_bean_grow_stage_1", () -> new GreenBeanGrowStage1Block());
	public static final RegistryObject<Block> GREEN_BEAN_GROW_STAGE_2 = REGISTRY.register("green_bean_grow_stage_2", () -> new GreenBeanGrowStage2Block());
	public static final RegistryObject<Block> GREEN_BEAN_GROW_STAGE_3 = REGISTRY.register("green_bean_grow_stage_3", () -> new GreenBeanGrowStage3Block());
	public static final RegistryObject<Block> GREEN_BEAN_GROW_STAGE_4 = REGISTRY.register("green_bean_grow_stage_4", () -> new GreenBeanGrowStage4Block());
	public static final RegistryObject<Block> GREEN_BEAN_GROW_STAGE_5 = REGISTRY.register("green_bean_grow_stage_5", () -> new GreenBeanGrowStage5Block());
	public static final RegistryObject<Block> GREEN_BEAN_GROW_STAGE_6 = REGISTRY.register("green_bean_grow_stage_6", () -> new GreenBeanGrowStage6Block());
	public static final RegistryObject<Block> PARSNIP_GROW_STAGE_1 = REGISTRY.register("parsnip_grow_stage_1", () -> new ParsnipGrowStage1Block());
	public static final RegistryObject<Block> PARSNIP_GROW_STAGE_2 = REGISTRY.register("parsnip_grow_stage_2", () -> new ParsnipGrowStage2Block());
	public static final RegistryObject<Block> PARSNIP_GROW_STAGE_3 = REGISTRY.register("parsnip_grow_stage_3", () -> new ParsnipGrowStage3Block());
	public static final RegistryObject<Block> PARSNIP_GROW_STAGE_4 = REGISTRY.register("parsnip_grow_stage_4", () -> new ParsnipGrowStage4Block());
	public static final RegistryObject<Block> POTATO_GROW_STAGE_1 = REGISTRY.register("potato_grow_stage_1", () -> new PotatoGrowStage1Block());
	public static final RegistryObject<Block> POTATO_GROW_STAGE_2 = REGISTRY.register("potato_grow_stage_2", () -> new PotatoGrowStage2Block());
	public static final RegistryObject<Block> POTATO_GROW_STAGE_3 = REGISTRY.register("potato_grow_stage_3", () -> new PotatoGrowStage3Block());
	public static final RegistryObject<Block> POTATO_GROW_STAGE_4 = REGISTRY.register("potato_grow_stage_4", () -> new PotatoGrowStage4Block());
	/**
	 * Grow-speed levels 1 to 3 are distinct blocks rather than one block with a level value.
	 * Moving a pot from one level to the next therefore means replacing the block, not changing
	 * its state.
	 */
	public static final RegistryObject<Block> WET_POT_GROW_SPEED_1 = REGISTRY.register("wet_pot_grow_speed_1", () -> new WetPotGrowSpeed1Block());
	public static final RegistryObject<Block> WET_POT_GROW_SPEED_2 = REGISTRY.register("wet_pot_grow_speed_2", () -> new WetPotGrowSpeed2Block());
	public static final RegistryObject<Block> WET_POT_GROW_SPEED_3 = REGISTRY.register("wet_pot_grow_speed_3", () -> new WetPotGrowSpeed3Block());
	/**
	 * dead_crops and crops_block have one entry each. The class for crops_block keeps its doubled
	 * Block suffix, but only the id, not the class name, is what assets and saves use.
	 */
	public static final RegistryObject<Block> DEAD_CROPS = REGISTRY.register("dead_crops", () -> new DeadCropsBlock());
	public static final RegistryObject<Block> CROPS_BLOCK = REGISTRY.register("crops_block", () -> new CropsBlockBlock());
	public static final RegistryObject<Block> HOPGROWSTAGE_1 = REGISTRY.register("hopgrowstage_1", () -> new Hopgrowstage1Block());
	public static final RegistryObject<Block> HOPGROWSTAGE_2 = REGISTRY.register("hopgrowstage_2", () -> new Hopgrowstage2Block());
	public static final RegistryObject<Block> HOPGROWSTAGE_3 = REGISTRY.register("hopgrowstage_3", () -> new Hopgrowstage3Block());
	public static final RegistryObject<Block> HOPGROWSTAGE_4 = REGISTRY.register("hopgrowstage_4", () -> new Hopgrowstage4Block());
	public static final RegistryObject<Block> MELON_GROW_STAGE_1 = REGISTRY.register("melon_grow_stage_1", () -> new MelonGrowStage1Block());
	public static final RegistryObject<Block> MELON_GROW_STAGE_2 = REGISTRY.register("melon_grow_stage_2", () -> new MelonGrowStage2Block());
	public static final RegistryObject<Block> MELON_GROW_STAGE_3 = REGISTRY.register("melon_grow_stage_3", () -> new MelonGrowStage3Block());
	public static final RegistryObject<Block> MELON_GROW_STAGE_4 = REGISTRY.register("melon_grow_stage_4", () -> new MelonGrowStage4Block());
	public static final RegistryObject<Block> MELON_GROW_STAGE_5 = REGISTRY.register("melon_grow_stage_5", () -> new MelonGrowStage5Block());
	public static final RegistryObject<Block> EGGPLANT_STAGE_1 = REGISTRY.register("eggplant_stage_1", () -> new EggplantStage1Block());
	public static final RegistryObject<Block> EGGPLANT_STAGE_2 = REGISTRY.register("eggplant_stage_2", () -> new EggplantStage2Block());
	public static final RegistryObject<Block> EGGPLANT_STAGE_3 = REGISTRY.register("eggplant_stage_3", () -> new EggplantStage3Block());
	public static final RegistryObject<Block> EGGPLANT_STAGE_4 = REGISTRY.register("eggplant_stage_4", () -> new EggplantStage4Block());
	/**
	 * Blueberry ids are not spelled alike. Stage 2 is blueberry_stage_2, while stages 1, 3, 4 and
	 * 5 use blueberrystage_N, and the field and class names follow the same split. Anything that
	 * builds these ids from a pattern, such as a loop over stage numbers, must treat stage 2
	 * separately, and each asset file name has to match its own spelling.
	 */
	public static final RegistryObject<Block> BLUEBERRYSTAGE_1 = REGISTRY.register("blueberrystage_1", () -> new Blueberrystage1Block());
	public static final RegistryObject<Block> BLUEBERRY_STAGE_2 = REGISTRY.register("blueberry_stage_2", () -> new BlueberryStage2Block());
	public static final RegistryObject<Block> BLUEBERRYSTAGE_3 = REGISTRY.register("blueberrystage_3", () -> new Blueberrystage3Block());
	public static final RegistryObject<Block> BLUEBERRYSTAGE_4 = REGISTRY.register("blueberrystage_4", () -> new Blueberrystage4Block());
	public static final RegistryObject<Block> BLUEBERRYSTAGE_5 = REGISTRY.register("blueberrystage_5", () -> new Blueberrystage5Block());
	/**
	 * Handles are typed as RegistryObject<Block>, not as the concrete class, so get() yields a
	 * plain Block. Code that needs members specific to SuperIronSprinklerBlock must cast, and that
	 * cast holds only because this supplier builds that class.
	 */
	public static final RegistryObject<Block> SUPER_IRON_SPRINKLER = REGISTRY.register("super_iron_sprinkler", () -> new SuperIronSprinklerBlock());
	public static final RegistryObject<Block> SUPER_IRON_SPRINKLER_SPRINKLERING = REGISTRY.register("super_iron_sprinkler_sprinklering", () -> new SuperIronSprinklerSprinkleringBlock());
	/**
	 * Auto-collet levels repeat the grow-speed numbering, 1 to 3. That gives eight ids starting
	 * with pot or wet_pot: the two base pots plus six levelled ones. The spelling collet is part
	 * of both the ids and the class names.
	 */
	public static final RegistryObject<Block> WET_POT_AUTO_COLLET_LEVEL_1 = REGISTRY.register("wet_pot_auto_collet_level_1", () -> new WetPotAutoColletLevel1Block());
	public static final RegistryObject<Block> WET_POT_AUTO_COLLET_LEVEL_2 = REGISTRY.register("wet_pot_auto_collet_level_2", () -> new WetPotAutoColletLevel2Block());
	/**
	 * A new block can go after this entry or anywhere in the list, as long as its id is unique. A
	 * second register call with an id already queued throws IllegalArgumentException while the
	 * class initialises, and that surfaces as an ExceptionInInitializerError.
	 */
	public static final RegistryObject<Block> WET_POT_AUTO_COLLET_LEVEL_3 = REGISTRY.register("wet_pot_auto_collet_level_3", () -> new WetPotAutoColletLevel3Block());
}
