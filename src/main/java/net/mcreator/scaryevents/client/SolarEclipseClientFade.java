package net.mcreator.scaryevents.client;

/**
 * Client-side fade logic for solar eclipse sky darkening.
 * Smoothly transitions fade value toward target over time.
 */
public class SolarEclipseClientFade {
	private static volatile float currentFade = 0f;
	private static volatile float targetFade = 0f;
	private static volatile boolean snapped = false;
	/**
	 * At 0.02 per tick, a full fade from 0 to 1 takes 50 ticks.
	 */
	private static final float FADE_SPEED = 0.02f;

	public static void setTargetActive(boolean active) {
		targetFade = active ? 1f : 0f;
		// The first sync after a reset jumps straight to the target, so joining during an eclipse
		// does not play a fade-in.
		if (!snapped) {
			snapped = true;
			currentFade = targetFade; // snap on first sync
		}
	}

	public static void tick() {
		// min and max clamp the step so the fade never overshoots the target.
		if (currentFade < targetFade) {
			currentFade = Math.min(currentFade + FADE_SPEED, targetFade);
		} else if (currentFade > targetFade) {
			currentFade = Math.max(currentFade - FADE_SPEED, targetFade);
		}
	}

	public static float getFade() {
		return currentFade;
	}

	public static boolean isFading() {
		return currentFade != targetFade;
	}

	public static boolean isTargetActive() {
		return targetFade > 0f;
	}

	/**
	 * Makes the next setTargetActive snap again instead of fading.
	 */
	public static void resetSync() {
		snapped = false;
	}
}
