/*
 * Stores the pumpkin moon state for a level as saved data registered under
 * scary_events:pumpkin_moon. Its four public fields mirror those in PumpkinMoonEvent, which reads
 * and writes them directly. CODEC writes them as a map and reads them back with a default for any
 * missing or mistyped entry. save and load carry the same keys through a CompoundTag. get returns
 * the instance held by the level's storage, creating it when absent.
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

public class PumpkinMoonSavedData extends SavedData {
   /**
    * The key names here must match those read by the decoder, save and load, or stored values will
    * come back as defaults.
    */
   public static final Codec<PumpkinMoonSavedData> CODEC = Codec.of(new Encoder<PumpkinMoonSavedData>() {
      public <T> DataResult<T> encode(PumpkinMoonSavedData value, DynamicOps<T> ops, T prefix) {
         RecordBuilder<T> builder = ops.mapBuilder();
         builder.add("active", ops.createBoolean(value.active));
         builder.add("daysSinceLastPumpkinMoon", ops.createInt(value.daysSinceLastPumpkinMoon));
         builder.add("nextPumpkinMoonInDays", ops.createInt(value.nextPumpkinMoonInDays));
         builder.add("activeDurationDays", ops.createInt(value.activeDurationDays));
         return builder.build(prefix);
      }
   }, new Decoder<PumpkinMoonSavedData>() {
      // Any input that is not a map makes getMap fail, so decoding fails; otherwise each field is
      // read on its own, and the whole input is returned as the remainder.
      public <T> DataResult<Pair<PumpkinMoonSavedData, T>> decode(DynamicOps<T> ops, T input) {
         return ops.getMap(input).map((map) -> Pair.of(new PumpkinMoonSavedData(ops, map), input));
      }
   });
   /**
    * Set in the static block, which runs after CODEC is initialized, because the type needs the
    * codec.
    */
   public static final SavedDataType<PumpkinMoonSavedData> TYPE;
   public boolean active;
   public int daysSinceLastPumpkinMoon;
   public int nextPumpkinMoonInDays;
   public int activeDurationDays;

   /**
    * Used by TYPE when nothing is stored yet; it rolls its own gap of 12 to 14 days with a fresh
    * Random.
    */
   public PumpkinMoonSavedData() {
      this.active = false;
      this.daysSinceLastPumpkinMoon = 0;
      this.activeDurationDays = 0;
      this.nextPumpkinMoonInDays = 12 + new Random().nextInt(3);
   }

   /**
    * Missing or wrongly typed entries fall back to false, 0, a gap of 12 and 0.
    */
   private <T> PumpkinMoonSavedData(DynamicOps<T> ops, MapLike<T> map) {
      this.active = getBoolean(ops, map, "active", false);
      this.daysSinceLastPumpkinMoon = getInt(ops, map, "daysSinceLastPumpkinMoon", 0);
      this.nextPumpkinMoonInDays = getInt(ops, map, "nextPumpkinMoonInDays", 12);
      this.activeDurationDays = getInt(ops, map, "activeDurationDays", 0);
   }

   public CompoundTag save(CompoundTag tag) {
      tag.putBoolean("active", this.active);
      tag.putInt("daysSinceLastPumpkinMoon", this.daysSinceLastPumpkinMoon);
      tag.putInt("nextPumpkinMoonInDays", this.nextPumpkinMoonInDays);
      tag.putInt("activeDurationDays", this.activeDurationDays);
      return tag;
   }

   public static PumpkinMoonSavedData get(ServerLevel level) {
      SavedDataStorage storage = level.getDataStorage();
      // computeIfAbsent returns the stored instance or builds one with the no-argument
      // constructor; null comes back only when the level has no storage.
      return storage == null ? null : storage.computeIfAbsent(TYPE);
   }

   /**
    * The random gap rolled by the constructor is always overwritten, either by the stored value or
    * by 12.
    */
   public static PumpkinMoonSavedData load(CompoundTag tag) {
      PumpkinMoonSavedData data = new PumpkinMoonSavedData();
      data.active = tag.getBoolean("active").orElse(false);
      data.daysSinceLastPumpkinMoon = tag.getInt("daysSinceLastPumpkinMoon").orElse(0);
      data.nextPumpkinMoonInDays = tag.getInt("nextPumpkinMoonInDays").orElse(12);
      data.activeDurationDays = tag.getInt("activeDurationDays").orElse(0);
      return data;
   }

   private static <T> boolean getBoolean(DynamicOps<T> ops, MapLike<T> map, String key, boolean fallback) {
      T value = map.get(key);
      // A value that is present but not a boolean gives an empty result, so the fallback is used.
      return value == null ? fallback : ops.getBooleanValue(value).result().orElse(fallback);
   }

   private static <T> int getInt(DynamicOps<T> ops, MapLike<T> map, String key, int fallback) {
      T value = map.get(key);
      if (value == null) {
         return fallback;
      } else {
         // Numbers are cut down with intValue, so a stored 13.7 becomes 13.
         return ops.getNumberValue(value).result().map(Number::intValue).orElse(fallback);
      }
   }

   static {
      // The type links the identifier, the default constructor, CODEC and the level data-fix type.
      TYPE = new SavedDataType<>(Identifier.fromNamespaceAndPath("scary_events", "pumpkin_moon"), PumpkinMoonSavedData::new, CODEC, DataFixTypes.LEVEL);
   }
}
