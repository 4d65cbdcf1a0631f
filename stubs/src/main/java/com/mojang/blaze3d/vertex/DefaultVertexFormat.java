// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	/** Three position floats. */
	public static final VertexFormat POSITION = new VertexFormat(12);
	/** Three position floats and two texture coordinates. */
	public static final VertexFormat POSITION_TEX = new VertexFormat(20);
}
