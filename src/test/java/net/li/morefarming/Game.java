package net.li.morefarming;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.Host;

/**
 * Starts the host in a game directory, with the given lines in its config file when not null,
 * and runs the actions as the README's start command would.
 */
final class Game {
	static String run(Path dir, String config, String... actions) {
		try {
			// With null the existing config file is kept. A second run in the same directory reads
			// what the first wrote, or what the test edited.
			if (config != null) {
				Files.createDirectories(dir.resolve("config"));
				Files.writeString(dir.resolve("config/morefarming-common.toml"), config);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return Host.run(dir, String.join("\n", actions));
	}

	/**
	 * Counts only whole lines equal to the given one; a longer line containing it does not count.
	 */
	static long count(String output, String line) {
		return output.lines().filter(l -> l.equals(line)).count();
	}

	/**
	 * 1.0 makes each season last 60 countdown steps, which MorefarmingModTest counts on.
	 */
	static final String SEASONS_OF_ONE_MINUTE = "[MFSeasonChangeTime]\nMFSeasonChangeTime = 1.0\n";
	// 300000 ticks a season: summer starts at tick 300019 and lasts long enough for a crop to ripen.
	static final String LONG_SEASONS = "[MFSeasonChangeTime]\nMFSeasonChangeTime = 5000.0\n";
}
