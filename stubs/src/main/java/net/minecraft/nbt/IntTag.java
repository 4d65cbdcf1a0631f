// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.nbt;

import java.util.Optional;

public record IntTag(int value) implements Tag {
	public static final byte ID = 3;

	@Override
	public byte getId() {
		return ID;
	}

	@Override
	public Optional<Number> asNumber() {
		return Optional.of(value);
	}
}
