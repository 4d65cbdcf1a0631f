/*
 * Tracks the Bloody Sky fade level from 0 to 1 like the moon events, and also rebuilds every chunk
 * render once a fade finishes. setTargetActive flags a rebuild only when the goal changes, and
 * tick fires it when the level reaches the goal.
 */
package net.mcreator.scaryevents.client;

import net.minecraft.client.Minecraft;

import org.joml.Vector4f;

public class BloodySkyClientFade {

	private static volatile float currentFade = 0.0f;
	private static volatile float targetFade = 0.0f;
	private static volatile boolean snapped = false;
	private static volatile boolean rebuildPending = false;

	private static final float FADE_SPEED = 1.0f / 125.0f;

	public static void setTargetActive(boolean active) {
		float target = active ? 1.0f : 0.0f;
		// Repeating the same target leaves rebuildPending alone, so steady updates trigger no
		// rebuild.
		if (target != targetFade) {
			targetFade = target;
			rebuildPending = true;
		}
		if (!snapped) {
			// A snap makes the level equal the goal, so any pending rebuild runs on the very next
			// tick.
			snapped = true;
			currentFade = targetFade;
		}
	}

	public static void tick() {
		// Clamping with min and max lands exactly on the goal, so the equality check below can
		// pass despite float steps.
		if (currentFade < targetFade) {
			currentFade = Math.min(currentFade + FADE_SPEED, targetFade);
		} else if (currentFade > targetFade) {
			currentFade = Math.max(currentFade - FADE_SPEED, targetFade);
		}
		// Rebuild chunks once the fade has finished after a target change
		if (currentFade == targetFade) {
			if (rebuildPending) {
				rebuildPending = false;
				rebuildChunks();
			}
		}
	}

	private static void rebuildChunks() {
		Minecraft mc = Minecraft.getInstance();
		if (mc.levelRenderer != null) {
			mc.levelRenderer.allChanged();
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

	/** Red moon tint scaled by the given brightness. */
	public static Vector4f getMoonColor(float brightness) {
		float moonR = 0.95f;
		float moonG = 0.12f;
		float moonB = 0.05f;
		return new Vector4f(moonR * brightness, moonG * brightness, moonB * brightness, 1.0f);
	}
}
