/*
 * Registers the /scary_events command tree and runs its subcommands: a help line, a status list, a
 * countdown to each event, and start and stop actions for seven events that need permission level
 * 2. Each start or stop handler gets the overworld from the server, changes the shared INSTANCE
 * singletons of the event classes, then calls a matching broadcast helper. That helper sends the
 * new flag to every online player as a network payload and saves the event state for every level.
 * Start handlers for the night moons and the bloody sky also switch off events they cannot run
 * alongside, and all handlers announce changes in chat to every player. The setActive calls must
 * come before the broadcasts, because each payload reads isActive at the moment it is built.
 */
package net.mcreator.scaryevents.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.scaryevents.event.BloodMoonEvent;
import net.mcreator.scaryevents.event.BloodySkyEvent;
import net.mcreator.scaryevents.event.CreepyEyesEvent;
import net.mcreator.scaryevents.event.DarkNightEvent;
import net.mcreator.scaryevents.event.HauntedMoonEvent;
import net.mcreator.scaryevents.event.PumpkinMoonEvent;
import net.mcreator.scaryevents.event.SolarEclipseEvent;
import net.mcreator.scaryevents.network.BloodMoonPayload;
import net.mcreator.scaryevents.network.BloodySkyPayload;
import net.mcreator.scaryevents.network.CreepyEyesPayload;
import net.mcreator.scaryevents.network.DarkNightPayload;
import net.mcreator.scaryevents.network.HauntedMoonPayload;
import net.mcreator.scaryevents.network.PumpkinMoonPayload;
import net.mcreator.scaryevents.network.SolarEclipsePayload;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Holds only static methods and no fields, so all event state lives in the event singletons and
 * this class only reads and changes it.
 */
public class ScaryEventsCommand {

	/**
	 * Builds the tree under the literal scary_events. The bare command, status and next need no
	 * permission. Each event branch carries requires(hasPermission(2)), which hides its start and
	 * stop children from sources below level 2. The bloody sky branch is two literals deep, so its
	 * path is scary_events bloody sky start.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("scary_events").executes(ScaryEventsCommand::execute)
				.then(Commands.literal("status").executes(ScaryEventsCommand::status)).then(Commands.literal("next").executes(ScaryEventsCommand::next))
				.then(Commands.literal("bloodmoon").requires(source -> source.hasPermission(2)).then(Commands.literal("start").executes(ScaryEventsCommand::startBloodMoon))
						.then(Commands.literal("stop").executes(ScaryEventsCommand::stopBloodMoon)))
				.then(Commands.literal("pumpkinmoon").requires(source -> source.hasPermission(2)).then(Commands.literal("start").executes(ScaryEventsCommand::startPumpkinMoon))
						.then(Commands.literal("stop").executes(ScaryEventsCommand::stopPumpkinMoon)))
				.then(Commands.literal("hauntedmoon").requires(source -> source.hasPermission(2)).then(Commands.literal("start").executes(ScaryEventsCommand::startHauntedMoon))
						.then(Commands.literal("stop").executes(ScaryEventsCommand::stopHauntedMoon)))
				.then(Commands.literal("bloody").requires(source -> source.hasPermission(2)).then(
						Commands.literal("sky").then(Commands.literal("start").executes(ScaryEventsCommand::startBloodySky))
								.then(Commands.literal("stop").executes(ScaryEventsCommand::stopBloodySky))
				))
				.then(Commands.literal("creepyeyes").requires(source -> source.hasPermission(2)).then(Commands.literal("start").executes(ScaryEventsCommand::startCreepyEyes))
						.then(Commands.literal("stop").executes(ScaryEventsCommand::stopCreepyEyes)))
				.then(Commands.literal("solareclipse").requires(source -> source.hasPermission(2)).then(Commands.literal("start").executes(ScaryEventsCommand::startSolarEclipse))
						.then(Commands.literal("stop").executes(ScaryEventsCommand::stopSolarEclipse)))
				.then(Commands.literal("darknight").requires(source -> source.hasPermission(2)).then(Commands.literal("start").executes(ScaryEventsCommand::startDarkNight))
						.then(Commands.literal("stop").executes(ScaryEventsCommand::stopDarkNight))));
	}

	/**
	 * Runs when scary_events is given with no subcommand; it only prints the subcommand list and
	 * always returns 1.
	 */
	private static int execute(CommandContext<CommandSourceStack> context) {
		// The § sequences are Minecraft colour codes. Passing true marks the feedback as one that
		// may also be relayed to other operators, unlike the status lines, which pass false.
		context.getSource().sendSuccess(() -> Component.literal("§cScary Events: /scary_events status, next, bloodmoon, pumpkinmoon, hauntedmoon, darknight, bloody sky, creepyeyes, solareclipse"), true);
		return 1;
	}

	/**
	 * Reads all seven flags into locals first, so the message lambdas capture one consistent
	 * snapshot instead of querying each singleton again when they run.
	 */
	private static int status(CommandContext<CommandSourceStack> context) {
		boolean blood = BloodMoonEvent.INSTANCE.isActive();
		boolean pumpkin = PumpkinMoonEvent.INSTANCE.isActive();
		boolean haunted = HauntedMoonEvent.INSTANCE.isActive();
		boolean bloody = BloodySkyEvent.INSTANCE.isActive();
		boolean creepy = CreepyEyesEvent.INSTANCE.isActive();
		boolean eclipse = SolarEclipseEvent.INSTANCE.isActive();
		boolean dark = DarkNightEvent.INSTANCE.isActive();
		// false keeps these lines to the caller only.
		context.getSource().sendSuccess(() -> Component.literal("§6--- Scary Events Status ---"), false);
		context.getSource().sendSuccess(() -> Component.literal("§4Blood Moon: " + (blood ? "§aACTIVE" : "§7inactive")), false);
		context.getSource().sendSuccess(() -> Component.literal("§6Pumpkin Moon: " + (pumpkin ? "§aACTIVE" : "§7inactive")), false);
		context.getSource().sendSuccess(() -> Component.literal("§5Haunted Moon: " + (haunted ? "§aACTIVE" : "§7inactive")), false);
		context.getSource().sendSuccess(() -> Component.literal("§cBloody Sky: " + (bloody ? "§aACTIVE" : "§7inactive")), false);
		context.getSource().sendSuccess(() -> Component.literal("§aCreepy Eyes: " + (creepy ? "§aACTIVE" : "§7inactive")), false);
		context.getSource().sendSuccess(() -> Component.literal("§eSolar Eclipse: " + (eclipse ? "§aACTIVE" : "§7inactive")), false);
		context.getSource().sendSuccess(() -> Component.literal("§0Dark Night: " + (dark ? "§aACTIVE" : "§7inactive")), false);
		return 1;
	}

	/**
	 * For each day-based event, the remaining days are the scheduled gap minus the days already
	 * passed, clamped at zero, and an active event shows ACTIVE instead of a count. Creepy Eyes is
	 * counted in seconds instead of days.
	 */
	private static int next(CommandContext<CommandSourceStack> context) {
		context.getSource().sendSuccess(() -> Component.literal("§6--- Next Events ---"), false);

		// Blood Moon
		int bloodDays = BloodMoonEvent.INSTANCE.getNextBloodMoonInDays()
				- BloodMoonEvent.INSTANCE.getDaysSinceLastBloodMoon();
		// Example: next in 10 with 7 days since gives 3; with 12 days since the result is -2,
		// which is shown as 0.
		if (bloodDays < 0) bloodDays = 0;
		// The clamp reassigns bloodDays, so that variable is not effectively final; this copy is
		// what the message lambda is allowed to capture.
		final int bloodDaysFinal = bloodDays;
		context.getSource().sendSuccess(() -> Component.literal("§4Blood Moon: " + (BloodMoonEvent.INSTANCE.isActive() ? "§aACTIVE" : "§e" + bloodDaysFinal + " days")), false);

		// Pumpkin Moon
		int pumpkinDays = PumpkinMoonEvent.INSTANCE.getNextPumpkinMoonInDays()
				- PumpkinMoonEvent.INSTANCE.getDaysSinceLastPumpkinMoon();
		if (pumpkinDays < 0) pumpkinDays = 0;
		final int pumpkinDaysFinal = pumpkinDays;
		context.getSource().sendSuccess(() -> Component.literal("§6Pumpkin Moon: " + (PumpkinMoonEvent.INSTANCE.isActive() ? "§aACTIVE" : "§e" + pumpkinDaysFinal + " days")), false);

		// Haunted Moon
		int hauntedDays = HauntedMoonEvent.INSTANCE.getNextHauntedMoonInDays()
				- HauntedMoonEvent.INSTANCE.getDaysSinceLastHauntedMoon();
		if (hauntedDays < 0) hauntedDays = 0;
		final int hauntedDaysFinal = hauntedDays;
		context.getSource().sendSuccess(() -> Component.literal("§5Haunted Moon: " + (HauntedMoonEvent.INSTANCE.isActive() ? "§aACTIVE" : "§e" + hauntedDaysFinal + " days")), false);

		// Bloody Sky
		int bloodyDays = BloodySkyEvent.INSTANCE.getNextBloodySkyInDays()
				- BloodySkyEvent.INSTANCE.getDaysSinceLastBloodySky();
		if (bloodyDays < 0) bloodyDays = 0;
		final int bloodyDaysFinal = bloodyDays;
		context.getSource().sendSuccess(() -> Component.literal("§cBloody Sky: " + (BloodySkyEvent.INSTANCE.isActive() ? "§aACTIVE" : "§e" + bloodyDaysFinal + " days")), false);

		// Creepy Eyes
		int creepySeconds = CreepyEyesEvent.INSTANCE.getSecondsUntilNext();
		// This line does not consult isActive. Any value of 0 or below is shown as ACTIVE, and
		// only a positive count is shown as seconds. creepySeconds needs no final copy because it
		// is never reassigned.
		context.getSource().sendSuccess(() -> Component.literal("§aCreepy Eyes: " + (creepySeconds > 0 ? "§e" + creepySeconds + "s" : "§aACTIVE")), false);

		// Solar Eclipse
		int eclipseDays = SolarEclipseEvent.INSTANCE.getNextEclipseInDays()
				- SolarEclipseEvent.INSTANCE.getDaysSinceLastEclipse();
		if (eclipseDays < 0) eclipseDays = 0;
		final int eclipseDaysFinal = eclipseDays;
		context.getSource().sendSuccess(() -> Component.literal("§eSolar Eclipse: " + (SolarEclipseEvent.INSTANCE.isActive() ? "§aACTIVE" : "§e" + eclipseDaysFinal + " days")), false);

		// Dark Night
		int darkDays = DarkNightEvent.INSTANCE.getNextDarkNightInDays()
				- DarkNightEvent.INSTANCE.getDaysSinceLastDarkNight();
		if (darkDays < 0) darkDays = 0;
		final int darkDaysFinal = darkDays;
		context.getSource().sendSuccess(() -> Component.literal("§0Dark Night: " + (DarkNightEvent.INSTANCE.isActive() ? "§aACTIVE" : "§e" + darkDaysFinal + " days")), false);

		// Returns 1 whatever the counts are, because reading the schedules has no failure path
		// here.
		return 1;
	}

	// ── Blood Moon ──────────────────────────────────────────────────────

	private static int startBloodMoon(CommandContext<CommandSourceStack> context) {
		// Start handlers need the overworld: its clock decides whether the event may start, and
		// setActive receives it.
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		// With no overworld loaded, the command fails with 0 and sends no feedback at all.
		if (overworld == null)
			return 0;
		// Refuses outside the night half of the day. For example, a clock of 14000 passes, while
		// 6000 is rejected with a message and 0.
		if (!isNighttime(overworld.getOverworldClockTime())) {
			context.getSource().sendSuccess(() -> Component.literal("§4Blood Moon can only be activated at night"), true);
			return 0;
		}
		// Activating one night moon switches off the other moons, the bloody sky and the dark
		// night, so at most one of them is on. Creepy eyes and the solar eclipse keep their state.
		BloodMoonEvent.INSTANCE.setActive(overworld, true);
		PumpkinMoonEvent.INSTANCE.setActive(overworld, false);
		HauntedMoonEvent.INSTANCE.setActive(overworld, false);
		BloodySkyEvent.INSTANCE.setActive(overworld, false);
		DarkNightEvent.INSTANCE.setActive(overworld, false);
		// Broadcasts follow all the setActive calls so each payload carries the updated flag. All
		// five are sent, even for events that were already off, so every client ends up with the
		// same set of flags as the server.
		broadcastBloodMoonState(server);
		broadcastPumpkinMoonState(server);
		broadcastHauntedMoonState(server);
		broadcastBloodySkyState(server);
		broadcastDarkNightState(server);
		// Chat goes to every online player, separately from the feedback that goes to the command
		// source.
		broadcastChatAll(server, "§4The Blood Moon rises over the horizon...");
		context.getSource().sendSuccess(() -> Component.literal("§4Blood Moon has been activated"), true);
		return 1;
	}

	/**
	 * Stopping never fails: even without an overworld it returns 1, and the broadcast still sends
	 * whatever the current flag is. Only the blood moon is touched, and no other event is
	 * restored.
	 */
	private static int stopBloodMoon(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld != null)
			BloodMoonEvent.INSTANCE.setActive(overworld, false);
		broadcastBloodMoonState(server);
		broadcastChatAll(server, "§4The Blood Moon sets again...");
		context.getSource().sendSuccess(() -> Component.literal("§aBlood Moon has been deactivated"), true);
		return 1;
	}

	// ── Pumpkin Moon ────────────────────────────────────────────────────

	private static int startPumpkinMoon(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld == null)
			return 0;
		if (!isNighttime(overworld.getOverworldClockTime())) {
			context.getSource().sendSuccess(() -> Component.literal("§6Pumpkin Moon can only be activated at night"), true);
			return 0;
		}
		// Same exclusion as the blood moon start, with the pumpkin moon the one left on.
		BloodMoonEvent.INSTANCE.setActive(overworld, false);
		PumpkinMoonEvent.INSTANCE.setActive(overworld, true);
		HauntedMoonEvent.INSTANCE.setActive(overworld, false);
		BloodySkyEvent.INSTANCE.setActive(overworld, false);
		DarkNightEvent.INSTANCE.setActive(overworld, false);
		broadcastBloodMoonState(server);
		broadcastPumpkinMoonState(server);
		broadcastHauntedMoonState(server);
		broadcastBloodySkyState(server);
		broadcastDarkNightState(server);
		broadcastChatAll(server, "§6The Pumpkin Moon lights up the night...");
		context.getSource().sendSuccess(() -> Component.literal("§6Pumpkin Moon has been activated"), true);
		return 1;
	}

	private static int stopPumpkinMoon(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld != null)
			PumpkinMoonEvent.INSTANCE.setActive(overworld, false);
		broadcastPumpkinMoonState(server);
		broadcastChatAll(server, "§6The Pumpkin Moon fades...");
		context.getSource().sendSuccess(() -> Component.literal("§aPumpkin Moon has been deactivated"), true);
		return 1;
	}

	// ── Haunted Moon ────────────────────────────────────────────────────

	private static int startHauntedMoon(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld == null)
			return 0;
		if (!isNighttime(overworld.getOverworldClockTime())) {
			context.getSource().sendSuccess(() -> Component.literal("§5Haunted Moon can only be activated at night"), true);
			return 0;
		}
		// Same exclusion again, leaving only the haunted moon on among the night events.
		BloodMoonEvent.INSTANCE.setActive(overworld, false);
		PumpkinMoonEvent.INSTANCE.setActive(overworld, false);
		HauntedMoonEvent.INSTANCE.setActive(overworld, true);
		BloodySkyEvent.INSTANCE.setActive(overworld, false);
		DarkNightEvent.INSTANCE.setActive(overworld, false);
		broadcastBloodMoonState(server);
		broadcastPumpkinMoonState(server);
		broadcastHauntedMoonState(server);
		broadcastBloodySkyState(server);
		broadcastDarkNightState(server);
		broadcastChatAll(server, "§5The Haunted Moon appears in the sky...");
		context.getSource().sendSuccess(() -> Component.literal("§5Haunted Moon has been activated"), true);
		return 1;
	}

	private static int stopHauntedMoon(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld != null)
			HauntedMoonEvent.INSTANCE.setActive(overworld, false);
		broadcastHauntedMoonState(server);
		broadcastChatAll(server, "§5The Haunted Moon disappears...");
		context.getSource().sendSuccess(() -> Component.literal("§aHaunted Moon has been deactivated"), true);
		return 1;
	}

	// ── Bloody Sky ──────────────────────────────────────────────────────

	private static int startBloodySky(CommandContext<CommandSourceStack> context) {
		// The bloody sky is the daytime counterpart of the moons, so it needs the clock in the
		// first half of the day.
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		// A missing overworld and a night clock share one branch. When the overworld exists, the
		// bloody sky is forced off and that state is broadcast before the refusal, so clients drop
		// a stale sky. The command then returns 0.
		if (overworld == null || !isDaytime(overworld.getOverworldClockTime())) {
			if (overworld != null)
				BloodySkyEvent.INSTANCE.setActive(overworld, false);
			broadcastBloodySkyState(server);
			context.getSource().sendSuccess(() -> Component.literal("§cBloody Sky can only be activated during daytime"), true);
			return 0;
		}
		// Read before the eclipse is switched off, so the end-of-eclipse chat line is sent only
		// when an eclipse was really running.
		boolean eclipseWasActive = SolarEclipseEvent.INSTANCE.isActive();
		// The bloody sky turns off the three moons and the eclipse but not the dark night, and
		// creepy eyes are untouched.
		BloodMoonEvent.INSTANCE.setActive(overworld, false);
		PumpkinMoonEvent.INSTANCE.setActive(overworld, false);
		HauntedMoonEvent.INSTANCE.setActive(overworld, false);
		BloodySkyEvent.INSTANCE.setActive(overworld, true);
		SolarEclipseEvent.INSTANCE.setActive(overworld, false);
		broadcastBloodMoonState(server);
		broadcastPumpkinMoonState(server);
		broadcastHauntedMoonState(server);
		broadcastBloodySkyState(server);
		broadcastSolarEclipseState(server);
		// The eclipse message goes out first, so players read the end of one sky before the start
		// of the next.
		if (eclipseWasActive)
			broadcastChatAll(server, "§eThe solar eclipse is over...");
		broadcastChatAll(server, "§cThe sky turns blood red...");
		context.getSource().sendSuccess(() -> Component.literal("§cBloody Sky has been activated"), true);
		return 1;
	}

	private static int stopBloodySky(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld != null)
			BloodySkyEvent.INSTANCE.setActive(overworld, false);
		broadcastBloodySkyState(server);
		broadcastChatAll(server, "§cThe blood-red sky clears again...");
		context.getSource().sendSuccess(() -> Component.literal("§aBloody Sky has been deactivated"), true);
		return 1;
	}

	// ── Helpers ─────────────────────────────────────────────────────────

	private static boolean isDaytime(long dayTime) {
		// Reduces the clock to its place within a 24000-tick day, where 0 to 11999 counts as day.
		// For example, 30000 % 24000 = 6000, which is day.
		return dayTime % 24000 < 12000;
	}

	private static boolean isNighttime(long dayTime) {
		// Exact complement of isDaytime: a remainder of 12000 to 23999 counts as night. For
		// example, 36000 gives 12000, which is night.
		return dayTime % 24000 >= 12000;
	}

	/**
	 * Builds one payload from the current flag and sends the same object to every connected
	 * player. It then has the event save its state for each level the server holds. Callers must
	 * change the flag first, or the old value is sent.
	 */
	private static void broadcastBloodMoonState(MinecraftServer server) {
		BloodMoonPayload payload = new BloodMoonPayload(BloodMoonEvent.INSTANCE.isActive());
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			player.connection.send(payload);
		}
		// The pattern match binds each level as a ServerLevel for saveToDisk. The save runs once
		// per level, not once in total.
		server.getAllLevels().forEach(level -> {
			if (level instanceof ServerLevel serverLevel)
				BloodMoonEvent.INSTANCE.saveToDisk(serverLevel);
		});
	}

	private static void broadcastPumpkinMoonState(MinecraftServer server) {
		PumpkinMoonPayload payload = new PumpkinMoonPayload(PumpkinMoonEvent.INSTANCE.isActive());
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			player.connection.send(payload);
		}
		server.getAllLevels().forEach(level -> {
			if (level instanceof ServerLevel serverLevel)
				PumpkinMoonEvent.INSTANCE.saveToDisk(serverLevel);
		});
	}

	private static void broadcastHauntedMoonState(MinecraftServer server) {
		HauntedMoonPayload payload = new HauntedMoonPayload(HauntedMoonEvent.INSTANCE.isActive());
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			player.connection.send(payload);
		}
		server.getAllLevels().forEach(level -> {
			if (level instanceof ServerLevel serverLevel)
				HauntedMoonEvent.INSTANCE.saveToDisk(serverLevel);
		});
	}

	private static void broadcastBloodySkyState(MinecraftServer server) {
		BloodySkyPayload payload = new BloodySkyPayload(BloodySkyEvent.INSTANCE.isActive());
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			player.connection.send(payload);
		}
		server.getAllLevels().forEach(level -> {
			if (level instanceof ServerLevel serverLevel)
				BloodySkyEvent.INSTANCE.saveToDisk(serverLevel);
		});
	}

	// ── Creepy Eyes ─────────────────────────────────────────────────────

	private static int startCreepyEyes(CommandContext<CommandSourceStack> context) {
		// Creepy eyes take no level and need no time of day, and starting them leaves every other
		// event alone.
		CreepyEyesEvent.INSTANCE.setActive(true);
		broadcastCreepyEyesState(context.getSource().getServer());
		// getServer is called again for the chat; it returns the same server that was given to the
		// broadcast.
		broadcastChatAll(context.getSource().getServer(), "§cHundreds of eyes watch you from the darkness...");
		context.getSource().sendSuccess(() -> Component.literal("§aCreepy Eyes have been activated"), true);
		return 1;
	}

	private static int stopCreepyEyes(CommandContext<CommandSourceStack> context) {
		CreepyEyesEvent.INSTANCE.setActive(false);
		broadcastCreepyEyesState(context.getSource().getServer());
		broadcastChatAll(context.getSource().getServer(), "§cThe eyes vanish back into the darkness...");
		context.getSource().sendSuccess(() -> Component.literal("§aCreepy Eyes have been deactivated"), true);
		return 1;
	}

	private static void broadcastCreepyEyesState(MinecraftServer server) {
		CreepyEyesPayload payload = new CreepyEyesPayload(CreepyEyesEvent.INSTANCE.isActive());
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			player.connection.send(payload);
		}
		server.getAllLevels().forEach(level -> {
			if (level instanceof ServerLevel serverLevel)
				CreepyEyesEvent.INSTANCE.saveToDisk(serverLevel);
		});
	}

	/**
	 * The eclipse has no time-of-day check and ends only the bloody sky. Moons, dark night and
	 * creepy eyes keep their state.
	 */
	private static int startSolarEclipse(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld == null)
			return 0;
		// Captured before the switch, so the sky-clearing chat line is sent only if a bloody sky
		// was really on.
		boolean bloodySkyWasActive = BloodySkyEvent.INSTANCE.isActive();
		SolarEclipseEvent.INSTANCE.setActive(overworld, true);
		BloodySkyEvent.INSTANCE.setActive(overworld, false); // Bloody sky ends when eclipse starts
		// Both flags are broadcast, so clients learn of the eclipse and the cleared sky from the
		// same command.
		broadcastSolarEclipseState(server);
		broadcastBloodySkyState(server);
		if (bloodySkyWasActive)
			broadcastChatAll(server, "§cThe blood-red sky clears again...");
		broadcastChatAll(server, "§eA solar eclipse darkens the sky...");
		context.getSource().sendSuccess(() -> Component.literal("§eSolar Eclipse has been activated"), true);
		return 1;
	}

	private static int stopSolarEclipse(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld != null)
			SolarEclipseEvent.INSTANCE.setActive(overworld, false);
		broadcastSolarEclipseState(server);
		// This chat line is sent whether or not an eclipse was running before the stop.
		broadcastChatAll(server, "§eThe solar eclipse is over...");
		context.getSource().sendSuccess(() -> Component.literal("§aSolar Eclipse has been deactivated"), true);
		return 1;
	}

	private static void broadcastSolarEclipseState(MinecraftServer server) {
		SolarEclipsePayload payload = new SolarEclipsePayload(SolarEclipseEvent.INSTANCE.isActive());
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			player.connection.send(payload);
		}
		server.getAllLevels().forEach(level -> {
			if (level instanceof ServerLevel serverLevel)
				SolarEclipseEvent.INSTANCE.saveToDisk(serverLevel);
		});
	}

	/**
	 * Unlike the moons, the dark night turns no other event off. It is refused with 0 while any
	 * moon is active, and otherwise only its own flag changes.
	 */
	private static int startDarkNight(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld == null)
			return 0;
		if (!isNighttime(overworld.getOverworldClockTime())) {
			context.getSource().sendSuccess(() -> Component.literal("§0Dark Night can only be activated at night"), true);
			return 0;
		}
		// Cannot run during moon events
		if (BloodMoonEvent.INSTANCE.isActive() || PumpkinMoonEvent.INSTANCE.isActive() || HauntedMoonEvent.INSTANCE.isActive()) {
			context.getSource().sendSuccess(() -> Component.literal("§0Dark Night cannot be activated during a moon event"), true);
			return 0;
		}
		// Only the dark night state is broadcast, since no other flag changed.
		DarkNightEvent.INSTANCE.setActive(overworld, true);
		broadcastDarkNightState(server);
		broadcastChatAll(server, "§0The night turns pitch black...");
		context.getSource().sendSuccess(() -> Component.literal("§0Dark Night has been activated"), true);
		return 1;
	}

	private static int stopDarkNight(CommandContext<CommandSourceStack> context) {
		MinecraftServer server = context.getSource().getServer();
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld != null)
			DarkNightEvent.INSTANCE.setActive(overworld, false);
		broadcastDarkNightState(server);
		broadcastChatAll(server, "§7The darkness lifts...");
		context.getSource().sendSuccess(() -> Component.literal("§aDark Night has been deactivated"), true);
		return 1;
	}

	private static void broadcastDarkNightState(MinecraftServer server) {
		DarkNightPayload payload = new DarkNightPayload(DarkNightEvent.INSTANCE.isActive());
		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			player.connection.send(payload);
		}
		server.getAllLevels().forEach(level -> {
			if (level instanceof ServerLevel serverLevel)
				DarkNightEvent.INSTANCE.saveToDisk(serverLevel);
		});
	}

	/**
	 * The component is built once and reused for every player, and it reaches only the players
	 * online at that moment.
	 */
	private static void broadcastChatAll(MinecraftServer server, String message) {
		Component component = Component.literal(message);
		for (ServerPlayer player : server.getPlayerList().getPlayers())
			player.sendSystemMessage(component);
	}
}
