package net.mcreator.scaryevents.client;

import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

public class BloodMoonRenderHandler {

	/**
	 * Does nothing; Blood Moon tinting is handled by SkyColorFix.
	 */
	public static void onRenderLevelStage(RenderLevelStageEvent event) {
	}
}
