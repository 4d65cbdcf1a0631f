// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.vertex;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferBuilder implements AutoCloseable {
	final ByteBuffer buffer;

	private ByteBufferBuilder(int capacity) {
		this.buffer = ByteBuffer.allocate(capacity).order(ByteOrder.nativeOrder());
	}

	/** A buffer that holds exactly this many bytes and throws when more are written. */
	public static ByteBufferBuilder exactlySized(int capacity) {
		return new ByteBufferBuilder(capacity);
	}

	/**
	 * Does nothing here, where the game frees the builder's memory.
	 */
	@Override
	public void close() {
	}
}
