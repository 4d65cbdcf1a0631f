// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.serialization;

public interface RecordBuilder<T> {
	RecordBuilder<T> add(String key, T value);

	DataResult<T> build(T prefix);
}
