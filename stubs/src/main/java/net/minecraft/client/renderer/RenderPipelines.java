// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.Identifier;

public class RenderPipelines {
	public static final RenderPipeline.Snippet MATRICES_FOG_SNIPPET = new RenderPipeline.Snippet();
	/**
	 * These carry only a name and mode; the game's pipelines also define shaders and render state.
	 */
	public static final RenderPipeline SKY = new RenderPipeline(Identifier.withDefaultNamespace("pipeline/sky"), VertexFormat.Mode.TRIANGLE_FAN);
	public static final RenderPipeline CELESTIAL = new RenderPipeline(Identifier.withDefaultNamespace("pipeline/celestial"), VertexFormat.Mode.QUADS);
}
