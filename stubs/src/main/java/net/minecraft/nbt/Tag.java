// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.nbt;

import java.util.Optional;

public interface Tag {
	byte getId();

	default Optional<Number> asNumber() {
		return Optional.empty();
	}
}
