/*
 * Holds one level's eclipse state, an active flag and three day counters, and persists it in two
 * ways. The first is CODEC, which TYPE hands to the level's saved-data storage. The second is the
 * CompoundTag pair save and load. get returns the stored instance, or builds one with the
 * no-argument constructor when none exists yet. Both the decoder and load substitute defaults for
 * keys that are absent, so a partial map still produces a usable object.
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

public class SolarEclipseSavedData extends SavedData {

	/**
	 * Writes the four fields as a flat map under the same keys that save uses, then merges that
	 * map onto prefix.
	 */
	public static final Codec<SolarEclipseSavedData> CODEC = Codec.of(new Encoder<SolarEclipseSavedData>() {
		@Override
		public <T> DataResult<T> encode(SolarEclipseSavedData value, DynamicOps<T> ops, T prefix) {
			RecordBuilder<T> builder = ops.mapBuilder();
			builder.add("active", ops.createBoolean(value.active));
			builder.add("daysSinceLastEclipse", ops.createInt(value.daysSinceLastEclipse));
			builder.add("nextEclipseInDays", ops.createInt(value.nextEclipseInDays));
			builder.add("activeDurationDays", ops.createInt(value.activeDurationDays));
			return builder.build(prefix);
		}
	}, new Decoder<SolarEclipseSavedData>() {
		@Override
		public <T> DataResult<Pair<SolarEclipseSavedData, T>> decode(DynamicOps<T> ops, T input) {
			// A non-map input returns getMap's error result. Otherwise the whole input is passed
			// back as the remainder, not just the unread keys.
			return ops.getMap(input).map(map -> Pair.of(new SolarEclipseSavedData(ops, map), input));
		}
	});

	/**
	 * Binds the storage id, the factory for a fresh instance and the codec; DataFixTypes.LEVEL
	 * selects which data fixers are applied when the data is read.
	 */
	public static final SavedDataType<SolarEclipseSavedData> TYPE = new SavedDataType<>(Identifier.fromNamespaceAndPath("scary_events", "solar_eclipse"),
			SolarEclipseSavedData::new, CODEC, DataFixTypes.LEVEL);

	/**
	 * These fields are public and written directly; the storage writes this object only after it
	 * has been marked dirty.
	 */
	public boolean active = false;
	public int daysSinceLastEclipse = 0;
	public int nextEclipseInDays;
	public int activeDurationDays = 0;

	public SolarEclipseSavedData() {
		// nextInt(8) yields 0 to 7, so a fresh instance waits 7 to 14 days; for example, a roll of
		// 3 gives 10.
		this.nextEclipseInDays = 7 + new Random().nextInt(8);
	}

	/**
	 * Used only by the decoder. Unlike the public constructor it draws no random number, so a
	 * missing nextEclipseInDays becomes exactly 7.
	 */
	private <T> SolarEclipseSavedData(DynamicOps<T> ops, MapLike<T> map) {
		this.active = getBoolean(ops, map, "active", false);
		this.daysSinceLastEclipse = getInt(ops, map, "daysSinceLastEclipse", 0);
		this.nextEclipseInDays = getInt(ops, map, "nextEclipseInDays", 7);
		this.activeDurationDays = getInt(ops, map, "activeDurationDays", 0);
	}

	public CompoundTag save(CompoundTag tag) {
		tag.putBoolean("active", this.active);
		tag.putInt("daysSinceLastEclipse", this.daysSinceLastEclipse);
		tag.putInt("nextEclipseInDays", this.nextEclipseInDays);
		tag.putInt("activeDurationDays", this.activeDurationDays);
		return tag;
	}

	public static SolarEclipseSavedData get(ServerLevel level) {
		SavedDataStorage storage = level.getDataStorage();
		if (storage == null) {
			return null;
		}
		// Returns the cached instance. On first use it loads the instance through CODEC, or
		// creates it through the no-argument constructor if nothing is stored.
		return storage.computeIfAbsent(TYPE);
	}

	public static SolarEclipseSavedData load(CompoundTag tag) {
		// The random delay rolled by this constructor is always overwritten below, with 7 when the
		// key is absent.
		SolarEclipseSavedData data = new SolarEclipseSavedData();
		data.active = tag.getBoolean("active").orElse(false);
		data.daysSinceLastEclipse = tag.getInt("daysSinceLastEclipse").orElse(0);
		data.nextEclipseInDays = tag.getInt("nextEclipseInDays").orElse(7);
		data.activeDurationDays = tag.getInt("activeDurationDays").orElse(0);
		return data;
	}

	private static <T> boolean getBoolean(DynamicOps<T> ops, MapLike<T> map, String key, boolean fallback) {
		T value = map.get(key);
		return value == null ? fallback : ops.getBooleanValue(value).result().orElse(fallback);
	}

	private static <T> int getInt(DynamicOps<T> ops, MapLike<T> map, String key, int fallback) {
		T value = map.get(key);
		if (value == null) {
			return fallback;
		}
		// Any numeric type is accepted and truncated by intValue, so 3.9 becomes 3. A value that
		// is not a number falls back exactly like a missing key.
		return ops.getNumberValue(value).result().map(Number::intValue).orElse(fallback);
	}

}
