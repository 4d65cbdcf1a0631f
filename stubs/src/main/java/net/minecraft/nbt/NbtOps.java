// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;

public class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();

	@Override
	public Tag empty() {
		// The game's empty value is the end tag; here it is an empty compound.
		return new CompoundTag();
	}

	@Override
	public Tag createBoolean(boolean value) {
		return new ByteTag((byte) (value ? 1 : 0));
	}

	@Override
	public Tag createInt(int value) {
		return new IntTag(value);
	}

	@Override
	public DataResult<Boolean> getBooleanValue(Tag input) {
		return getNumberValue(input).map(n -> n.byteValue() != 0);
	}

	@Override
	public DataResult<Number> getNumberValue(Tag input) {
		return input.asNumber().map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Not a number: " + input));
	}

	@Override
	public DataResult<MapLike<Tag>> getMap(Tag input) {
		if (input instanceof CompoundTag compound)
			return DataResult.success(compound::get);
		return DataResult.error(() -> "Not a map: " + input);
	}

	@Override
	public RecordBuilder<Tag> mapBuilder() {
		CompoundTag built = new CompoundTag();
		return new RecordBuilder<>() {
			@Override
			public RecordBuilder<Tag> add(String key, Tag value) {
				built.put(key, value);
				return this;
			}

			@Override
			public DataResult<Tag> build(Tag prefix) {
				if (!(prefix instanceof CompoundTag compound))
					return DataResult.error(() -> "Cannot add a map to " + prefix);
				CompoundTag result = new CompoundTag();
				result.entries().putAll(compound.entries());
				result.entries().putAll(built.entries());
				return DataResult.success(result);
			}
		};
	}
}
