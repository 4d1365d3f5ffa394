/*
 * Checks how cans are filled and spend water on pots and how sprinklers wet pots, judged by the
 * change lines a dry pot leaves when it turns wet. Each can use that waters costs one unit,
 * whatever the number of pots, as the HUD readouts 4/4, 3/4, 2/4 show.
 */
package net.li.morefarming;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WateringTest {
	@TempDir
	Path dir;

	/**
	 * Appended to "block x y z" this forms the full line for a dry pot turning wet.
	 */
	private static final String WET = ": morefarming:potdryplant -> morefarming:potwetplant";

	@Test
	void aCanIsFilledByUsingABlockWithWaterAboveIt() {
		// The first click finds no water above 5 63 5 and leaves 0/4; once water is placed at 5 64
		// 5 the same click fills to 4.
		String out = Game.run(dir, null, "hold main morefarming:ironcan", "use 5 63 5", "hud", "place 5 64 5 minecraft:water", "use 5 63 5", "hud");
		assertTrue(out.contains("hud \"0/4\""), out);
		assertTrue(out.contains("hud \"4/4\""), out);
	}

	@Test
	void theIronCanWatersTheClickedPotAndTheNextOneTheWayThePlayerFaces() {
		String out = Game.run(dir, null, "place 5 64 5 minecraft:water", "hold main morefarming:ironcan", "use 5 63 5",
				"place 0 64 0 morefarming:potdryplant", "place 1 64 0 morefarming:potdryplant", "place 0 64 1 morefarming:potdryplant", "face east", "use 0 64 0", "hud",
				"place 0 64 -3 morefarming:potdryplant", "place 0 64 -4 morefarming:potdryplant", "place 0 65 -3 morefarming:tomatogrowstage_1", "face north", "use 0 65 -3", "hud");
		// Facing east, the clicked pot and the one at x+1 turn wet, but the side pot at z+1 does
		// not.
		assertTrue(out.contains("block 0 64 0" + WET), out);
		assertTrue(out.contains("block 1 64 0" + WET), out);
		assertFalse(out.contains("block 0 64 1" + WET), out);
		assertTrue(out.contains("sound minecraft:item.bucket.empty at 0 64 0"), out);
		assertTrue(out.contains("hud \"3/4\""), out);
		// A click on the plant waters the pot under it and that pot's neighbour.
		assertTrue(out.contains("block 0 64 -3" + WET), out);
		// Facing north is toward -z, so the neighbour of 0 64 -3 is 0 64 -4.
		assertTrue(out.contains("block 0 64 -4" + WET), out);
		assertTrue(out.contains("hud \"2/4\""), out);
	}

	@Test
	void anEmptyIronCanShowsTheRedMessageAndWatersNothing() {
		String out = Game.run(dir, null, "hold main morefarming:ironcan", "place 0 64 0 morefarming:potdryplant", "face east", "use 0 64 0", "block 0 64 0");
		// With no water the can shows the red action bar text, leaves the pot dry and plays no
		// sound.
		assertTrue(out.contains("actionbar [red] [X] 不能浇水!"), out);
		assertTrue(out.contains("block 0 64 0 is morefarming:potdryplant"), out);
		assertFalse(out.contains("sound "), out);
	}

	@Test
	void theGoldenCanWatersThreeInARowAndWhenEmptyRunsItsTitleCommand() {
		String out = Game.run(dir, null, "hold main morefarming:goldencan", "place 0 64 0 morefarming:potdryplant", "place 1 64 0 morefarming:potdryplant",
				"place 2 64 0 morefarming:potdryplant", "place 3 64 0 morefarming:potdryplant", "face east", "use 0 64 0", "block 0 64 0",
				"place 5 64 5 minecraft:water", "use 5 63 5", "use 0 64 0", "hud");
		// The first use runs with an empty can, so only the title command appears; after filling,
		// one use wets x 0 to 2 along the facing but not x 3.
		assertTrue(out.contains("vanilla command by Dev: title @s actionbar {\"text\":\"[X] 不能浇水!\",\"color\":\"red\"}"), out);
		assertTrue(out.contains("block 0 64 0 is morefarming:potdryplant"), out);
		assertTrue(out.contains("block 0 64 0" + WET), out);
		assertTrue(out.contains("block 1 64 0" + WET), out);
		assertTrue(out.contains("block 2 64 0" + WET), out);
		assertFalse(out.contains("block 3 64 0" + WET), out);
		assertTrue(out.contains("hud \"3/4\""), out);
	}

	@Test
	void theIridiumCanWatersTheRowAcrossTheWayItFacesAndWhenEmptyRunsItsTitleCommand() {
		String out = Game.run(dir, null, "hold main morefarming:iridiumcan", "place 0 64 0 morefarming:potdryplant", "place 0 64 1 morefarming:potdryplant",
				"place 0 64 -1 morefarming:potdryplant", "place 1 64 0 morefarming:potdryplant", "face east", "use 0 64 0", "block 0 64 0",
				"place 5 64 5 minecraft:water", "use 5 63 5", "use 0 64 0", "hud");
		// The iridium can wets the clicked pot and its two sides at z ± 1 across the east facing,
		// not the pot ahead at x 1.
		assertTrue(out.contains("vanilla command by Dev: title @s actionbar {\"text\":\"[X] 不能浇水!\",\"color\":\"red\"}"), out);
		assertTrue(out.contains("block 0 64 0 is morefarming:potdryplant"), out);
		assertTrue(out.contains("block 0 64 0" + WET), out);
		assertTrue(out.contains("block 0 64 1" + WET), out);
		assertTrue(out.contains("block 0 64 -1" + WET), out);
		assertFalse(out.contains("block 1 64 0" + WET), out);
		assertTrue(out.contains("hud \"3/4\""), out);
	}

	@Test
	void theCopperSprinklerOverWaterWetsTheFourSidePotsBelowForOneHundredTwentyTicks() {
		String out = Game.run(dir, null, "place 0 62 0 minecraft:water", "place 0 63 0 morefarming:potdryplant", "place 0 64 0 morefarming:coppersprinkler",
				"place 1 63 0 morefarming:potdryplant", "place -1 63 0 morefarming:potdryplant", "place 0 63 1 morefarming:potdryplant", "place 0 63 -1 morefarming:potdryplant",
				"place 1 63 1 morefarming:potdryplant", "place 5 63 0 morefarming:potdryplant", "place 5 64 0 morefarming:coppersprinkler", "place 6 63 0 morefarming:potdryplant",
				"hold main empty", "use 0 64 0", "use 5 64 0", "tick 119", "block 0 64 0", "tick 1", "block 0 64 0");
		// The clicked sprinkler with water at 0 62 0 starts sprinkling and shows the splash
		// particle on the client, centred at 0.5 64.7 0.5.
		assertTrue(out.contains("block 0 64 0: morefarming:coppersprinkler -> morefarming:copper_sprinkler_sprinkling"), out);
		assertTrue(out.contains("[client] particle morefarming:watersplash: WatersplashParticle at 0.5 64.7 0.5 sprite morefarming:watersplash"), out);
		for (String pot : new String[] { "1 63 0", "-1 63 0", "0 63 1", "0 63 -1" })
			assertTrue(out.contains("block " + pot + WET), out);
		// Only the four side pots below count; the diagonal 1 63 1 stays dry.
		assertFalse(out.contains("block 1 63 1" + WET), out);
		// No water two blocks below: the second sprinkler does nothing.
		assertFalse(out.contains("block 6 63 0" + WET), out);
		assertTrue(out.contains("block 0 64 0 is morefarming:copper_sprinkler_sprinkling"), out);
		// After tick 119 it still sprinkles; one more tick, 120 in all, turns it back to the idle
		// copper sprinkler.
		assertTrue(out.contains("block 0 64 0: morefarming:copper_sprinkler_sprinkling -> morefarming:coppersprinkler"), out);
	}

	@Test
	void theIronSprinklerWetsTheEightPotsAroundOneLevelBelow() {
		String out = Game.run(dir, null, "place 0 62 0 minecraft:water", "place 0 63 0 morefarming:potdryplant", "place 0 64 0 morefarming:iron_sprinkler",
				"place 1 63 1 morefarming:potdryplant", "place -1 63 1 morefarming:potdryplant", "place 0 63 -1 morefarming:potdryplant", "place 2 63 0 morefarming:potdryplant",
				"hold main empty", "use 0 64 0", "tick 120", "block 0 64 0");
		assertTrue(out.contains("block 0 64 0: morefarming:iron_sprinkler -> morefarming:iron_sprinkler_sprinklering"), out);
		assertTrue(out.contains("[client] particle morefarming:watersplash"), out);
		// The iron sprinkler also wets the diagonal pots one level below, but not 2 63 0, two
		// blocks out.
		for (String pot : new String[] { "1 63 1", "-1 63 1", "0 63 -1" })
			assertTrue(out.contains("block " + pot + WET), out);
		assertFalse(out.contains("block 2 63 0" + WET), out);
		// After 120 ticks it is back to the idle iron sprinkler.
		assertTrue(out.contains("block 0 64 0 is morefarming:iron_sprinkler"), out);
	}
}
