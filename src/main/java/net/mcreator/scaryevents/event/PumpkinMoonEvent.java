/*
 * Tracks a recurring pumpkin moon in memory: a day counter, a randomly chosen gap of 12 to 14
 * days, an active flag, and how many days the current moon has been active. Callers advance time
 * with incrementDay, then ask shouldActivateAtNight, shouldDeactivate and canReactivate to decide
 * on changes. State is copied to and from PumpkinMoonSavedData through saveToDisk and
 * loadFromDisk, so the level keeps it across restarts.
 */
package net.mcreator.scaryevents.event;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;

public class PumpkinMoonEvent {
   public static final PumpkinMoonEvent INSTANCE = new PumpkinMoonEvent();
   private volatile boolean active = false;
   private int daysSinceLastPumpkinMoon = 0;
   private int nextPumpkinMoonInDays;
   private int activeDurationDays = 0;
   private final Random random = new Random();

   public PumpkinMoonEvent() {
      this.calculateNextInterval();
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
      // Only turning on resets both counters and rolls a new gap; turning off keeps
      // activeDurationDays, which canReactivate depends on.
      if (active) {
         this.daysSinceLastPumpkinMoon = 0;
         this.activeDurationDays = 0;
         this.calculateNextInterval();
      }
   }

   /**
    * Unlike the single-argument setActive, this overload also writes the change to the level's
    * saved data.
    */
   public void setActive(ServerLevel level, boolean active) {
      this.setActive(active);
      this.saveToDisk(level);
   }

   public boolean shouldActivateAtNight() {
      // With a gap of 13, this is false through day 12 and true from the 13th incrementDay onward.
      return this.daysSinceLastPumpkinMoon >= this.nextPumpkinMoonInDays;
   }

   public void incrementDay() {
      ++this.daysSinceLastPumpkinMoon;
      if (this.active) {
         ++this.activeDurationDays;
      }
   }

   public boolean shouldDeactivate() {
      // activeDurationDays restarts at 0 on activation and grows by one per incrementDay while
      // active, so this turns true after the third day.
      return this.active && this.activeDurationDays >= 3;
   }

   public boolean canReactivate() {
      // True only when the moon was switched off after 1 or 2 active days, while the count is
      // still held.
      return !this.active && this.activeDurationDays > 0 && this.activeDurationDays < 3;
   }

   public void reactivate(ServerLevel level) {
      // Counters are not reset here, unlike setActive(true), so the active-day count carries on
      // from where it stopped.
      this.active = true;
      this.saveToDisk(level);
   }

   public void loadFromDisk(ServerLevel level) {
      PumpkinMoonSavedData data = PumpkinMoonSavedData.get(level);
      // When no saved data is available, the in-memory values stay as they were.
      if (data != null) {
         this.active = data.active;
         this.daysSinceLastPumpkinMoon = data.daysSinceLastPumpkinMoon;
         this.nextPumpkinMoonInDays = data.nextPumpkinMoonInDays;
         this.activeDurationDays = data.activeDurationDays;
      }

   }

   public void saveToDisk(ServerLevel level) {
      PumpkinMoonSavedData data = PumpkinMoonSavedData.get(level);
      if (data != null) {
         data.active = this.active;
         data.daysSinceLastPumpkinMoon = this.daysSinceLastPumpkinMoon;
         data.nextPumpkinMoonInDays = this.nextPumpkinMoonInDays;
         data.activeDurationDays = this.activeDurationDays;
         data.setDirty();
      }

   }

   // Next pumpkin moon comes after 12 to 14 days
   private void calculateNextInterval() {
      this.nextPumpkinMoonInDays = 12 + this.random.nextInt(3);
   }

   public int getDaysSinceLastPumpkinMoon() {
      return this.daysSinceLastPumpkinMoon;
   }

   public int getNextPumpkinMoonInDays() {
      return this.nextPumpkinMoonInDays;
   }
}
