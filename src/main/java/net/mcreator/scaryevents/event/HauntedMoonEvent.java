/*
 * Runs the haunted-moon event on a day count held in one shared INSTANCE. incrementDay advances
 * the days since the last start and, during a run, the run length. shouldActivateAtNight,
 * shouldDeactivate and canReactivate read those counters so the caller can start a run, end it
 * after three days, or resume one cut short. The state is mirrored into HauntedMoonSavedData on
 * every save.
 */
package net.mcreator.scaryevents.event;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;

public class HauntedMoonEvent {
	public static final HauntedMoonEvent INSTANCE = new HauntedMoonEvent();

	private volatile boolean active = false;
	private int daysSinceLastHauntedMoon = 0;
	private int nextHauntedMoonInDays;
	private int activeDurationDays = 0;
	private final Random random = new Random();

	public HauntedMoonEvent() {
		calculateNextInterval();
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
		if (active) {
			// Counting from the start of a run means the gap includes the run itself: with a gap
			// of 9 and a full three-day run, the next start comes six days after it ends.
			this.daysSinceLastHauntedMoon = 0; // Reset day counter when activated
			this.activeDurationDays = 0;
			// Each activation draws a fresh gap, so consecutive intervals can differ.
			calculateNextInterval();
		}
	}

	public void setActive(ServerLevel level, boolean active) {
		setActive(active);
		saveToDisk(level);
	}

	public boolean shouldActivateAtNight() {
		return daysSinceLastHauntedMoon >= nextHauntedMoonInDays;
	}

	public void incrementDay() {
		daysSinceLastHauntedMoon++;
		if (active) {
			// Only days spent active count toward shouldDeactivate and canReactivate.
			activeDurationDays++;
		}
	}

	public boolean shouldDeactivate() {
		return active && activeDurationDays >= 3;
	}

	public boolean canReactivate() {
		// Holds for a run turned off after one or two active days; a run of three or more, or one
		// that never started, cannot resume.
		return !active && activeDurationDays > 0 && activeDurationDays < 3;
	}

	public void reactivate(ServerLevel level) {
		// The counters and the drawn gap are kept, so a run stopped after two days ends after one
		// more incrementDay.
		this.active = true;
		saveToDisk(level);
	}

	public void loadFromDisk(ServerLevel level) {
		HauntedMoonSavedData data = HauntedMoonSavedData.get(level);
		// A null result means the level has no storage; the current in-memory state then stays as
		// it is.
		if (data != null) {
			this.active = data.active;
			this.daysSinceLastHauntedMoon = data.daysSinceLastHauntedMoon;
			this.nextHauntedMoonInDays = data.nextHauntedMoonInDays;
			this.activeDurationDays = data.activeDurationDays;
		}
	}

	public void saveToDisk(ServerLevel level) {
		HauntedMoonSavedData data = HauntedMoonSavedData.get(level);
		if (data != null) {
			data.active = this.active;
			data.daysSinceLastHauntedMoon = this.daysSinceLastHauntedMoon;
			data.nextHauntedMoonInDays = this.nextHauntedMoonInDays;
			data.activeDurationDays = this.activeDurationDays;
			data.setDirty();
		}
	}

	private void calculateNextInterval() {
		// nextInt(3) returns 0 to 2, giving gaps of 8, 9 or 10 days.
		this.nextHauntedMoonInDays = 8 + random.nextInt(3); // 8 to 10 days
	}

	public int getDaysSinceLastHauntedMoon() {
		return daysSinceLastHauntedMoon;
	}

	public int getNextHauntedMoonInDays() {
		return nextHauntedMoonInDays;
	}
}
