/*
 * Runs the mod's crop behaviour end to end through Game.run, which starts the host in a per-test
 * directory with optional config text and a list of action lines, then checks the printed output.
 * Assertions look for lines such as "block x y z: old -> new" for a change, "block x y z is id"
 * for a query and "drop n id at x y z" for a spawned item, plus tab, hud and tooltip readouts. A
 * null config keeps the defaults, and LONG_SEASONS makes each season 300000 ticks.
 */
package net.li.morefarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CropsTest {
	/**
	 * JUnit makes a new empty directory for each test, so config files and world state written by
	 * one run never reach another test.
	 */
	@TempDir
	Path dir;

	@Test
	void tabsListTheirTitlesAndEntriesInTheCodesOrder() {
		List<String> tabs = Game.run(dir, null, "tabs").lines().filter(l -> l.startsWith("tab ")).toList();
		assertEquals(4, tabs.size());
		assertTrue(tabs.get(0).startsWith("tab morefarming:more_farming_crops \"More Farming Crops\" icon morefarming:pepper_seeds: morefarming:pepper_seeds, morefarming:pepper, morefarming:pepper_silver_star, morefarming:pepper_golden_star, morefarming:coffeeseeds,"), tabs.get(0));
		assertTrue(tabs.get(0).endsWith("morefarming:blueberry_golden_star"), tabs.get(0));
		// Splitting on ", " counts entries: 56 is four per crop, like the pepper's seeds, crop,
		// silver star and golden star, for the 14 seeds named in the crops-block test.
		assertEquals(56, tabs.get(0).split(", ").length);
		assertTrue(tabs.get(1).contains("\"More Farming Tools\" icon morefarming:iridiumcan: morefarming:iridiumingot, morefarming:magicdust, morefarming:coppercan,"), tabs.get(1));
		assertTrue(tabs.get(1).contains("morefarming:coppersprinkler, morefarming:iron_sprinkler, morefarming:super_iron_sprinkler, morefarming:iridium_pickaxe,"), tabs.get(1));
		assertTrue(tabs.get(2).contains("\"More Farming Foods\" icon morefarming:cupofblueberryjuice: morefarming:empty_glass_cup, morefarming:cupofblueberryjuice,"), tabs.get(2));
		assertTrue(tabs.get(3).endsWith("\"Custom Crop Blocks\" icon morefarming:potdryplant: morefarming:potdryplant, morefarming:greenhouseglass, morefarming:crops_block"), tabs.get(3));
	}

	@Test
	void aTomatoOnAWetPotRipensInSummer() {
		// Tick 300100 falls in summer, which per Game's note starts at 300019; 200000 more ticks
		// end at 500100, still inside summer, so the tomato can ripen in season.
		String out = Game.run(dir, Game.LONG_SEASONS, "tick 300100", "hud", "place 0 64 0 morefarming:potwetplant", "place 0 65 0 morefarming:tomatogrowstage_1", "tick 200000", "block 0 65 0");
		assertTrue(out.contains("hud \"§c夏季\""), out);
		assertTrue(out.contains("block 0 65 0: morefarming:tomatogrowstage_1 -> morefarming:tomatogrowstage_2"), out);
		assertTrue(out.contains("block 0 65 0: morefarming:tomatogrowstage_3 -> morefarming:tomatogrowstage_4"), out);
		assertTrue(out.contains("block 0 65 0 is morefarming:tomatogrowstage_4"), out);
	}

	@Test
	void outOfSeasonCropsWiltUnlessGreenhouseGlassIsTwoToFourteenBlocksAbove() {
		// Spring: the tomato's season is summer. Glass right above the crop (y+1) does not count.
		String out = Game.run(dir, null,
				"place 0 64 0 morefarming:potwetplant", "place 0 65 0 morefarming:tomatogrowstage_1",
				"place 3 64 0 morefarming:potwetplant", "place 3 65 0 morefarming:tomatogrowstage_1", "place 3 70 0 morefarming:greenhouseglass",
				"place 6 64 0 morefarming:potwetplant", "place 6 65 0 morefarming:tomatogrowstage_1", "place 6 66 0 morefarming:greenhouseglass",
				"place 9 64 0 morefarming:potwetplant", "place 9 65 0 morefarming:tomatogrowstage_1", "place 9 79 0 morefarming:greenhouseglass",
				"tick 40000", "block 0 65 0", "block 3 65 0", "block 6 65 0", "block 9 65 0");
		// The bare pot and the pot with glass at y+1 wilt; glass at y+5 and at y+14, the upper
		// edge, keep the tomato at some grow stage.
		assertTrue(out.contains("block 0 65 0 is morefarming:dead_crops"), out);
		assertTrue(out.contains("block 3 65 0 is morefarming:tomatogrowstage_"), out);
		assertTrue(out.contains("block 6 65 0 is morefarming:dead_crops"), out);
		assertTrue(out.contains("block 9 65 0 is morefarming:tomatogrowstage_"), out);
	}

	@Test
	void eachCropGrowsInItsSeasonAndWiltsOutOfIt() {
		// In spring, with the default config: garlic, chinese cabbage, parsnip and potato are in
		// season; the others wilt. Each runs its own grow procedure from its own block.
		String[][] crops = { { "garlicgrowstage_1", "garlicgrowstage_4" }, { "chinese_cabbage_grow_stage_1", "chinese_cabbage_grow_stage_4" },
				{ "parsnip_grow_stage_1", "parsnip_grow_stage_4" }, { "potato_grow_stage_1", "potato_grow_stage_4" }, { "tomatogrowstage_1", "dead_crops" },
				{ "corngrowstage_1", "dead_crops" }, { "hopgrowstage_1", "dead_crops" }, { "eggplant_stage_1", "dead_crops" }, { "blueberrystage_1", "dead_crops" },
				{ "melon_grow_stage_1", "dead_crops" }, { "peppergrowstage_1", "dead_crops" } };
		List<String> actions = new ArrayList<>();
		for (int i = 0; i < crops.length; i++) {
			// Crop i sits on a wet pot at x = 3i, so the eleven crops get x 0 to 30.
			actions.add("place " + 3 * i + " 64 0 morefarming:potwetplant");
			actions.add("place " + 3 * i + " 65 0 morefarming:" + crops[i][0]);
		}
		// Game's note gives 300000 ticks for 5000.0, so 60 ticks a unit; the default 21600.0 then
		// lasts 1296000 ticks and all 300000 ticks stay in spring.
		actions.add("tick 300000");
		for (int i = 0; i < crops.length; i++)
			actions.add("block " + 3 * i + " 65 0");
		String out = Game.run(dir, null, actions.toArray(String[]::new));
		for (int i = 0; i < crops.length; i++)
			assertTrue(out.contains("block " + 3 * i + " 65 0 is morefarming:" + crops[i][1]), crops[i][0] + "\n" + out);
	}

	@Test
	void greenhouseGlassAloneGrowsAWetPotCropAtEightPercentARandomTick() {
		// Out of season under glass, 40 of each crop get about two random ticks each (2731 ticks):
		// at 8% a tick most are still at stage 1, where at 80% most would have grown.
		String[] crops = { "eggplant_stage_1", "hopgrowstage_1", "parsnip_grow_stage_1", "potato_grow_stage_1" };
		List<String> actions = new ArrayList<>();
		for (int c = 0; c < crops.length; c++)
			for (int i = 0; i < 40; i++)
				actions.addAll(List.of("place " + i + " 64 " + 3 * c + " morefarming:potwetplant", "place " + i + " 65 " + 3 * c + " morefarming:" + crops[c],
						"place " + i + " 67 " + 3 * c + " morefarming:greenhouseglass"));
		actions.add("tick 2731");
		for (int c = 0; c < crops.length; c++)
			for (int i = 0; i < 40; i++)
				actions.add("block " + i + " 65 " + 3 * c);
		// Parsnip and potato are in season in spring by default, so their season is set to 2.0,
		// not the 1.0 that names spring, putting all four out of season and leaving the glass as
		// the only way to grow.
		String out = Game.run(dir, "[\"Crop Grow Season\"]\nParsnipGrowSeason = 2.0\nPotatoGrowSeason = 2.0\n", actions.toArray(String[]::new));
		for (String crop : crops)
			assertTrue(out.lines().filter(l -> l.endsWith(" is morefarming:" + crop)).count() > 20, crop + "\n" + out);
	}

	@Test
	void aRipeTomatoOnAnAutoCollectPotIsHarvestedBackToStageOne() {
		// The harvest drop is at 0.5 65.3 0.5, the block's centre, unlike the break drop at 0.0
		// 65.3 0.0 in the next test.
		String out = Game.run(dir, Game.LONG_SEASONS, "tick 300100", "place 0 64 0 morefarming:wet_pot_auto_collet_level_1", "place 0 65 0 morefarming:tomatogrowstage_4", "tick 40000");
		assertTrue(out.contains("block 0 65 0: morefarming:tomatogrowstage_4 -> morefarming:tomatogrowstage_1"), out);
		assertTrue(out.contains("drop 1 morefarming:tomato at 0.5 65.3 0.5"), out);
	}

	@Test
	void breakingARipeTomatoGivesTomatoesAndOverManyBreaksStars() {
		List<String> actions = new ArrayList<>();
		for (int i = 0; i < 100; i++) {
			actions.add("place 0 65 0 morefarming:tomatogrowstage_4");
			actions.add("break 0 65 0");
		}
		String out = Game.run(dir, null, actions.toArray(String[]::new));
		// The output is cut at each echoed break command; every piece where the tomato actually
		// became air must also hold a tomato drop.
		for (String breaking : out.split("> break 0 65 0\n"))
			if (breaking.contains("tomatogrowstage_4 -> minecraft:air"))
				assertTrue(breaking.contains("drop 1 morefarming:tomato at 0.0 65.3 0.0"), breaking);
		assertTrue(Game.count(out, "drop 1 morefarming:tomato at 0.0 65.3 0.0") >= 100);
		// Stars come only on some breaks, so 100 breaks make at least one of each likely to
		// appear.
		assertTrue(out.contains("drop 1 morefarming:tomato_silver_star"), out);
		assertTrue(out.contains("drop 1 morefarming:tomato_golden_star"), out);
	}

	@Test
	void deadCropsGiveSticksOverManyBreaks() {
		List<String> actions = new ArrayList<>();
		for (int i = 0; i < 100; i++) {
			actions.add("place 0 65 0 morefarming:dead_crops");
			actions.add("break 0 65 0");
		}
		String out = Game.run(dir, null, actions.toArray(String[]::new));
		// Sticks come only on some breaks, so any one of the 100 suffices; the drop sits at 0.3
		// 65.3 0.3.
		assertTrue(Game.count(out, "drop 1 minecraft:stick at 0.3 65.3 0.3") > 0, out);
	}

	@Test
	void theCropsBlockDropsOneSeedUnlessTheConfigSaysFalse() {
		Set<String> seeds = Set.of("pepper_seeds", "coffeeseeds", "garlicseeds", "tomatoseeds", "corn_seeds", "grape_seeds", "chinese_cabbage_seeds", "green_beanseeds", "parsnip_seeds",
				"potato_seeds", "hop_seeds", "melon_seeds", "eggplant_seeds", "blueberryseeds");
		String out = Game.run(dir, null, "place 0 65 0 morefarming:crops_block", "break 0 65 0");
		List<String> drops = out.lines().filter(l -> l.startsWith("drop ")).toList();
		assertEquals(1, drops.size(), out);
		// The regex reduces a drop line at the break spot to the bare item id; a line with another
		// count or position stays whole and fails the set check.
		assertTrue(seeds.contains(drops.get(0).replaceAll("^drop 1 morefarming:(\\S+) at 0.0 65.3 0.0$", "$1")), out);

		// A subdirectory gives a second, separate start whose config turns the seed drop off; the
		// block still breaks to air but nothing drops.
		String off = Game.run(dir.resolve("off"), "[cropsblockdropseeds]\ncropsblockdropseeds = false\n", "place 0 65 0 morefarming:crops_block", "break 0 65 0");
		assertTrue(off.contains("block 0 65 0: morefarming:crops_block -> minecraft:air"), off);
		assertFalse(off.contains("drop "), off);
	}

	@Test
	void aChangedSeasonOfAnEggplantIsTheOneItGrowsIn() {
		// Spring, with the eggplant's season set to spring: it grows instead of wilting.
		String out = Game.run(dir, "[\"Crop Grow Season\"]\nEggplantGrowSeason = 1.0\n", "tooltip morefarming:eggplant_seeds", "place 0 64 0 morefarming:potwetplant",
				"place 0 65 0 morefarming:eggplant_stage_1", "tick 300000", "block 0 65 0");
		// The tooltip and the growth both follow the changed season, 1.0 naming spring.
		assertTrue(out.contains("tooltip §2§l适宜种植的季节：§a春季"), out);
		assertTrue(out.contains("block 0 65 0 is morefarming:eggplant_stage_4"), out);
	}
}
