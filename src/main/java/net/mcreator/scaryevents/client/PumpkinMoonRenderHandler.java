package net.mcreator.scaryevents.client;

import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

/**
 * No-op render stage handler.
 */
public class PumpkinMoonRenderHandler {
	/**
	 * Has no subscription annotation, so it runs only if something calls it directly.
	 */
	public static void onRenderLevelStage(RenderLevelStageEvent event) {
		// Intentionally empty.
	}
}
