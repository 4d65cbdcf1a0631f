// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.core.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/** Every registered object by registry, and the id of each object. */
public class BuiltInRegistries {
	private static final Map<ResourceKey<?>, Map<Identifier, Object>> ENTRIES = new LinkedHashMap<>();
	private static final Map<Object, Identifier> KEYS = new IdentityHashMap<>();

	public static void register(ResourceKey<?> registry, Identifier id, Object value) {
		// A repeated id silently replaces the entry; the game's registries refuse duplicates.
		ENTRIES.computeIfAbsent(registry, r -> new LinkedHashMap<>()).put(id, value);
		KEYS.put(value, id);
	}

	public static Map<Identifier, Object> entries(ResourceKey<?> registry) {
		return ENTRIES.getOrDefault(registry, Map.of());
	}

	public static Identifier getKey(Object value) {
		return KEYS.get(value);
	}
}
