/*
 * Checks how the sky helpers blend event colours from the client fades with the overworld clock.
 * The fades are static, so every test starts from Fades.clear(). at() installs a new client level
 * with the given clock time as the current Minecraft level. Helpers that take no level read that
 * installed level, and helpers that take one get the returned level. Calling resetSync() before
 * setTargetActive(true) puts a fade at full strength at once, so the colours can be checked
 * without ticking.
 */
package net.mcreator.scaryevents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.mcreator.scaryevents.client.BloodMoonClientFade;
import net.mcreator.scaryevents.client.DarkNightClientFade;
import net.mcreator.scaryevents.client.Fades;
import net.mcreator.scaryevents.client.SolarEclipseClientFade;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.ARGB;
import net.minecraft.world.level.Level;

import org.joml.Vector4f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkyColorFixTest {
	@BeforeEach
	void clearFades() {
		// Without this step, a fade left on by an earlier test would change the colour chosen
		// here.
		Fades.clear();
	}

	/**
	 * The level is stored on the Minecraft instance as well as returned, because tintSkyComponent
	 * and the other tint helpers have no level parameter.
	 */
	private static Level at(long time) {
		ClientLevel level = new ClientLevel();
		level.setOverworldClockTime(time);
		Minecraft.getInstance().level = level;
		return level;
	}

	@Test
	void activeEventsComeFirstThenThoseStillFadingOut() {
		assertNull(SkyColorFix.activeEventColor());
		// Each resetSync() makes the following setTargetActive snap its fade, so both events are
		// at full strength before the first colour check.
		BloodMoonClientFade.resetSync();
		BloodMoonClientFade.setTargetActive(true);
		SolarEclipseClientFade.resetSync();
		SolarEclipseClientFade.setTargetActive(true);
		// While both are active, the eclipse colour 0xFF1A1A1A wins over the blood moon.
		assertEquals(0xFF1A1A1A, SkyColorFix.activeEventColor().skyColor());
		SolarEclipseClientFade.setTargetActive(false);
		BloodMoonClientFade.setTargetActive(false);
		// Both are fading out at full strength now; the blood moon comes first among fading events.
		assertEquals(0xFF500000, SkyColorFix.activeEventColor().skyColor());
		// With both events only fading out, curveAmount gives 0 at time 18000.
		assertEquals(0.0F, SkyColorFix.curveAmount(at(18000)));
		// 125 ticks take a full fade down to zero: ClientTest reaches 0.2 after 25 ticks, which is
		// 0.008 a tick.
		for (int tick = 0; tick < 125; tick++) {
			BloodMoonClientFade.tick();
			SolarEclipseClientFade.tick();
		}
		assertNull(SkyColorFix.activeEventColor());
	}

	@Test
	void darknessAndDaylightRampAndNeverOverlap() {
		// The darkness ramp is half done at 13000 and 23000 and full at 18000. 42000 gives the
		// same result as 18000, so the time is taken within one day.
		assertEquals(0.0F, SkyColorFix.darkness(at(6000)));
		assertEquals(0.5F, SkyColorFix.darkness(at(13000)));
		assertEquals(1.0F, SkyColorFix.darkness(at(24000 + 18000)));
		assertEquals(0.5F, SkyColorFix.darkness(at(23000)));
		// Daylight is half at 1000 and 11000 and full at 6000. At 13000 daylight is already 0
		// while darkness is 0.5, so the two ramps never overlap.
		assertEquals(0.5F, SkyColorFix.daylight(at(1000)));
		assertEquals(1.0F, SkyColorFix.daylight(at(6000)));
		assertEquals(0.5F, SkyColorFix.daylight(at(11000)));
		assertEquals(0.0F, SkyColorFix.daylight(at(13000)));
	}

	@Test
	void tintHelpersMoveTowardTheEventColours() {
		BloodMoonClientFade.resetSync();
		BloodMoonClientFade.setTargetActive(true);
		at(18000);
		// Channel 0 goes from 0.8 to 0.24 at full blood moon fade. Channel 3 is returned
		// unchanged.
		assertEquals(0.24F, SkyColorFix.tintSkyComponent(0.8F, 0), 1e-6F);
		assertEquals(0.8F, SkyColorFix.tintSkyComponent(0.8F, 3));
		assertEquals(ARGB.color(255, 184, 20, 10), SkyColorFix.tintMoonColor(1.0F));
		// The alpha of 128 is kept, and only the red, green and blue channels move toward the
		// event colour.
		assertEquals(ARGB.color(128, 61, 5, 0), SkyColorFix.tintSkyDiscColor(ARGB.color(128, 255, 255, 255)));
		assertEquals(0xFF500000, SkyColorFix.getActiveSkyColor());
		// The fourth component is the argument passed in, 0.3.
		assertEquals(new Vector4f(0.24F, 0.02F, 0.0F, 0.3F), SkyColorFix.getActiveSkyTint(0.3F));
		assertEquals(0.72F, SkyColorFix.tintMoonComponent(0.5F, 0));
		// The blood moon fade stays at full here; only the clock moves to noon.
		at(6000);
		assertEquals(-1, SkyColorFix.getActiveSkyColor(), "a night event has no sky colour by day");
		// By day the sky disc colour passes through untouched.
		assertEquals(ARGB.color(128, 255, 255, 255), SkyColorFix.tintSkyDiscColor(ARGB.color(128, 255, 255, 255)));

		// The blood moon is cleared so that Dark Night is the only event when the next value is
		// checked.
		Fades.clear();
		DarkNightClientFade.resetSync();
		DarkNightClientFade.setTargetActive(true);
		// Dark Night alone dims the moon by half at full fade instead of recolouring it.
		assertEquals(0.4F, SkyColorFix.tintMoonComponent(0.8F, 0));
	}
}
