/*
 * Tracks a Blood Moon fade level from 0 to 1 that SkyColorFix reads for sky, fog and moon tinting.
 * The first setTargetActive after startup or resetSync copies the goal straight into the level, so
 * joining mid-event skips the fade; after that, each tick moves it one step toward the goal.
 */
package net.mcreator.scaryevents.client;

import org.joml.Vector4f;

public class BloodMoonClientFade {

	private static volatile float currentFade = 0.0f;
	private static volatile float targetFade = 0.0f;
	private static volatile boolean snapped = false;

	/**
	 * A full 0-to-1 fade takes 125 ticks; after 50 ticks the level is 0.4.
	 */
	private static final float FADE_SPEED = 1.0f / 125.0f;

	public static void setTargetActive(boolean active) {
		targetFade = active ? 1.0f : 0.0f;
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

	/** Blood-red moon tint scaled by the given brightness. */
	public static Vector4f getMoonColor(float brightness) {
		float moonR = 0.72f;
		float moonG = 0.08f;
		float moonB = 0.04f;  // very little blue so it stays blood red
		return new Vector4f(moonR * brightness, moonG * brightness, moonB * brightness, 1.0f);
	}
}
