/*
 * Runs the creepy-eyes event on a tick clock held in one shared INSTANCE. While inactive, tick
 * counts ticksUntilNext down and switches the event on at zero; while active, it counts
 * ticksActive up to DURATION_TICKS, then switches off and draws a new wait. loadFromDisk and
 * saveToDisk copy the three values to and from CreepyEyesSavedData.
 */
package net.mcreator.scaryevents.event;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;

public class CreepyEyesEvent {
	public static final CreepyEyesEvent INSTANCE = new CreepyEyesEvent();

	private volatile boolean active = false;
	private int ticksActive = 0;
	/**
	 * nextInt(2400) returns 0 to 2399, so every drawn wait falls between 1200 and 3599 ticks.
	 */
	private int ticksUntilNext = INTERVAL_MIN + new Random().nextInt(INTERVAL_MAX - INTERVAL_MIN); // 60-180 seconds
	private static final int DURATION_TICKS = 1200; // 60 seconds
	private static final int INTERVAL_MIN = 1200; // 1 minute
	private static final int INTERVAL_MAX = 3600; // 3 minutes

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
		this.ticksActive = 0;
		if (active) {
			this.ticksUntilNext = 0; // Reset interval when activated
		} else {
			this.ticksUntilNext = INTERVAL_MIN + new Random().nextInt(INTERVAL_MAX - INTERVAL_MIN);
		}
	}

	public void setActive(ServerLevel level, boolean active) {
		setActive(active);
		saveToDisk(level);
	}

	public int getSecondsUntilNext() {
		if (active)
			return 0;
		// Integer division by 20 ticks per second, so a wait of 1250 ticks reports 62.
		return ticksUntilNext / 20;
	}

	public void tick() {
		if (active) {
			ticksActive++;
			if (ticksActive >= DURATION_TICKS) {
				active = false;
				ticksActive = 0;
				ticksUntilNext = INTERVAL_MIN + new Random().nextInt(INTERVAL_MAX - INTERVAL_MIN);
			}
		} else {
			ticksUntilNext--;
			if (ticksUntilNext <= 0) {
				active = true;
				ticksActive = 0;
			}
		}
	}

	public void loadFromDisk(ServerLevel level) {
		CreepyEyesSavedData data = CreepyEyesSavedData.get(level);
		this.active = data.active;
		this.ticksActive = data.ticksActive;
		this.ticksUntilNext = data.ticksUntilNext;
		// Newly created saved data stores a wait of 0, which would switch the event on at the next
		// tick; a new random wait is drawn instead.
		if (!this.active && this.ticksUntilNext <= 0) {
			this.ticksUntilNext = INTERVAL_MIN + new Random().nextInt(INTERVAL_MAX - INTERVAL_MIN);
		}
	}

	public void saveToDisk(ServerLevel level) {
		CreepyEyesSavedData data = CreepyEyesSavedData.get(level);
		data.active = this.active;
		data.ticksActive = this.ticksActive;
		data.ticksUntilNext = this.ticksUntilNext;
		// Without setDirty the copied values stay in memory and are not written on the next save.
		data.setDirty();
	}
}
