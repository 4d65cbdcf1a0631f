// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.resources.Identifier;

public class RenderPipelines {
	public static final RenderPipeline SKY = new RenderPipeline(Identifier.withDefaultNamespace("pipeline/sky"));
	public static final RenderPipeline CELESTIAL = new RenderPipeline(Identifier.withDefaultNamespace("pipeline/celestial"));
}
