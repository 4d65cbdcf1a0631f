package net.mcreator.scaryevents.event;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;

/**
 * Solar Eclipse Event - triggered after a random number of days have
 * passed since the last eclipse. Appears during daytime.
 */
public class SolarEclipseEvent {

    /**
     * One shared instance per process. Its state moves to and from the level through loadFromDisk
     * and saveToDisk.
     */
    public static final SolarEclipseEvent INSTANCE = new SolarEclipseEvent();

    /**
     * volatile, so reads on other threads see the latest flag.
     */
    private volatile boolean active = false;
    private int daysSinceLastEclipse = 0;
    private int nextEclipseInDays;
    private int activeDurationDays = 0;
    private final Random random = new Random();

    public SolarEclipseEvent() {
        // Without this the interval would be 0, and shouldActivateDuringDay would be true on the
        // first dawn.
        calculateNextInterval();
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Only activation resets the counters and draws a new interval, so the next eclipse is counted
     * from the day this one starts. Deactivation keeps the counters.
     */
    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            this.daysSinceLastEclipse = 0;
            this.activeDurationDays = 0;
            calculateNextInterval();
        }
    }

    public void setActive(ServerLevel level, boolean active) {
        this.setActive(active);
        saveToDisk(level);
    }

    public boolean shouldActivateDuringDay() {
        // Example: with an interval of 9, this becomes true at the ninth dawn after the last
        // reset.
        return daysSinceLastEclipse >= nextEclipseInDays;
    }

    /**
     * Increment the day counter. Called on dawn each day.
     */
    public void incrementDay() {
        daysSinceLastEclipse++;
        if (active) {
            activeDurationDays++;
        }
    }

    /**
     * Reset counter and ensure the next interval differs from provided value.
     * Called when the Blood Sky activates so both events don't come due on the same day.
     */
    public void resetCounter(int avoidInterval) {
        active = false;
        daysSinceLastEclipse = 0;
        activeDurationDays = 0;
        calculateNextInterval();
        // Intervals are 7–14, so an avoidInterval outside that range ends the loop at once. Inside
        // it, each draw matches with a chance of 1 in 8.
        while (nextEclipseInDays == avoidInterval) {
            calculateNextInterval();
        }
    }

    public void loadFromDisk(ServerLevel level) {
        SolarEclipseSavedData data = SolarEclipseSavedData.get(level);
        // With no saved data, the in-memory state is kept as it is.
        if (data == null) return;
        this.active = data.active;
        this.daysSinceLastEclipse = data.daysSinceLastEclipse;
        this.nextEclipseInDays = data.nextEclipseInDays;
        this.activeDurationDays = data.activeDurationDays;
        // A stored interval of 0 or less can't be used as a countdown, so a new one is drawn
        // unless an eclipse is running.
        if (!this.active && this.nextEclipseInDays <= 0) {
            calculateNextInterval();
        }
    }

    public void saveToDisk(ServerLevel level) {
        SolarEclipseSavedData data = SolarEclipseSavedData.get(level);
        if (data == null) return;
        data.active = this.active;
        data.daysSinceLastEclipse = this.daysSinceLastEclipse;
        data.nextEclipseInDays = this.nextEclipseInDays;
        data.activeDurationDays = this.activeDurationDays;
        data.setDirty();
    }

    private void calculateNextInterval() {
        // nextInt(8) returns 0–7.
        nextEclipseInDays = 7 + random.nextInt(8); // 7-14 days between eclipses
    }

    public int getDaysSinceLastEclipse() {
        return daysSinceLastEclipse;
    }

    public int getNextEclipseInDays() {
        return nextEclipseInDays;
    }
}
