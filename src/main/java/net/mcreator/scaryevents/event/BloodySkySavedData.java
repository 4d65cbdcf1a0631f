/*
 * Keeps the bloody-sky schedule for a server level: whether it is active, the days since it last
 * started, the days to wait before the next start, and how many days the current run has lasted.
 * CODEC turns these four public fields into a key-value map and reads them back, and TYPE links
 * that codec and the no-argument constructor to one storage key. get then hands every caller the
 * same instance per level storage; callers edit the fields and mark the instance dirty so it gets
 * written.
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

public class BloodySkySavedData extends SavedData {
	/**
	 * The encoder, the decoder and save must all use the same four key strings; a key changed in
	 * only one of them is read back as its fallback.
	 */
	public static final Codec<BloodySkySavedData> CODEC = Codec.of(new Encoder<BloodySkySavedData>() {
		@Override
		public <T> DataResult<T> encode(BloodySkySavedData value, DynamicOps<T> ops, T prefix) {
			RecordBuilder<T> builder = ops.mapBuilder();
			builder.add("active", ops.createBoolean(value.active));
			builder.add("daysSinceLastBloodySky", ops.createInt(value.daysSinceLastBloodySky));
			builder.add("nextBloodySkyInDays", ops.createInt(value.nextBloodySkyInDays));
			builder.add("activeDurationDays", ops.createInt(value.activeDurationDays));
			return builder.build(prefix);
		}
	}, new Decoder<BloodySkySavedData>() {
		@Override
		public <T> DataResult<Pair<BloodySkySavedData, T>> decode(DynamicOps<T> ops, T input) {
			// getMap fails when the input is not a map, so the caller gets an error result rather
			// than an object; the whole input is passed through as the leftover value.
			return ops.getMap(input).map(map -> Pair.of(new BloodySkySavedData(ops, map), input));
		}
	});
	public static final SavedDataType<BloodySkySavedData> TYPE = new SavedDataType<>(
			Identifier.fromNamespaceAndPath("scary_events", "bloody_sky"), BloodySkySavedData::new, CODEC, DataFixTypes.LEVEL);

	public boolean active = false;
	public int daysSinceLastBloodySky = 0;
	public int nextBloodySkyInDays;
	public int activeDurationDays = 0;

	public BloodySkySavedData() {
		// nextInt(3) returns 0 to 2, so a fresh schedule waits 5, 6 or 7 days.
		this.nextBloodySkyInDays = 5 + new Random().nextInt(3);
	}

	private <T> BloodySkySavedData(DynamicOps<T> ops, MapLike<T> state) {
		this.active = getBoolean(ops, state, "active", false);
		this.daysSinceLastBloodySky = getInt(ops, state, "daysSinceLastBloodySky", 0);
		// A stored map without this key gets a fixed 5, not the random 5 to 7 of the no-argument
		// constructor.
		this.nextBloodySkyInDays = getInt(ops, state, "nextBloodySkyInDays", 5);
		this.activeDurationDays = getInt(ops, state, "activeDurationDays", 0);
	}

	public CompoundTag save(CompoundTag nbt) {
		nbt.putBoolean("active", this.active);
		nbt.putInt("daysSinceLastBloodySky", this.daysSinceLastBloodySky);
		nbt.putInt("nextBloodySkyInDays", this.nextBloodySkyInDays);
		nbt.putInt("activeDurationDays", this.activeDurationDays);
		return nbt;
	}

	public static BloodySkySavedData get(ServerLevel level) {
		SavedDataStorage storage = level.getDataStorage();
		// Gives null when the level has no data storage, so callers have to handle a missing
		// result.
		if (storage == null)
			return null;
		// Returns the instance already held under TYPE's key; if there is none, it is decoded from
		// disk when stored, otherwise built with the no-argument constructor.
		return storage.computeIfAbsent(TYPE);
	}

	private static <T> boolean getBoolean(DynamicOps<T> ops, MapLike<T> state, String key, boolean fallback) {
		T value = state.get(key);
		return value == null ? fallback : ops.getBooleanValue(value).result().orElse(fallback);
	}

	private static <T> int getInt(DynamicOps<T> ops, MapLike<T> state, String key, int fallback) {
		T value = state.get(key);
		if (value == null)
			return fallback;
		// Any numeric form is accepted and cut down by intValue, so a stored 6.9 reads as 6; a
		// value that is not a number gives the fallback.
		return ops.getNumberValue(value).result().map(Number::intValue).orElse(fallback);
	}
}
