// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.textures.GpuSampler;
import com.mojang.blaze3d.textures.GpuTextureView;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the state it is given and records each draw in RenderSystem's list for the frame. */
public class RenderPass implements AutoCloseable {
	private final String label;
	private final Map<String, String> bindings = new LinkedHashMap<>();
	private RenderPipeline pipeline;

	RenderPass(String label) {
		this.label = label;
	}

	public void setPipeline(RenderPipeline pipeline) {
		this.pipeline = pipeline;
	}

	public void setUniform(String name, GpuBufferSlice slice) {
		bindings.put(name, slice.buffer().label());
	}

	public void bindTexture(String name, GpuTextureView texture, GpuSampler sampler) {
		bindings.put(name, texture.label());
	}

	/**
	 * The slot is ignored here, so a second vertex buffer replaces the first under one key.
	 */
	public void setVertexBuffer(int slot, GpuBuffer buffer) {
		bindings.put("vertices", buffer.label());
	}

	public void setIndexBuffer(GpuBuffer buffer, VertexFormat.IndexType type) {
		bindings.put("indices", buffer.label());
	}

	public void draw(int firstVertex, int vertexCount) {
		record(vertexCount + " vertices");
	}

	public void drawIndexed(int baseVertex, int firstIndex, int indexCount, int instanceCount) {
		record(indexCount + " indices");
	}

	private void record(String count) {
		if (pipeline == null)
			throw new IllegalStateException("No pipeline set for " + label);
		RenderSystem.DRAWS.add(label + " (" + pipeline.location() + ", " + pipeline.mode() + ", " + count + ", " + bindings + ")");
	}

	/**
	 * Does nothing, where the game ends the pass.
	 */
	@Override
	public void close() {
	}
}
