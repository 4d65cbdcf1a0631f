// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer.state;

import net.minecraft.world.phys.Vec3;

/** What a frame knows of the sky and the camera. */
public class LevelRenderState {
	public final SkyRenderState skyRenderState = new SkyRenderState();
	public final CameraRenderState cameraRenderState = new CameraRenderState();

	public static class SkyRenderState {
		public MoonPhase moonPhase = MoonPhase.FULL_MOON;
		public float moonAngle;
	}

	public static class CameraRenderState {
		public Vec3 pos = new Vec3(0, 0, 0);
	}

	public enum MoonPhase {
		FULL_MOON, WANING_GIBBOUS, THIRD_QUARTER, WANING_CRESCENT, NEW_MOON, WAXING_CRESCENT, FIRST_QUARTER, WAXING_GIBBOUS;

		public int index() {
			return ordinal();
		}
	}
}
