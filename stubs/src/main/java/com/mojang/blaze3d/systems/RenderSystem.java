// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4fStack;
import org.joml.Matrix4fc;
import org.joml.Vector3fc;
import org.joml.Vector4fc;

public class RenderSystem {
	/** The draws recorded since the frame began. */
	public static final List<String> DRAWS = new ArrayList<>();
	private static final GpuDevice DEVICE = new GpuDevice();
	private static final Matrix4fStack MODEL_VIEW = new Matrix4fStack(16);
	private static final DynamicUniforms DYNAMIC_UNIFORMS = new DynamicUniforms();

	public static void beginFrame() {
		DRAWS.clear();
	}

	public static GpuDevice getDevice() {
		return DEVICE;
	}

	public static Matrix4fStack getModelViewStack() {
		return MODEL_VIEW;
	}

	public static Matrix4fc getModelViewMatrix() {
		return MODEL_VIEW;
	}

	public static DynamicUniforms getDynamicUniforms() {
		return DYNAMIC_UNIFORMS;
	}

	/**
	 * Binds an empty buffer labelled projection instead of the game's projection matrix.
	 */
	public static void bindDefaultUniforms(RenderPass pass) {
		pass.setUniform("Projection", new GpuBufferSlice(new GpuBuffer("projection", GpuBuffer.USAGE_UNIFORM, 64, null), 0, 64));
	}

	public static AutoStorageIndexBuffer getSequentialBuffer(VertexFormat.Mode mode) {
		return new AutoStorageIndexBuffer(mode);
	}

	public static class DynamicUniforms {
		/** The slice is labelled with the colour it carries, so a recorded draw shows it. */
		public GpuBufferSlice writeTransform(Matrix4fc modelView, Vector4fc colorModulator, Vector3fc modelOffset, Matrix4fc textureMatrix) {
			String color = String.format("colour %.2f %.2f %.2f %.2f", colorModulator.x(), colorModulator.y(), colorModulator.z(), colorModulator.w());
			return new GpuBufferSlice(new GpuBuffer(color, GpuBuffer.USAGE_UNIFORM, 160, null), 0, 160);
		}
	}

	/** Indices that draw each group of the mode's vertices as triangles. */
	public static class AutoStorageIndexBuffer {
		private final VertexFormat.Mode mode;

		AutoStorageIndexBuffer(VertexFormat.Mode mode) {
			this.mode = mode;
		}

		/**
		 * Makes a new buffer on every call, where the game keeps one buffer and grows it.
		 */
		public GpuBuffer getBuffer(int indexCount) {
			return new GpuBuffer("sequential " + mode + " indices", GpuBuffer.USAGE_INDEX, (long) indexCount * type().bytes, null);
		}

		/**
		 * Always SHORT here; the game switches to INT once the vertex count needs it.
		 */
		public VertexFormat.IndexType type() {
			return VertexFormat.IndexType.SHORT;
		}
	}
}
