// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.serialization;

public interface DynamicOps<T> {
	T empty();

	T createBoolean(boolean value);

	T createInt(int value);

	DataResult<Boolean> getBooleanValue(T input);

	DataResult<Number> getNumberValue(T input);

	DataResult<MapLike<T>> getMap(T input);

	RecordBuilder<T> mapBuilder();
}
