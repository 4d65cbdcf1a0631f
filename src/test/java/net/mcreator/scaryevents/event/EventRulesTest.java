/*
 * Tests event rules directly on objects, without a running game. It decodes saved data from NBT,
 * including missing keys, mistyped keys and non-map input, and checks each event's default
 * interval. It also checks how resetCounter picks the next interval, the three-day active limit,
 * and when a cut-short event may resume.
 */
package net.mcreator.scaryevents.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;

import org.junit.jupiter.api.Test;

class EventRulesTest {
	@Test
	void savedDataCodecsFallBackToDefaultsForMissingAndMistypedKeys() {
		// One key is set and one is stored with the wrong type. The mistyped day count falls back
		// to 0 and the missing interval falls back to 3, and decoding still succeeds.
		CompoundTag tag = new CompoundTag();
		tag.putBoolean("active", true);
		tag.put("daysSinceLastBloodMoon", new CompoundTag());
		BloodMoonSavedData blood = BloodMoonSavedData.CODEC.parse(NbtOps.INSTANCE, tag).getOrThrow();
		assertTrue(blood.active);
		assertEquals(0, blood.daysSinceLastBloodMoon);
		assertEquals(3, blood.nextBloodMoonInDays);

		Tag empty = new CompoundTag();
		// An empty compound gives each event its default interval: 12, 8, 4, 5 and 7 days. The
		// creepy eyes timer defaults to 0 ticks.
		assertEquals(12, PumpkinMoonSavedData.CODEC.parse(NbtOps.INSTANCE, empty).getOrThrow().nextPumpkinMoonInDays);
		assertEquals(8, HauntedMoonSavedData.CODEC.parse(NbtOps.INSTANCE, empty).getOrThrow().nextHauntedMoonInDays);
		assertEquals(4, DarkNightSavedData.CODEC.parse(NbtOps.INSTANCE, empty).getOrThrow().nextDarkNightInDays);
		assertEquals(5, BloodySkySavedData.CODEC.parse(NbtOps.INSTANCE, empty).getOrThrow().nextBloodySkyInDays);
		assertEquals(7, SolarEclipseSavedData.CODEC.parse(NbtOps.INSTANCE, empty).getOrThrow().nextEclipseInDays);
		assertEquals(0, CreepyEyesSavedData.CODEC.parse(NbtOps.INSTANCE, empty).getOrThrow().ticksUntilNext);

		// A bare integer tag fails to decode, leaving result() empty.
		assertTrue(SolarEclipseSavedData.CODEC.parse(NbtOps.INSTANCE, new IntTag(1)).result().isEmpty(), "only a map decodes");

		blood.activeDurationDays = 2;
		// After an encode and decode round trip, the changed activeDurationDays and the default
		// interval come back unchanged.
		BloodMoonSavedData back = BloodMoonSavedData.CODEC.parse(NbtOps.INSTANCE, BloodMoonSavedData.CODEC.encodeStart(NbtOps.INSTANCE, blood).getOrThrow()).getOrThrow();
		assertEquals(2, back.activeDurationDays);
		assertEquals(3, back.nextBloodMoonInDays);
	}

	@Test
	void resetCounterEndsTheEventAndNeverRepeatsTheGivenInterval() {
		// New instances are used instead of INSTANCE, so the shared event state is left untouched.
		BloodySkyEvent bloody = new BloodySkyEvent();
		SolarEclipseEvent eclipse = new SolarEclipseEvent();
		bloody.setActive(true);
		bloody.incrementDay();
		// The reset is repeated 100 times, so any pick equal to the given interval would fail an
		// assertion.
		for (int i = 0; i < 100; i++) {
			bloody.resetCounter(6);
			eclipse.resetCounter(10);
			assertNotEquals(6, bloody.getNextBloodySkyInDays());
			assertNotEquals(10, eclipse.getNextEclipseInDays());
		}
		// Resetting also ends the active run, zeroes the day count and rules out resuming.
		assertFalse(bloody.isActive());
		assertEquals(0, bloody.getDaysSinceLastBloodySky());
		assertFalse(bloody.canReactivate());
	}

	@Test
	void anEventEndsAfterThreeActiveDaysAndResumesOnlyWhenCutShort() {
		DarkNightEvent dark = new DarkNightEvent();
		// An event that has never run cannot reactivate.
		assertFalse(dark.canReactivate());
		dark.setActive(true);
		// Two active days are below the limit of three, so switching off here counts as cut short.
		dark.incrementDay();
		dark.incrementDay();
		assertFalse(dark.shouldDeactivate());
		dark.setActive(false);
		assertTrue(dark.canReactivate(), "cut short after two days");

		dark.setActive(true);
		// The third active day makes the event due to end. Once it is off, it neither resumes nor
		// reports itself due again.
		for (int day = 0; day < 3; day++)
			dark.incrementDay();
		assertTrue(dark.shouldDeactivate());
		dark.setActive(false);
		assertFalse(dark.canReactivate(), "a finished run does not resume");
		assertFalse(dark.shouldDeactivate());
	}
}
