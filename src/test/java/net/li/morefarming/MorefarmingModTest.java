package net.li.morefarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MorefarmingModTest {
	@TempDir
	Path dir;

	@Test
	void startWritesTheDefaultConfigAndReadsAChangedValueBack() throws Exception {
		// The first run has no config file, so it writes the defaults.
		String first = Game.run(dir, null, "command mfseason time");
		assertTrue(first.contains("mod morefarming constructed"), first);
		assertTrue(first.contains("written with its defaults"), first);
		assertTrue(first.contains("chat 距离换季还有: 21600.0秒|360.0多分钟"), first);
		Path file = dir.resolve("config/morefarming-common.toml");
		assertTrue(Files.readString(file).contains("MFSeasonChangeTime = 21600.0"));
		// The edit is read back by the second run because null config leaves the file alone.
		Files.writeString(file, Files.readString(file).replace("MFSeasonChangeTime = 21600.0", "MFSeasonChangeTime = 2.0"));

		String second = Game.run(dir, null, "command mfseason time");
		assertTrue(second.contains("morefarming-common.toml read"), second);
		// 2 seconds show as 0.0 minutes.
		assertTrue(second.contains("chat 距离换季还有: 2.0秒|0.0多分钟"), second);
	}

	@Test
	void seasonsCycleEverySixtyCountdownStepsAndTheHudFollows() {
		// The first countdown step runs 20 ticks after the first tick, then one a tick: the 60th,
		// at tick 79, ends spring.
		String out = Game.run(dir, Game.SEASONS_OF_ONE_MINUTE, "tick 78", "hud", "tick 1", "hud", "tick 60", "hud", "tick 60", "hud", "tick 59", "hud", "tick 1", "hud");
		// substring(5) drops the leading hud and quote.
		List<String> seasons = out.lines().filter(l -> l.startsWith("hud ")).map(l -> l.substring(5, l.indexOf("\" at"))).toList();
		// After 78, 79, 139, 199, 258 and 259 ticks in total: each season ends 60 steps after the
		// one before.
		assertEquals(List.of("§a春季", "§c夏季", "§6秋季", "§b冬季", "§b冬季", "§a春季"), seasons);
	}

	@Test
	void aNegativeCountdownStopsTheSeasons() {
		// With a season time of 0 the countdown starts at 0, its first step takes it to -1, and
		// from then on nothing changes.
		String out = Game.run(dir, "[MFSeasonChangeTime]\nMFSeasonChangeTime = 0.0\n", "tick 2000", "hud", "command mfseason show");
		assertTrue(out.contains("hud \"§a春季\""), out);
		// The countdown stays at -1 after 2000 ticks.
		assertTrue(out.contains("chat |-1.0个Tick|"), out);
	}
}
