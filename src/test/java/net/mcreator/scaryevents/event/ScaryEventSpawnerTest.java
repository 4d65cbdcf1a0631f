/*
 * Advances the world clock through Game to check the automatic schedule. A due moon starts at
 * nightfall and ends at dawn. A due day event starts at dawn and ends at nightfall, and the creepy
 * eyes run on their own second timer.
 */
package net.mcreator.scaryevents.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.mcreator.scaryevents.Game;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScaryEventSpawnerTest {
	@Test
	void aDueMoonRisesAtNightfallAndSetsAtDawn(@TempDir Path world) {
		Game.open(world);
		// A tick at 1000 settles the counters before the interval is read.
		Game.run("time 1000", "tick 1");
		int days = BloodMoonEvent.INSTANCE.getNextBloodMoonInDays();
		// One dawn per remaining day makes the blood moon due, but it waits until nightfall to
		// start.
		for (int day = 0; day < days; day++)
			Game.nextDawn();
		assertTrue(BloodMoonEvent.INSTANCE.shouldActivateAtNight());
		assertFalse(BloodMoonEvent.INSTANCE.isActive());

		// One tick from 11999 reaches 12000, which is when a due moon starts.
		String nightfall = Game.run("time 11999", "tick 1");
		assertTrue(nightfall.contains("[payload] scary_events:blood_moon BloodMoonPayload[active=true]"), nightfall);
		assertTrue(nightfall.contains("[chat] The Blood Moon rises over the horizon..."));
		assertTrue(BloodMoonEvent.INSTANCE.isActive());
		// A tick at 20000, in the middle of the night, prints nothing about the blood moon.
		assertFalse(Game.run("time 20000", "tick 1").contains("Blood Moon"), "no transition inside the night");

		// One tick from 23999 reaches the next day's dawn, and the moon sets.
		String dawn = Game.run("time 23999", "tick 1");
		assertTrue(dawn.contains("[chat] The Blood Moon sets again..."), dawn);
		assertFalse(BloodMoonEvent.INSTANCE.isActive());
	}

	@Test
	void aDueDayEventStartsAtDawn(@TempDir Path world) {
		Game.open(world);
		Game.run("time 1000", "tick 1");
		int eclipseDays = SolarEclipseEvent.INSTANCE.getNextEclipseInDays();
		int bloodyDays = BloodySkyEvent.INSTANCE.getNextBloodySkyInDays();
		String dawn = "";
		// Dawns are run up to the smaller of the two day-event counters, so whichever is due first
		// fires.
		for (int day = 0; day < Math.min(eclipseDays, bloodyDays); day++)
			dawn = Game.nextDawn();
		// The eclipse wins a tie, and the other day event's counter starts again.
		if (eclipseDays <= bloodyDays) {
			assertTrue(dawn.contains("[chat] A solar eclipse darkens the sky..."), dawn);
			assertTrue(SolarEclipseEvent.INSTANCE.isActive());
			assertEquals(0, BloodySkyEvent.INSTANCE.getDaysSinceLastBloodySky());
		} else {
			assertTrue(dawn.contains("[chat] The sky turns blood red..."), dawn);
			assertTrue(BloodySkyEvent.INSTANCE.isActive());
			assertEquals(0, SolarEclipseEvent.INSTANCE.getDaysSinceLastEclipse());
		}
		// The day event that started ends at nightfall and sends its payload.
		String nightfall = Game.run("time 11999", "tick 1");
		assertTrue(nightfall.contains("[payload] scary_events:" + (eclipseDays <= bloodyDays ? "solar_eclipse" : "bloody_sky")), nightfall);
		assertFalse(SolarEclipseEvent.INSTANCE.isActive() || BloodySkyEvent.INSTANCE.isActive());
	}

	@Test
	void creepyEyesTurnOnAndOffByTheirTimer(@TempDir Path world) {
		Game.open(world);
		// The timer is converted from seconds to ticks at 20 a second, and one extra second is
		// added as margin.
		int ticks = CreepyEyesEvent.INSTANCE.getSecondsUntilNext() * 20 + 20;
		String on = Game.run("time 1000", "tick " + ticks);
		assertTrue(on.contains("[payload] scary_events:creepy_eyes CreepyEyesPayload[active=true]"), on);
		assertTrue(on.contains("[chat] Hundreds of eyes watch you from the darkness..."));
		// 1200 ticks, a minute, is enough for the eyes to turn off again.
		String off = Game.run("tick 1200");
		assertTrue(off.contains("[chat] The eyes vanish back into the darkness..."));
		assertFalse(CreepyEyesEvent.INSTANCE.isActive());
	}
}
