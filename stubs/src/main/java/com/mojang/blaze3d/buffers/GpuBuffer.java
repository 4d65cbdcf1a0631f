// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.buffers;

import java.nio.ByteBuffer;

/** Keeps what it was given (contents may be null); nothing reaches a GPU. */
public record GpuBuffer(String label, int usage, long size, ByteBuffer contents) {
	public static final int USAGE_INDEX = 64;
	public static final int USAGE_VERTEX = 32;
	public static final int USAGE_UNIFORM = 128;
}
