/*
 * Runs a world, quits, and reopens the same temporary folder to check that event state survives a
 * restart. It checks the day counters, active events, each event's next interval, and the rule
 * that clears a day event when the world loads at night.
 */
package net.mcreator.scaryevents.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.mcreator.scaryevents.Game;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SavedStateTest {
	@Test
	void eventsComeBackWhenTheWorldIsStartedAgain(@TempDir Path world) {
		Game.open(world);
		// One dawn with no event still advances the counters, and the next output is compared
		// after the reload.
		Game.nextDawn();
		String counts = Game.run("/scary_events next");
		Game.run("quit");
		Game.open(world);
		assertEquals(counts, Game.run("/scary_events next"), "a day counted with no event is kept");

		Game.run("time 13000", "/scary_events hauntedmoon start", "/scary_events creepyeyes start");
		// The interval is read after starting the event, so the reload must keep the value chosen
		// at start.
		int nextHaunted = HauntedMoonEvent.INSTANCE.getNextHauntedMoonInDays();
		Game.run("quit");

		// Game.open returns the join output, which carries the payloads sent to the client.
		String joined = Game.open(world);
		assertTrue(joined.contains("[payload] scary_events:haunted_moon HauntedMoonPayload[active=true]"), joined);
		assertTrue(HauntedMoonEvent.INSTANCE.isActive());
		assertEquals(nextHaunted, HauntedMoonEvent.INSTANCE.getNextHauntedMoonInDays());
		assertTrue(Game.run("/scary_events status").contains("[chat] Creepy Eyes: ACTIVE"));

		Game.run("/scary_events hauntedmoon stop", "quit");
		Game.open(world);
		assertFalse(HauntedMoonEvent.INSTANCE.isActive());
	}

	@Test
	void dayEventsLoadedAtNightAreCleared(@TempDir Path world) {
		Game.open(world);
		// The bloody sky is saved as active at night, because the clock moves to 18000 after it
		// starts.
		Game.run("time 6000", "/scary_events bloody sky start", "time 18000", "quit");
		Game.open(world);
		assertTrue(BloodySkyEvent.INSTANCE.isActive());
		// It loads as active and is cleared on the first tick, which sends active=false.
		String firstTick = Game.run("tick 1");
		assertTrue(firstTick.contains("[payload] scary_events:bloody_sky BloodySkyPayload[active=false]"), firstTick);
		assertFalse(BloodySkyEvent.INSTANCE.isActive());
	}
}
