// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.textures.GpuSampler;
import com.mojang.blaze3d.textures.GpuTextureView;

public abstract class AbstractTexture {
	protected GpuTextureView textureView;
	protected GpuSampler sampler;

	public GpuTextureView getTextureView() {
		return textureView;
	}

	public GpuSampler getSampler() {
		return sampler;
	}
}
