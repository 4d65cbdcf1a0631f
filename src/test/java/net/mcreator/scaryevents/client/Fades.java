/*
 * Each fade is resynced and then set to off, which snaps it straight to 0. That uses up the sync,
 * so a test that wants a fade at full strength at once must call resetSync again first.
 */
package net.mcreator.scaryevents.client;

/**
 * Puts every client fade back to off, at once, as a fresh join does.
 */
public final class Fades {
	public static void clear() {
		BloodMoonClientFade.resetSync();
		BloodMoonClientFade.setTargetActive(false);
		PumpkinMoonClientFade.resetSync();
		PumpkinMoonClientFade.setTargetActive(false);
		HauntedMoonClientFade.resetSync();
		HauntedMoonClientFade.setTargetActive(false);
		DarkNightClientFade.resetSync();
		DarkNightClientFade.setTargetActive(false);
		BloodySkyClientFade.resetSync();
		BloodySkyClientFade.setTargetActive(false);
		SolarEclipseClientFade.resetSync();
		SolarEclipseClientFade.setTargetActive(false);
	}
}
