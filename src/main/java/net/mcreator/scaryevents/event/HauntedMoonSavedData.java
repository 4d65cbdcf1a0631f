/*
 * Persists the haunted-moon schedule for a level in four public fields: the on flag, days since
 * the last start, the drawn gap and the current run length. CODEC converts them to and from a map
 * for the storage entry that TYPE registers, and get returns that single entry per level storage.
 * save writes the same keys to a CompoundTag. HauntedMoonEvent copies its state into these fields
 * and marks the instance dirty so the storage writes it.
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

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.level.storage.SavedDataStorage;

public class HauntedMoonSavedData extends SavedData {
	/**
	 * The encoder writes all four fields under the same names that the decoder and save use.
	 */
	public static final Codec<HauntedMoonSavedData> CODEC = Codec.of(new Encoder<HauntedMoonSavedData>() {
		@Override
		public <T> DataResult<T> encode(HauntedMoonSavedData value, DynamicOps<T> ops, T prefix) {
			RecordBuilder<T> builder = ops.mapBuilder();
			builder.add("active", ops.createBoolean(value.active));
			builder.add("daysSinceLastHauntedMoon", ops.createInt(value.daysSinceLastHauntedMoon));
			builder.add("nextHauntedMoonInDays", ops.createInt(value.nextHauntedMoonInDays));
			builder.add("activeDurationDays", ops.createInt(value.activeDurationDays));
			return builder.build(prefix);
		}
	}, new Decoder<HauntedMoonSavedData>() {
		@Override
		public <T> DataResult<Pair<HauntedMoonSavedData, T>> decode(DynamicOps<T> ops, T input) {
			// Decoding needs map-shaped input; anything else gives an error result. The input is
			// returned unchanged as the leftover.
			return ops.getMap(input).map(map -> Pair.of(new HauntedMoonSavedData(ops, map), input));
		}
	});
	public static final SavedDataType<HauntedMoonSavedData> TYPE = new SavedDataType<>(
			Identifier.fromNamespaceAndPath("scary_events", "haunted_moon"), HauntedMoonSavedData::new, CODEC, DataFixTypes.LEVEL);

	public boolean active = false;
	public int daysSinceLastHauntedMoon = 0;
	public int nextHauntedMoonInDays;
	public int activeDurationDays = 0;

	public HauntedMoonSavedData() {
		// A new schedule draws a gap of 8, 9 or 10 days.
		this.nextHauntedMoonInDays = 8 + new Random().nextInt(3);
	}

	private <T> HauntedMoonSavedData(DynamicOps<T> ops, MapLike<T> state) {
		this.active = getBoolean(ops, state, "active", false);
		this.daysSinceLastHauntedMoon = getInt(ops, state, "daysSinceLastHauntedMoon", 0);
		// A map without this key gives a fixed 8 instead of a random draw.
		this.nextHauntedMoonInDays = getInt(ops, state, "nextHauntedMoonInDays", 8);
		this.activeDurationDays = getInt(ops, state, "activeDurationDays", 0);
	}

	public CompoundTag save(CompoundTag nbt) {
		nbt.putBoolean("active", this.active);
		nbt.putInt("daysSinceLastHauntedMoon", this.daysSinceLastHauntedMoon);
		nbt.putInt("nextHauntedMoonInDays", this.nextHauntedMoonInDays);
		nbt.putInt("activeDurationDays", this.activeDurationDays);
		return nbt;
	}

	public static HauntedMoonSavedData get(ServerLevel level) {
		SavedDataStorage storage = level.getDataStorage();
		// Null signals a level without data storage; HauntedMoonEvent then leaves its state
		// unchanged.
		if (storage == null)
			return null;
		// Returns the registered instance, loading it from disk or constructing it only when none
		// is held yet.
		return storage.computeIfAbsent(TYPE);
	}

	private static <T> boolean getBoolean(DynamicOps<T> ops, MapLike<T> state, String key, boolean fallback) {
		T value = state.get(key);
		// Missing or non-boolean values both give the fallback.
		return value == null ? fallback : ops.getBooleanValue(value).result().orElse(fallback);
	}

	private static <T> int getInt(DynamicOps<T> ops, MapLike<T> state, String key, int fallback) {
		T value = state.get(key);
		if (value == null)
			return fallback;
		// intValue truncates any numeric form, for example 9.7 becomes 9; a value that is not a
		// number gives the fallback.
		return ops.getNumberValue(value).result().map(Number::intValue).orElse(fallback);
	}
}
