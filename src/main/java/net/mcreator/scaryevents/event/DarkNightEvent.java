/*
 * Tracks the dark-night event in whole days through one shared INSTANCE. Callers advance both
 * counters with incrementDay, start a run when shouldActivateAtNight is true, end it when
 * shouldDeactivate reports three active days, and can resume a run cut short through canReactivate
 * and reactivate. setActive(true) begins a new run and draws the next gap, and the state is copied
 * to and from DarkNightSavedData.
 */
package net.mcreator.scaryevents.event;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;

public class DarkNightEvent {
	public static final DarkNightEvent INSTANCE = new DarkNightEvent();

	private volatile boolean active = false;
	private int daysSinceLastDarkNight = 0;
	private int nextDarkNightInDays;
	private int activeDurationDays = 0;
	private final Random random = new Random();

	public DarkNightEvent() {
		calculateNextInterval();
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
		// Turning the event off leaves activeDurationDays as it was, which canReactivate depends
		// on.
		if (active) {
			this.daysSinceLastDarkNight = 0; // Reset day counter when activated
			this.activeDurationDays = 0;
			calculateNextInterval();
		}
	}

	public void setActive(ServerLevel level, boolean active) {
		setActive(active);
		saveToDisk(level);
	}

	public boolean shouldActivateAtNight() {
		// Example: with a drawn gap of 5, the fifth incrementDay after the last activation makes
		// this true.
		return daysSinceLastDarkNight >= nextDarkNightInDays;
	}

	public void incrementDay() {
		daysSinceLastDarkNight++;
		if (active) {
			activeDurationDays++;
		}
	}

	public boolean shouldDeactivate() {
		return active && activeDurationDays >= 3;
	}

	public boolean canReactivate() {
		// True only when a run was switched off after one or two counted days, such as
		// setActive(false) after a single incrementDay.
		return !active && activeDurationDays > 0 && activeDurationDays < 3;
	}

	public void reactivate(ServerLevel level) {
		// Unlike setActive(true), this keeps both counters and the drawn gap, so the run continues
		// from the days it has already counted.
		this.active = true;
		saveToDisk(level);
	}

	public void loadFromDisk(ServerLevel level) {
		DarkNightSavedData data = DarkNightSavedData.get(level);
		// When there is no storage, the values held in memory are kept.
		if (data != null) {
			this.active = data.active;
			this.daysSinceLastDarkNight = data.daysSinceLastDarkNight;
			this.nextDarkNightInDays = data.nextDarkNightInDays;
			this.activeDurationDays = data.activeDurationDays;
		}
	}

	public void saveToDisk(ServerLevel level) {
		DarkNightSavedData data = DarkNightSavedData.get(level);
		if (data != null) {
			data.active = this.active;
			data.daysSinceLastDarkNight = this.daysSinceLastDarkNight;
			data.nextDarkNightInDays = this.nextDarkNightInDays;
			data.activeDurationDays = this.activeDurationDays;
			data.setDirty();
		}
	}

	private void calculateNextInterval() {
		this.nextDarkNightInDays = 4 + random.nextInt(3); // 4 to 6 days
	}

	public int getDaysSinceLastDarkNight() {
		return daysSinceLastDarkNight;
	}

	public int getNextDarkNightInDays() {
		return nextDarkNightInDays;
	}
}
