// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.serialization;

public interface Encoder<A> {
	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		return encode(input, ops, ops.empty());
	}
}
