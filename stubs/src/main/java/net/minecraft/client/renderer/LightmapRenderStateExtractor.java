// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.state.LightmapRenderState;

import org.joml.Vector3f;

/** Fills the lightmap state of a frame from the time of day: full sky light at noon, a tenth at night. */
public class LightmapRenderStateExtractor {
	public void extract(LightmapRenderState state, float partialTicks) {
		state.skyFactor = Math.max(0.1F, Minecraft.getInstance().level.skyBrightness());
		state.skyLightColor = new Vector3f(1.0F, 1.0F, 1.0F);
		state.ambientColor = new Vector3f(0.04F, 0.04F, 0.04F);
	}
}
