// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

/** The targets of the sun and moon mixins; the sky itself is not drawn by the stand-in. */
public class SkyRenderer {
	/**
	 * Empty here; the game draws the sun and moon.
	 */
	public void renderSun(float rainBrightness, PoseStack poseStack) {
	}

	public void renderMoon(float rainBrightness, PoseStack poseStack) {
	}
}
