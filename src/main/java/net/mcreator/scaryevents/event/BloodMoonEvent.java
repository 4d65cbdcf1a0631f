package net.mcreator.scaryevents.event;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;

/**
 * Shared singleton holding the blood moon counters in memory; loadFromDisk and saveToDisk copy
 * them to and from BloodMoonSavedData.
 */
public class BloodMoonEvent {
    public static final BloodMoonEvent INSTANCE = new BloodMoonEvent();

    private volatile boolean active = false;
    private int daysSinceLastBloodMoon = 0;
    private int nextBloodMoonInDays;  // Random interval in days between blood moons
    private int activeDurationDays = 0;  // how many days the Blood Moon has been active, used to deactivate after 3 days

    private final Random random = new Random();

    public BloodMoonEvent() {
        calculateNextBloodMoonInterval();
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Turning on restarts both counters and rolls a new interval. Turning off keeps
     * activeDurationDays, which canReactivate depends on.
     */
    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            daysSinceLastBloodMoon = 0;
            activeDurationDays = 0;
            calculateNextBloodMoonInterval();
        }
    }

    /**
     * Same as setActive(boolean), then persists at once.
     */
    public void setActive(ServerLevel level, boolean active) {
        setActive(active);
        saveToDisk(level);
    }

    // Check if Blood Moon should activate at night
    public boolean shouldActivateAtNight() {
        // With an interval of 4, this is true from the fourth incrementDay after activation until
        // setActive(true) resets the counter.
        return daysSinceLastBloodMoon >= nextBloodMoonInDays;
    }

    // Call this each new day to increment day counters
    public void incrementDay() {
        daysSinceLastBloodMoon++;
        if (active) {
            activeDurationDays++;
        }
    }

    // Check if Blood Moon should deactivate (after 3 days)
    public boolean shouldDeactivate() {
        return active && activeDurationDays >= 3;
    }

    // Check if Blood Moon can be reactivated (inactive, but fewer than 3 days completed)
    public boolean canReactivate() {
        // True only while inactive with 1 or 2 active days counted.
        return !active && activeDurationDays > 0 && activeDurationDays < 3;
    }

    // Reactivate Blood Moon
    public void reactivate(ServerLevel level) {
        // activeDurationDays is kept, so the 3-day limit counts across the gap.
        active = true;
        // Don't reset activeDurationDays here since we want to track continuous effect
        saveToDisk(level);
    }

    // Reset active duration
    public void resetActiveDuration() {
        activeDurationDays = 0;
    }

    /**
     * Overwrites the interval rolled in the constructor with the saved one.
     */
    public void loadFromDisk(ServerLevel level) {
        BloodMoonSavedData data = BloodMoonSavedData.get(level);
        this.active = data.active;
        this.daysSinceLastBloodMoon = data.daysSinceLastBloodMoon;
        this.nextBloodMoonInDays = data.nextBloodMoonInDays;
        this.activeDurationDays = data.activeDurationDays;
    }

    public void saveToDisk(ServerLevel level) {
        BloodMoonSavedData data = BloodMoonSavedData.get(level);
        data.active = this.active;
        data.daysSinceLastBloodMoon = this.daysSinceLastBloodMoon;
        data.nextBloodMoonInDays = this.nextBloodMoonInDays;
        data.activeDurationDays = this.activeDurationDays;
        data.setDirty();
    }

    private void calculateNextBloodMoonInterval() {
        // Random interval between 3-5 days
        nextBloodMoonInDays = 3 + random.nextInt(3);  // 3, 4, or 5 days
    }

    @SuppressWarnings("unused")
    public int getDaysSinceLastBloodMoon() {
        return daysSinceLastBloodMoon;
    }

    @SuppressWarnings("unused")
    public int getNextBloodMoonInDays() {
        return nextBloodMoonInDays;
    }
}
