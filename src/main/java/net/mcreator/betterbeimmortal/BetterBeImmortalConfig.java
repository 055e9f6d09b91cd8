/*
 * Stores the immortal players' UUIDs in config/betterbeimmortal.txt under the working directory,
 * one UUID per line. load reads the file back, giving an empty list when it does not exist, and
 * save overwrites it with the given set; IO errors are rethrown unchecked.
 */
package net.mcreator.betterbeimmortal;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class BetterBeImmortalConfig {
	private static final Path FILE = Path.of("config", "betterbeimmortal.txt");

	private BetterBeImmortalConfig() {
	}

	public static List<UUID> load() {
		if (!Files.exists(FILE)) {
			return List.of();
		}
		try {
			// A blank or malformed line makes UUID.fromString throw IllegalArgumentException, so
			// the whole load fails.
			return Files.readAllLines(FILE).stream().map(UUID::fromString).toList();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void save(Set<UUID> players) {
		try {
			Files.createDirectories(FILE.getParent());
			Files.write(FILE, players.stream().map(UUID::toString).toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
