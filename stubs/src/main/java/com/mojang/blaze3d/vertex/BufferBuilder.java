// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.vertex;

import java.nio.ByteBuffer;

/** Writes each vertex's floats into the builder's buffer. */
public class BufferBuilder {
	private final ByteBuffer buffer;
	private final VertexFormat.Mode mode;
	private final VertexFormat format;
	private int vertexCount;

	public BufferBuilder(ByteBufferBuilder byteBuffer, VertexFormat.Mode mode, VertexFormat format) {
		this.buffer = byteBuffer.buffer;
		this.mode = mode;
		this.format = format;
	}

	public BufferBuilder addVertex(float x, float y, float z) {
		buffer.putFloat(x).putFloat(y).putFloat(z);
		vertexCount++;
		return this;
	}

	/**
	 * Writes the floats in call order with no check against the format, unlike the game, which
	 * places each element at its offset.
	 */
	public BufferBuilder setUv(float u, float v) {
		buffer.putFloat(u).putFloat(v);
		return this;
	}

	public MeshData buildOrThrow() {
		if (vertexCount == 0)
			throw new IllegalStateException("BufferBuilder was empty");
		if (buffer.position() != vertexCount * format.getVertexSize())
			throw new IllegalStateException("Vertices do not match their format");
		return new MeshData(buffer.duplicate().flip(), new MeshData.DrawState(format, vertexCount, mode));
	}
}
