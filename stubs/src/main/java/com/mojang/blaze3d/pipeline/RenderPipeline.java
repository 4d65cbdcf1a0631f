// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.Identifier;

/** A pipeline's name and the primitive mode its vertices are drawn in; shaders and depth state are not kept. */
public record RenderPipeline(Identifier location, VertexFormat.Mode mode) {
	/**
	 * Snippets, shaders and depth writes are dropped in this stub; the real builder keeps them
	 * all.
	 */
	public static Builder builder(Snippet... snippets) {
		return new Builder();
	}

	public record Snippet() {
	}

	public static class Builder {
		private Identifier location;
		private VertexFormat.Mode mode;

		public Builder withLocation(Identifier location) {
			this.location = location;
			return this;
		}

		public Builder withVertexShader(String shader) {
			return this;
		}

		public Builder withFragmentShader(String shader) {
			return this;
		}

		public Builder withDepthWrite(boolean depthWrite) {
			return this;
		}

		public Builder withVertexFormat(VertexFormat format, VertexFormat.Mode mode) {
			this.mode = mode;
			return this;
		}

		public RenderPipeline build() {
			return new RenderPipeline(location, mode);
		}
	}
}
