/*
 * Persists the creepy-eyes timer for a level as three public fields: the on flag, ticks spent
 * active and ticks left to wait. CODEC maps these fields to and from a key-value map for the
 * storage entry that TYPE names, and get returns that shared entry. load and save read and write
 * the same keys directly on a CompoundTag, with the same fallbacks as the decoder.
 */
package net.mcreator.scaryevents.event;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Decoder;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.Encoder;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.level.storage.SavedDataStorage;

public class CreepyEyesSavedData extends SavedData {
	public static final Codec<CreepyEyesSavedData> CODEC = Codec.of(new Encoder<CreepyEyesSavedData>() {
		@Override
		public <T> DataResult<T> encode(CreepyEyesSavedData value, DynamicOps<T> ops, T prefix) {
			RecordBuilder<T> builder = ops.mapBuilder();
			builder.add("active", ops.createBoolean(value.active));
			builder.add("ticksActive", ops.createInt(value.ticksActive));
			builder.add("ticksUntilNext", ops.createInt(value.ticksUntilNext));
			return builder.build(prefix);
		}
	}, new Decoder<CreepyEyesSavedData>() {
		@Override
		public <T> DataResult<Pair<CreepyEyesSavedData, T>> decode(DynamicOps<T> ops, T input) {
			// A non-map input produces an error result instead of an instance; the input itself is
			// returned as the unconsumed rest.
			return ops.getMap(input).map(map -> Pair.of(new CreepyEyesSavedData(ops, map), input));
		}
	});
	public static final SavedDataType<CreepyEyesSavedData> TYPE = new SavedDataType<>(
			Identifier.fromNamespaceAndPath("scary_events", "creepy_eyes"), CreepyEyesSavedData::new, CODEC, DataFixTypes.LEVEL);

	public boolean active = false;
	public int ticksActive = 0;
	/**
	 * A new instance starts at 0; CreepyEyesEvent.loadFromDisk replaces a wait of 0 or less with a
	 * random one when the event is off.
	 */
	public int ticksUntilNext = 0;

	public CreepyEyesSavedData() {
		super();
	}

	private <T> CreepyEyesSavedData(DynamicOps<T> ops, MapLike<T> state) {
		this.active = getBoolean(ops, state, "active", false);
		this.ticksActive = getInt(ops, state, "ticksActive", 0);
		this.ticksUntilNext = getInt(ops, state, "ticksUntilNext", 0);
	}

	public CompoundTag save(CompoundTag nbt) {
		nbt.putBoolean("active", this.active);
		nbt.putInt("ticksActive", this.ticksActive);
		nbt.putInt("ticksUntilNext", this.ticksUntilNext);
		return nbt;
	}

	public static CreepyEyesSavedData get(ServerLevel level) {
		SavedDataStorage storage = level.getDataStorage();
		// Null is returned when the level has no storage.
		if (storage == null)
			return null;
		// Reuses the instance already registered under TYPE, or creates one through the decoder or
		// the no-argument constructor.
		return storage.computeIfAbsent(TYPE);
	}

	/**
	 * Each tag that is absent falls back to the decoder's value, so an empty tag gives an inactive
	 * timer with both counts at 0.
	 */
	public static CreepyEyesSavedData load(CompoundTag nbt) {
		CreepyEyesSavedData data = new CreepyEyesSavedData();
		data.active = nbt.getBoolean("active").orElse(false);
		data.ticksActive = nbt.getInt("ticksActive").orElse(0);
		data.ticksUntilNext = nbt.getInt("ticksUntilNext").orElse(0);
		return data;
	}

	private static <T> boolean getBoolean(DynamicOps<T> ops, MapLike<T> state, String key, boolean fallback) {
		T value = state.get(key);
		// A value that the ops cannot read as a boolean also gives the fallback.
		return value == null ? fallback : ops.getBooleanValue(value).result().orElse(fallback);
	}

	private static <T> int getInt(DynamicOps<T> ops, MapLike<T> state, String key, int fallback) {
		T value = state.get(key);
		if (value == null)
			return fallback;
		// intValue truncates fractional numbers, for example 30.5 becomes 30.
		return ops.getNumberValue(value).result().map(Number::intValue).orElse(fallback);
	}
}
