// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.state.LevelRenderState;
import net.neoforged.bus.api.Event;

public abstract class RenderLevelStageEvent extends Event {
	private final LevelRenderState levelRenderState;

	protected RenderLevelStageEvent(LevelRenderState levelRenderState) {
		this.levelRenderState = levelRenderState;
	}

	public LevelRenderState getLevelRenderState() {
		return levelRenderState;
	}

	/** Fired once the sky of the frame is drawn. */
	public static class AfterSky extends RenderLevelStageEvent {
		public AfterSky(LevelRenderState levelRenderState) {
			super(levelRenderState);
		}
	}
}
