// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.textures.GpuTextureView;

public class RenderTarget {
	private final GpuTextureView color;
	private final GpuTextureView depth;

	public RenderTarget(int width, int height) {
		this.color = new GpuTextureView("Main colour", width, height);
		this.depth = new GpuTextureView("Main depth", width, height);
	}

	public GpuTextureView getColorTextureView() {
		return color;
	}

	public GpuTextureView getDepthTextureView() {
		return depth;
	}
}
