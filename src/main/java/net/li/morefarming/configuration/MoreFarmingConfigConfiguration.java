/*
 * Builds a Forge config spec for the mod with one boolean toggle, a category of per-crop season
 * numbers and a season change duration in seconds. All values are defined in one static
 * initializer: it pushes a section, defines that section's entries with defaults, pops it, and
 * finally stores the finished spec in SPEC. Other code reads the current values through the public
 * ConfigValue fields.
 */
package net.li.morefarming.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MoreFarmingConfigConfiguration {


    /**
     * BUILDER must stay declared above the static block, because the block uses it and static
     * initializers run in textual order.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;
    /**
     * Each handle is assigned exactly once in the static block. The define call infers the value
     * type from the default, so the Double fields need decimal defaults such as 3.0, because an
     * int default would not match ConfigValue<Double>.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> CROPSBLOCKDROPSEEDS;
    public static final ForgeConfigSpec.ConfigValue<String> NONE;
    public static final ForgeConfigSpec.ConfigValue<Double> COFFEEGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> GARLICGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> TOMATOGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> CORNGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> CHINESECABBAGEGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> GREENBEANGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> PARSNIPGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> POTATOGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> HOPGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> EGGPLANTGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> BLUEBERRYGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> MELONGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> GRAPEGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> PEPPERGROWSEASON;
    public static final ForgeConfigSpec.ConfigValue<Double> MFSEASONCHANGETIME;


    static {


        // Each push opens a TOML section and must be matched by a pop before the next section
        // begins, so this toggle's full path is cropsblockdropseeds.cropsblockdropseeds.
        BUILDER.push("cropsblockdropseeds");
        CROPSBLOCKDROPSEEDS = BUILDER.comment("如果为True 那么破坏存储桶时会随机掉落种子。否则不会")
                .define("cropsblockdropseeds", true);
        BUILDER.pop();


        BUILDER.push("Crop Grow Season");
        // This is a String entry that defaults to "None". It is defined first so that its comment
        // on season numbers heads the category.
        NONE = BUILDER.comment("输入数字;1为春季，2为夏季，3为秋季，4为冬季。若输入错误会导致游戏崩溃和无法启动")
                .define("None", "None");

        // No range validator is given here, so any Double is accepted on load; for example, 7.0
        // passes even though the listed choices are 1 to 4.
        COFFEEGROWSEASON = BUILDER.comment("咖啡豆")
                .define("CoffeeGrowSeason", 3.0);

        GARLICGROWSEASON = BUILDER.comment("大蒜")
                .define("GarlicGrowSeason", 1.0);

        TOMATOGROWSEASON = BUILDER.comment("西红柿")
                .define("TomatoGrowSeason", 2.0);

        CORNGROWSEASON = BUILDER.comment("玉米")
                .define("CornGrowSeason", 3.0);

        CHINESECABBAGEGROWSEASON = BUILDER.comment("白菜")
                .define("ChineseCabbageGrowSeason", 1.0);

        GREENBEANGROWSEASON = BUILDER.comment("四季豆")
                .define("GreenBeanGrowSeason", 1.0);

        PARSNIPGROWSEASON = BUILDER.comment("防风草")
                .define("ParsnipGrowSeason", 1.0);

        POTATOGROWSEASON = BUILDER.comment("土豆")
                .define("PotatoGrowSeason", 1.0);

        HOPGROWSEASON = BUILDER.comment("啤酒花")
                .define("HopGrowSeason", 2.0);

        EGGPLANTGROWSEASON = BUILDER.comment("茄子")
                .define("EggplantGrowSeason", 3.0);

        BLUEBERRYGROWSEASON = BUILDER.comment("蓝莓")
                .define("BlueBerryGrowSeason", 3.0);

        MELONGROWSEASON = BUILDER.comment("甜瓜")
                .define("MelonGrowSeason", 2.0);

        GRAPEGROWSEASON = BUILDER.comment("葡萄")
                .define("GrapeGrowSeason", 2.0);

        PEPPERGROWSEASON = BUILDER.comment("辣椒")
                .define("PepperGrowSeason", 2.0);

        BUILDER.pop();


        BUILDER.push("MFSeasonChangeTime");
        MFSEASONCHANGETIME = BUILDER.comment("输入相应的数字,1为1秒。默认值为6小时，21600秒(警告：虽然100小时是没有问题,但是不推荐调到这里,Minecraft是有限制的)")
                .define("MFSeasonChangeTime", 21600.0);
        BUILDER.pop();
        // build() must come after the last pop, and an entry defined after this call would not be
        // part of SPEC.
        SPEC = BUILDER.build();



    }


}
