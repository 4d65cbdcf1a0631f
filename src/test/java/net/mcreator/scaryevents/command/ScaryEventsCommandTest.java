/*
 * Sends /scary_events commands through Game.run and reads the printed [chat] and [payload] lines.
 * The tests check help, status and next output, the operator rule, the start and stop message of
 * every event, and refusals at the wrong time of day or during a moon event.
 */
package net.mcreator.scaryevents.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Pattern;

import net.mcreator.scaryevents.Game;
import net.mcreator.scaryevents.event.BloodMoonEvent;
import net.mcreator.scaryevents.event.PumpkinMoonEvent;
import net.minecraft.commands.CommandSourceStack;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScaryEventsCommandTest {
	/**
	 * The pattern needs the channel id, then any payload type name, then the expected active flag.
	 * On failure the message shows the channel, the flag and the whole printed output.
	 */
	private static void assertPayload(String printed, String channel, boolean active) {
		assertTrue(Pattern.compile("\\[payload\\] scary_events:" + channel + " \\w+\\[active=" + active + "]").matcher(printed).find(), channel + " " + active + " in:\n" + printed);
	}

	@Test
	void helpStatusAndNextTellTheCurrentState(@TempDir Path world) {
		Game.open(world);
		// With no subcommand, the command prints a help line that lists status and next.
		assertTrue(Game.run("/scary_events").contains("[chat] Scary Events: /scary_events status, next"));
		Game.run("time 14000", "/scary_events bloodmoon start");
		String status = Game.run("/scary_events status");
		assertTrue(status.contains("[chat] Blood Moon: ACTIVE"));
		assertTrue(status.contains("[chat] Pumpkin Moon: inactive"));
		String next = Game.run("/scary_events next");
		// The next command reports the days remaining, which is the interval minus the days
		// counted so far.
		int pumpkinDays = PumpkinMoonEvent.INSTANCE.getNextPumpkinMoonInDays() - PumpkinMoonEvent.INSTANCE.getDaysSinceLastPumpkinMoon();
		assertTrue(next.contains("[chat] Blood Moon: ACTIVE"));
		assertTrue(next.contains("[chat] Pumpkin Moon: " + pumpkinDays + " days"), next);
		// An event name with no start or stop argument is rejected as incomplete.
		assertTrue(Game.run("/scary_events bloodmoon").contains("Unknown or incomplete command"));
	}

	@Test
	void onlyOperatorsStartAndStopEvents(@TempDir Path world) {
		Game.open(world);
		Game.run("time 14000");
		// This source has permission level 0, unlike the console that Game.run uses.
		CommandSourceStack player = new CommandSourceStack(Game.LAUNCHER.server, Game.LAUNCHER.player, 0);
		// The refused start returns 0 and leaves the blood moon off, while status still returns 1
		// for the same source.
		assertEquals(0, Game.LAUNCHER.server.getCommands().performPrefixedCommand(player, "/scary_events bloodmoon start"));
		assertTrue(!BloodMoonEvent.INSTANCE.isActive());
		assertEquals(1, Game.LAUNCHER.server.getCommands().performPrefixedCommand(player, "/scary_events status"));
	}

	@Test
	void eachEventStartsAndStopsWithItsPayloadAndChatLine(@TempDir Path world) {
		Game.open(world);
		// Each row holds the command words, a time where the event is allowed, the payload
		// channel, the start chat line and the stop chat line. Moon events use 13000 and day
		// events use 6000.
		String[][] events = {
				{"bloodmoon", "13000", "blood_moon", "The Blood Moon rises over the horizon...", "The Blood Moon sets again..."},
				{"pumpkinmoon", "13000", "pumpkin_moon", "The Pumpkin Moon lights up the night...", "The Pumpkin Moon fades..."},
				{"hauntedmoon", "13000", "haunted_moon", "The Haunted Moon appears in the sky...", "The Haunted Moon disappears..."},
				{"darknight", "13000", "dark_night", "The night turns pitch black...", "The darkness lifts..."},
				{"bloody sky", "6000", "bloody_sky", "The sky turns blood red...", "The blood-red sky clears again..."},
				{"solareclipse", "6000", "solar_eclipse", "A solar eclipse darkens the sky...", "The solar eclipse is over..."},
				{"creepyeyes", "6000", "creepy_eyes", "Hundreds of eyes watch you from the darkness...", "The eyes vanish back into the darkness..."}};
		for (String[] event : events) {
			// The clock is set before each start, so the day or night rule never refuses a row.
			String started = Game.run("time " + event[1], "/scary_events " + event[0] + " start");
			assertPayload(started, event[2], true);
			assertTrue(started.contains("[chat] " + event[3]), started);
			String stopped = Game.run("/scary_events " + event[0] + " stop");
			assertPayload(stopped, event[2], false);
			assertTrue(stopped.contains("[chat] " + event[4]), stopped);
		}
	}

	@Test
	void nightAndDayEventsAreRefusedAtTheWrongTime(@TempDir Path world) {
		Game.open(world);
		Game.run("time 6000");
		for (String moon : new String[] {"Blood Moon:bloodmoon", "Pumpkin Moon:pumpkinmoon", "Haunted Moon:hauntedmoon", "Dark Night:darknight"}) {
			// Each entry holds the display name and the command word, separated by a colon.
			String[] names = moon.split(":");
			String refused = Game.run("/scary_events " + names[1] + " start");
			assertTrue(refused.contains("[chat] " + names[0] + " can only be activated at night"), refused);
			// A refused night event sends no payload at all.
			assertTrue(!refused.contains("[payload]"), refused);
		}
		// A refused bloody sky differs: it still sends its channel with active=false.
		String bloody = Game.run("time 13000", "/scary_events bloody sky start");
		assertTrue(bloody.contains("[chat] Bloody Sky can only be activated during daytime"));
		assertPayload(bloody, "bloody_sky", false);

		// Starting the haunted moon here, at 13000, makes Dark Night refuse to start. It sends
		// nothing and leaves the blood moon off.
		Game.run("/scary_events hauntedmoon start");
		String dark = Game.run("/scary_events darknight start");
		assertTrue(dark.contains("[chat] Dark Night cannot be activated during a moon event"));
		assertTrue(!dark.contains("[payload]"));
		assertTrue(!BloodMoonEvent.INSTANCE.isActive());
	}
}
