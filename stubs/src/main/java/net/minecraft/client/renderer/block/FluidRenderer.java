// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer.block;

import net.minecraft.util.ARGB;

/** The target of the fluid mixin: a face colour is shaded through ARGB.scaleRGB. */
public class FluidRenderer {
	/**
	 * The game's tesselate writes fluid vertices; this only shades a colour.
	 */
	public int tesselate(int color, float shade) {
		return ARGB.scaleRGB(color, shade);
	}
}
