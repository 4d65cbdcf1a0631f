// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.vertex;

import java.nio.ByteBuffer;

public record MeshData(ByteBuffer vertexBuffer, DrawState drawState) implements AutoCloseable {
	/**
	 * Does nothing, where the game frees the vertex buffer.
	 */
	@Override
	public void close() {
	}

	public record DrawState(VertexFormat format, int vertexCount, VertexFormat.Mode mode) {
	}
}
