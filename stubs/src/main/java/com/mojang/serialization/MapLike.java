// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.serialization;

public interface MapLike<T> {
	T get(String key);
}
