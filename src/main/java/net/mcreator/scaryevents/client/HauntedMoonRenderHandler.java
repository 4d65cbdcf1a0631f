package net.mcreator.scaryevents.client;

import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

public class HauntedMoonRenderHandler {

	/**
	 * Does nothing; sky/fog tinting is handled by SkyColorFix for all events uniformly.
	 */
	public static void onRenderLevelStage(RenderLevelStageEvent event) {
	}
}
