package net.mcreator.scaryevents.client;

import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

public class BloodySkyRenderHandler {

	/**
	 * Does nothing; Bloody Sky tinting is handled by SkyColorFix.
	 */
	public static void onRenderLevelStage(RenderLevelStageEvent event) {
	}
}
