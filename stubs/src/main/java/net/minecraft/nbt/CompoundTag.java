// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Keeps tags by key in insertion order; getBoolean and getInt read any numeric tag, otherwise
 * empty.
 */
public class CompoundTag implements Tag {
	public static final byte ID = 10;
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return ID;
	}

	public Map<String, Tag> entries() {
		return tags;
	}

	public void put(String key, Tag value) {
		tags.put(key, value);
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public void putBoolean(String key, boolean value) {
		put(key, new ByteTag((byte) (value ? 1 : 0)));
	}

	public void putInt(String key, int value) {
		put(key, new IntTag(value));
	}

	public Optional<Boolean> getBoolean(String key) {
		return number(key).map(n -> n.byteValue() != 0);
	}

	public Optional<Integer> getInt(String key) {
		return number(key).map(Number::intValue);
	}

	private Optional<Number> number(String key) {
		Tag tag = tags.get(key);
		return tag == null ? Optional.empty() : tag.asNumber();
	}
}
