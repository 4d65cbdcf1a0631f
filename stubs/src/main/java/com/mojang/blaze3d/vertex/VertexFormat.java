// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
	private final int vertexSize;

	VertexFormat(int vertexSize) {
		this.vertexSize = vertexSize;
	}

	public int getVertexSize() {
		return vertexSize;
	}

	public enum Mode {
		QUADS,
		TRIANGLE_FAN
	}

	/**
	 * Only SHORT here; the game also has INT.
	 */
	public enum IndexType {
		SHORT(2);

		public final int bytes;

		IndexType(int bytes) {
			this.bytes = bytes;
		}
	}
}
