/*
 * Drives the mfseason command through chat: settime, time, show with its long and short display
 * types, and an incomplete command.
 */
package net.li.morefarming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SeasonCommandTest {
	@TempDir
	Path dir;

	@Test
	void settimeSetsTheCountdownToThreeHundredAndTimeShowsIt() {
		String out = Game.run(dir, null, "command mfseason settime", "command mfseason time");
		// Settime puts the countdown at 300 ticks, which time reports as 5.0 seconds, 60 ticks a
		// second.
		assertTrue(out.contains("chat 距离换季还有: 5.0秒|0.0多分钟"), out);
	}

	@Test
	void showPrintsFiveReadingsTwentyTicksApartInLongModeAndOneInShort() {
		String out = Game.run(dir, null, "command mfseason settime", "command mfseason showtype long", "command mfseason show", "tick 100", "command mfseason showtype short",
				"command mfseason show", "tick 100");
		assertTrue(out.contains("chat Times类型设置为long"), out);
		assertTrue(out.contains("chat Times类型设置为short"), out);
		// Long mode gives 300, 300, 280, 260, 240 and short mode one reading, 219; seconds are
		// floored, so 280 / 60 gives 4.0.
		List<String> readings = out.lines().filter(l -> l.startsWith("chat |")).toList();
		// Each reading is taken when it runs, while the season countdown goes on (one step a tick
		// from tick 20 on).
		assertEquals(List.of("chat |300.0个Tick|5.0秒|0.0多分钟|0.0多小时|", "chat |300.0个Tick|5.0秒|0.0多分钟|0.0多小时|", "chat |280.0个Tick|4.0秒|0.0多分钟|0.0多小时|",
				"chat |260.0个Tick|4.0秒|0.0多分钟|0.0多小时|", "chat |240.0个Tick|4.0秒|0.0多分钟|0.0多小时|", "chat |219.0个Tick|3.0秒|0.0多分钟|0.0多小时|"), readings);
	}

	@Test
	void anIncompleteCommandRunsNothing() {
		// Showtype lacks its argument, so it is rejected, and the next command still sees the
		// untouched default countdown.
		String out = Game.run(dir, null, "command mfseason showtype", "command mfseason time");
		assertTrue(out.contains("chat Unknown or incomplete command: mfseason showtype"), out);
		assertTrue(out.contains("chat 距离换季还有: 21600.0秒"), out);
	}
}
