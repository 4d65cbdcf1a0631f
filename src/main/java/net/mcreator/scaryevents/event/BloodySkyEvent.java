/*
 * Tracks when a bloody sky event should start and stop, keeping day counters in the shared
 * INSTANCE and copying them to and from BloodySkySavedData. incrementDay advances the counters;
 * shouldActivateDuringDay and shouldDeactivate compare them with the drawn interval and the 3-day
 * limit. setActive, reactivate and resetCounter change state, and loadFromDisk and saveToDisk copy
 * the four fields, doing nothing when get returns null.
 */
package net.mcreator.scaryevents.event;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;

public class BloodySkyEvent {
    public static final BloodySkyEvent INSTANCE = new BloodySkyEvent();

    /**
     * Marked volatile so reads from other threads see the latest flag; the int counters are not
     * volatile.
     */
    private volatile boolean active = false;
    private int daysSinceLastBloodySky = 0;
    private int nextBloodySkyInDays;
    private int activeDurationDays = 0;
    private final Random random = new Random();

    public BloodySkyEvent() {
        calculateNextInterval();
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        // Switching on restarts both counters and draws a new interval, so the wait for the next
        // event counts from this activation; switching off keeps activeDurationDays for
        // canReactivate.
        if (active) {
            daysSinceLastBloodySky = 0;
            activeDurationDays = 0;
            calculateNextInterval();
        }
    }

    public void setActive(ServerLevel level, boolean active) {
        setActive(active);
        saveToDisk(level);
    }

    public boolean shouldActivateDuringDay() {
        // Example: with an interval of 6, this turns true on the sixth incrementDay after the
        // counter was last reset.
        return daysSinceLastBloodySky >= nextBloodySkyInDays;
    }

    public void incrementDay() {
        daysSinceLastBloodySky++;
        if (active) {
            activeDurationDays++;
        }
    }

    /**
     * If previousDuration is 5, 6 or 7, the loop redraws until a different one of those comes up;
     * any other argument leaves the first draw in place.
     */
    public void resetCounter(int previousDuration) {
        active = false;
        daysSinceLastBloodySky = 0;
        activeDurationDays = 0;
        calculateNextInterval();
        // Ensure the new interval is different from the given one
        while (nextBloodySkyInDays == previousDuration) {
            calculateNextInterval();
        }
    }

    public void loadFromDisk(ServerLevel level) {
        BloodySkySavedData data = BloodySkySavedData.get(level);
        if (data != null) {
            this.active = data.active;
            this.daysSinceLastBloodySky = data.daysSinceLastBloodySky;
            this.nextBloodySkyInDays = data.nextBloodySkyInDays;
            this.activeDurationDays = data.activeDurationDays;
        }
    }

    public void saveToDisk(ServerLevel level) {
        BloodySkySavedData data = BloodySkySavedData.get(level);
        if (data != null) {
            data.active = this.active;
            data.daysSinceLastBloodySky = this.daysSinceLastBloodySky;
            data.nextBloodySkyInDays = this.nextBloodySkyInDays;
            data.activeDurationDays = this.activeDurationDays;
            data.setDirty();
        }
    }

    private void calculateNextInterval() {
        // Random interval between 5-7 days (slightly less frequent than Blood Moons)
        nextBloodySkyInDays = 5 + random.nextInt(3);  // 5, 6, or 7 days
    }

    public boolean shouldDeactivate() {
        return active && activeDurationDays >= 3;
    }

    /**
     * True only after the event was switched off with one or two active days counted; reactivate
     * keeps that count, so shouldDeactivate still fires at 3 in total.
     */
    public boolean canReactivate() {
        return !active && activeDurationDays > 0 && activeDurationDays < 3;
    }

    public void reactivate(ServerLevel level) {
        active = true;
        saveToDisk(level);
    }

    @SuppressWarnings("unused")
    public int getDaysSinceLastBloodySky() {
        return daysSinceLastBloodySky;
    }

    @SuppressWarnings("unused")
    public int getNextBloodySkyInDays() {
        return nextBloodySkyInDays;
    }
}
