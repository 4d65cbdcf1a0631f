/*
 * Persists the dark-night schedule for a level: the on flag, days since the last start, the drawn
 * gap and the length of the current run. CODEC reads and writes these four fields as a map for the
 * storage entry that TYPE names, and get returns the shared entry for a level. load and save offer
 * the same round trip directly on a CompoundTag. DarkNightEvent copies its state into these fields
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

public class DarkNightSavedData extends SavedData {
	/**
	 * Key strings here must match the decoder, save and load exactly; a mismatch silently resets
	 * that field to its fallback on the next read.
	 */
	public static final Codec<DarkNightSavedData> CODEC = Codec.of(new Encoder<DarkNightSavedData>() {
		@Override
		public <T> DataResult<T> encode(DarkNightSavedData value, DynamicOps<T> ops, T prefix) {
			RecordBuilder<T> builder = ops.mapBuilder();
			builder.add("active", ops.createBoolean(value.active));
			builder.add("daysSinceLastDarkNight", ops.createInt(value.daysSinceLastDarkNight));
			builder.add("nextDarkNightInDays", ops.createInt(value.nextDarkNightInDays));
			builder.add("activeDurationDays", ops.createInt(value.activeDurationDays));
			return builder.build(prefix);
		}
	}, new Decoder<DarkNightSavedData>() {
		@Override
		public <T> DataResult<Pair<DarkNightSavedData, T>> decode(DynamicOps<T> ops, T input) {
			// If the input is not a map, the result carries an error and no instance is built.
			return ops.getMap(input).map(map -> Pair.of(new DarkNightSavedData(ops, map), input));
		}
	});
	public static final SavedDataType<DarkNightSavedData> TYPE = new SavedDataType<>(Identifier.fromNamespaceAndPath("scary_events", "dark_night"),
			DarkNightSavedData::new, CODEC, DataFixTypes.LEVEL);

	public boolean active = false;
	public int daysSinceLastDarkNight = 0;
	public int nextDarkNightInDays;
	public int activeDurationDays = 0;

	public DarkNightSavedData() {
		// nextInt(3) adds 0 to 2, so the first gap is 4, 5 or 6 days.
		this.nextDarkNightInDays = 4 + new Random().nextInt(3); // Default 4-6 days
	}

	private <T> DarkNightSavedData(DynamicOps<T> ops, MapLike<T> state) {
		this.active = getBoolean(ops, state, "active", false);
		this.daysSinceLastDarkNight = getInt(ops, state, "daysSinceLastDarkNight", 0);
		// A missing key gives a fixed 4, the shortest gap the constructor can draw.
		this.nextDarkNightInDays = getInt(ops, state, "nextDarkNightInDays", 4);
		this.activeDurationDays = getInt(ops, state, "activeDurationDays", 0);
	}

	public CompoundTag save(CompoundTag nbt) {
		nbt.putBoolean("active", this.active);
		nbt.putInt("daysSinceLastDarkNight", this.daysSinceLastDarkNight);
		nbt.putInt("nextDarkNightInDays", this.nextDarkNightInDays);
		nbt.putInt("activeDurationDays", this.activeDurationDays);
		return nbt;
	}

	public static DarkNightSavedData get(ServerLevel level) {
		SavedDataStorage storage = level.getDataStorage();
		// Returns null for a level without data storage; DarkNightEvent skips loading and saving
		// in that case.
		if (storage == null)
			return null;
		// Hands back the cached instance for TYPE, or creates it from stored data or the
		// no-argument constructor.
		return storage.computeIfAbsent(TYPE);
	}

	public static DarkNightSavedData load(CompoundTag nbt) {
		// The constructor's random gap is overwritten just below, so a tag without
		// nextDarkNightInDays ends up with 4, not a random value.
		DarkNightSavedData data = new DarkNightSavedData();
		data.active = nbt.getBoolean("active").orElse(false);
		data.daysSinceLastDarkNight = nbt.getInt("daysSinceLastDarkNight").orElse(0);
		data.nextDarkNightInDays = nbt.getInt("nextDarkNightInDays").orElse(4);
		data.activeDurationDays = nbt.getInt("activeDurationDays").orElse(0);
		return data;
	}

	private static <T> boolean getBoolean(DynamicOps<T> ops, MapLike<T> state, String key, boolean fallback) {
		T value = state.get(key);
		// A present value that is not a boolean also gives the fallback.
		return value == null ? fallback : ops.getBooleanValue(value).result().orElse(fallback);
	}

	private static <T> int getInt(DynamicOps<T> ops, MapLike<T> state, String key, int fallback) {
		T value = state.get(key);
		if (value == null)
			return fallback;
		// Numbers of any width are cut to int, so 4.8 reads as 4; anything that is not a number
		// gives the fallback.
		return ops.getNumberValue(value).result().map(Number::intValue).orElse(fallback);
	}
}
