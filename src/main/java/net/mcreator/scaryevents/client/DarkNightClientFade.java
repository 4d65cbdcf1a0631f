/*
 * Tracks the Dark Night fade level from 0 to 1; SkyColorFix tints fog and sky with it and, when no
 * moon event is active, dims the moon by up to half.
 */
package net.mcreator.scaryevents.client;

public class DarkNightClientFade {

	private static volatile float currentFade = 0.0f;
	private static volatile float targetFade = 0.0f;
	private static volatile boolean snapped = false;

	private static final float FADE_SPEED = 1.0f / 125.0f;

	public static void setTargetActive(boolean active) {
		targetFade = active ? 1.0f : 0.0f;
		// The first call after startup or resetSync snaps the level to the goal with no fade.
		if (!snapped) {
			snapped = true;
			currentFade = targetFade;
		}
	}

	public static void tick() {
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
		return targetFade > 0.0f;
	}

	public static void resetSync() {
		snapped = false;
	}
}
