/*
 * Checks what the client side shows: seed tooltips naming the configured season, and the HUD water
 * readout of the held can as it is filled and used.
 */
package net.li.morefarming;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudAndTooltipTest {
	@TempDir
	Path dir;

	private static List<String> tooltip(String out, String item) {
		// Takes the output from the echoed tooltip command and keeps the following lines that
		// start with "tooltip ", stopping at the first other line; an item whose command never ran
		// makes indexOf return -1 and substring throw.
		String after = out.substring(out.indexOf("> tooltip " + item + "\n"));
		return after.lines().skip(1).takeWhile(l -> l.startsWith("tooltip ")).toList();
	}

	@Test
	void seedTooltipsNameTheConfiguredSeasonAndOtherItemsGetNone() {
		String out = Game.run(dir, null, "tooltip morefarming:tomatoseeds", "tooltip morefarming:magicdust", "tooltip morefarming:tomato", "tooltip morefarming:eggplant_seeds");
		assertEquals(List.of("tooltip item.morefarming.tomatoseeds", "tooltip §2§l适宜种植的季节：§c夏季"), tooltip(out, "morefarming:tomatoseeds"));
		assertEquals(List.of("tooltip item.morefarming.magicdust", "tooltip Crop growth to the next stage after use", "tooltip 使用后作物生长至下一阶段"), tooltip(out, "morefarming:magicdust"));
		assertEquals(List.of("tooltip item.morefarming.tomato"), tooltip(out, "morefarming:tomato"));
		assertEquals(List.of("tooltip item.morefarming.eggplant_seeds", "tooltip §2§l适宜种植的季节：§6秋季"), tooltip(out, "morefarming:eggplant_seeds"));

		String changed = Game.run(dir.resolve("changed"), "[\"Crop Grow Season\"]\nTomatoGrowSeason = 4.0\n", "tooltip morefarming:tomatoseeds");
		assertEquals(List.of("tooltip item.morefarming.tomatoseeds", "tooltip §2§l适宜种植的季节：§b冬季"), tooltip(changed, "morefarming:tomatoseeds"));
	}

	@Test
	void theHudShowsTheWaterOfTheCanInHand() {
		String out = Game.run(dir, null, "place 5 64 5 minecraft:water", "hold main morefarming:coppercan", "hud", "use 5 63 5", "hud", "hold main morefarming:ironcan", "use 5 63 5",
				"hud", "place 0 64 0 morefarming:potdryplant", "face east", "use 0 64 0", "hud", "hold main morefarming:tomato", "hud");
		// Season lines contain 季 and are dropped, leaving the water readouts: empty copper 0/2,
		// filled 2/2, filled iron 4/4, 3/4 after one watering; holding the tomato adds none.
		List<String> water = out.lines().filter(l -> l.startsWith("hud ") && !l.contains("季")).map(l -> l.substring(4)).toList();
		assertEquals(List.of("\"0/2\" at 309 224 color #ffffff", "\"2/2\" at 309 224 color #ffffff", "\"4/4\" at 309 224 color #ffffff", "\"3/4\" at 309 224 color #ffffff"), water);
	}
}
