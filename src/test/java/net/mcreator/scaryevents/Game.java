/*
 * Test helper around one StandInLauncher: open starts a world and run feeds it console lines. Both
 * return, through capture, the text printed while they ran.
 */
package net.mcreator.scaryevents;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.neoforged.fml.loading.StandInLauncher;

/**
 * Starts the mod once per test JVM, as the launcher does, and runs console lines against it.
 */
public final class Game {
	/**
	 * Built in the static initializer, so a failed load surfaces as ExceptionInInitializerError on
	 * the first use of Game.
	 */
	public static final StandInLauncher LAUNCHER = load();

	private static StandInLauncher load() {
		try {
			return StandInLauncher.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Opens the world in the folder, after leaving any world still open; returns what was printed. */
	public static String open(Path folder) {
		return capture(() -> {
			if (LAUNCHER.minecraft.level != null)
				LAUNCHER.run("quit");
			LAUNCHER.openWorld(folder);
		});
	}

	/** Runs the lines and returns what they printed. */
	public static String run(String... lines) {
		return capture(() -> {
			for (String line : lines)
				LAUNCHER.run(line);
		});
	}

	/** One night and the dawn after it: the clock jumps to just before midnight's end and crosses it. */
	public static String nextDawn() {
		// 23998 + 2 ticks reaches 24000, one full day of ticks.
		return run("time 23998", "tick 2");
	}

	private static String capture(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on and UTF-8 is used both ways, so toString decodes exactly the bytes that
		// were written.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			action.run();
		} finally {
			// Restored in finally, so a failing line still gives the console back. Its output is
			// then not echoed, because the exception skips the lines below.
			System.setOut(console);
		}
		String printed = out.toString(StandardCharsets.UTF_8);
		console.print(printed);
		return printed;
	}
}
