// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.textures.GpuTextureView;

import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.function.Supplier;

public class CommandEncoder {
	/**
	 * Ignores the textures and the clear values, where the game's render pass clears and draws
	 * into them.
	 */
	public RenderPass createRenderPass(Supplier<String> label, GpuTextureView colorTexture, OptionalInt clearColor, GpuTextureView depthTexture, OptionalDouble clearDepth) {
		return new RenderPass(label.get());
	}
}
