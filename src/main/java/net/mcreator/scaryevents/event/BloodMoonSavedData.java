/*
 * Stores the blood moon's four values as saved data for each level: the active flag, the days
 * since the last one, the interval until the next, and the days it has been active. get looks up
 * or creates the single instance held for TYPE in the level's data storage. A fresh instance draws
 * a random 3 to 5 day interval, while one read back goes through CODEC, whose decoder fills each
 * field through getBoolean or getInt so that a missing or mistyped key falls back to a default.
 * Callers write the public fields directly and must call setDirty for the change to be saved.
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

public class BloodMoonSavedData extends SavedData {
    /**
     * Encoder and decoder share the same four key names, so renaming a key on one side only would
     * make that value load as its default.
     */
    public static final Codec<BloodMoonSavedData> CODEC = Codec.of(
        new Encoder<BloodMoonSavedData>() {
            @Override
            public <T> DataResult<T> encode(BloodMoonSavedData input, DynamicOps<T> ops, T prefix) {
                RecordBuilder<T> builder = ops.mapBuilder();

                builder.add("active", ops.createBoolean(input.active));
                builder.add("daysSinceLastBloodMoon", ops.createInt(input.daysSinceLastBloodMoon));
                builder.add("nextBloodMoonInDays", ops.createInt(input.nextBloodMoonInDays));
                builder.add("activeDurationDays", ops.createInt(input.activeDurationDays));

                return builder.build(prefix);
            }
        },
        new Decoder<BloodMoonSavedData>() {
            @Override
            public <T> DataResult<Pair<BloodMoonSavedData, T>> decode(DynamicOps<T> ops, T input) {
                // If the input is not a map, the error from getMap passes through and no object is
                // built; the pair returns the input as the unconsumed remainder.
                return ops.getMap(input).map(map -> Pair.of(new BloodMoonSavedData(ops, map), input));
            }
        }
    );

    /**
     * Ties the scary_events:blood_moon id to the no-argument constructor for fresh data and to
     * CODEC for reading and writing; DataFixTypes.LEVEL picks the data-fixer category applied on
     * load.
     */
    public static final SavedDataType<BloodMoonSavedData> TYPE =
        new SavedDataType<>(
            Identifier.fromNamespaceAndPath("scary_events", "blood_moon"),
            BloodMoonSavedData::new,
            CODEC,
            DataFixTypes.LEVEL
        );

    public boolean active = false;
    public int daysSinceLastBloodMoon = 0;
    public int nextBloodMoonInDays;
    public int activeDurationDays = 0;

    public BloodMoonSavedData() {
        // Initialize with random interval
        this.nextBloodMoonInDays = 3 + new Random().nextInt(3);
    }

    private <T> BloodMoonSavedData(DynamicOps<T> ops, MapLike<T> map) {
        this.active = getBoolean(ops, map, "active", false);
        this.daysSinceLastBloodMoon = getInt(ops, map, "daysSinceLastBloodMoon", 0);
        // A record without this key gets 3, the shortest possible interval, rather than a new
        // random draw.
        this.nextBloodMoonInDays = getInt(ops, map, "nextBloodMoonInDays", 3);
        this.activeDurationDays = getInt(ops, map, "activeDurationDays", 0);
    }

    public CompoundTag save(CompoundTag nbt) {
        nbt.putBoolean("active", active);
        nbt.putInt("daysSinceLastBloodMoon", daysSinceLastBloodMoon);
        nbt.putInt("nextBloodMoonInDays", nextBloodMoonInDays);
        nbt.putInt("activeDurationDays", activeDurationDays);
        return nbt;
    }

    public static BloodMoonSavedData get(ServerLevel world) {
        SavedDataStorage storage = world.getDataStorage();
        // Callers get null when the level has no data storage.
        if (storage == null) return null;

        // Returns the instance already held for TYPE, loading it from disk or building a new one
        // the first time.
        return storage.computeIfAbsent(TYPE);
    }

    @SuppressWarnings("unused")
    public static BloodMoonSavedData load(CompoundTag nbt) {
        // Alternative load method if needed
        BloodMoonSavedData data = new BloodMoonSavedData();
        // A missing key takes the orElse default; for the interval that replaces the random value
        // the constructor just drew.
        data.active = nbt.getBoolean("active").orElse(false);
        data.daysSinceLastBloodMoon = nbt.getInt("daysSinceLastBloodMoon").orElse(0);
        data.nextBloodMoonInDays = nbt.getInt("nextBloodMoonInDays").orElse(3);
        data.activeDurationDays = nbt.getInt("activeDurationDays").orElse(0);
        return data;
    }

    private static <T> boolean getBoolean(DynamicOps<T> ops, MapLike<T> map, String key, boolean defaultValue) {
        T value = map.get(key);
        if (value == null) {
            return defaultValue;
        }
        // A key that is present but not boolean also gives the default, because result() empties
        // the error.
        return ops.getBooleanValue(value).result().orElse(defaultValue);
    }

    private static <T> int getInt(DynamicOps<T> ops, MapLike<T> map, String key, int defaultValue) {
        T value = map.get(key);
        if (value == null) {
            return defaultValue;
        }
        // Any numeric value is narrowed with intValue; for example, a stored 4.0 becomes 4.
        return ops.getNumberValue(value).result().map(Number::intValue).orElse(defaultValue);
    }
}
