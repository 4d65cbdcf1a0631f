/*
 * Sets up the scary_events mod on NeoForge. The constructor attaches the four deferred registers
 * to the mod bus, and the static handlers are subscribed through @EventBusSubscriber. State moves
 * in a loop: each event's single INSTANCE loads from the overworld's saved data once the server
 * has started, and is written back when it stops. Its active flag reaches a player through the
 * matching payload at login. Payloads must be registered here before any of them can be sent.
 */
package net.mcreator.scaryevents;

import net.mcreator.scaryevents.command.ScaryEventsCommand;
import net.mcreator.scaryevents.event.BloodMoonEvent;
import net.mcreator.scaryevents.event.BloodySkyEvent;
import net.mcreator.scaryevents.event.CreepyEyesEvent;
import net.mcreator.scaryevents.event.DarkNightEvent;
import net.mcreator.scaryevents.event.HauntedMoonEvent;
import net.mcreator.scaryevents.event.PumpkinMoonEvent;
import net.mcreator.scaryevents.event.ScaryEventSpawner;
import net.mcreator.scaryevents.event.SolarEclipseEvent;
import net.mcreator.scaryevents.init.ScaryEventsModEntities;
import net.mcreator.scaryevents.init.ScaryEventsModItems;
import net.mcreator.scaryevents.init.ScaryEventsModParticleTypes;
import net.mcreator.scaryevents.init.ScaryEventsModTabs;
import net.mcreator.scaryevents.network.BloodMoonPayload;
import net.mcreator.scaryevents.network.BloodySkyPayload;
import net.mcreator.scaryevents.network.CreepyEyesPayload;
import net.mcreator.scaryevents.network.DarkNightPayload;
import net.mcreator.scaryevents.network.HauntedMoonPayload;
import net.mcreator.scaryevents.network.PumpkinMoonPayload;
import net.mcreator.scaryevents.network.SolarEclipsePayload;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's start: registers the deferred registers on the mod bus; the handlers below join the
 * payloads, the command, the saved event state and the sync of joining players.
 */
@Mod("scary_events")
@EventBusSubscriber
public class ScaryEventsMod {
	/**
	 * One logger for the whole mod, named after this class; nothing in this file writes to it.
	 */
	public static final Logger LOGGER = LogManager.getLogger(ScaryEventsMod.class);

	/**
	 * NeoForge hands the mod bus to this constructor. Each REGISTRY must be attached here, before
	 * the registry events fire, or its entries never reach the game. The test counts the eleven
	 * entity types, eleven spawn eggs and two particle types that come from these four registers.
	 */
	public ScaryEventsMod(IEventBus modEventBus) {
		ScaryEventsModEntities.REGISTRY.register(modEventBus);
		ScaryEventsModItems.REGISTRY.register(modEventBus);
		ScaryEventsModTabs.REGISTRY.register(modEventBus);
		ScaryEventsModParticleTypes.REGISTRY.register(modEventBus);
	}

	/**
	 * Every payload goes from server to client, on the codec made of its own encode and decode.
	 */
	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		// The string "1" is the network version of this set of payloads; client and server must
		// agree on it, so raise it when any payload's encoding changes. Each playToClient call
		// binds a TYPE id to a codec built by StreamCodec.ofMember from the payload's encode
		// (object into buffer) and decode (buffer into object), plus its client handler. The seven
		// calls give the seven channels the test expects.
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToClient(BloodMoonPayload.TYPE, StreamCodec.ofMember(BloodMoonPayload::encode, BloodMoonPayload::decode), BloodMoonPayload::handle);
		registrar.playToClient(PumpkinMoonPayload.TYPE, StreamCodec.ofMember(PumpkinMoonPayload::encode, PumpkinMoonPayload::decode), PumpkinMoonPayload::handle);
		registrar.playToClient(HauntedMoonPayload.TYPE, StreamCodec.ofMember(HauntedMoonPayload::encode, HauntedMoonPayload::decode), HauntedMoonPayload::handle);
		registrar.playToClient(DarkNightPayload.TYPE, StreamCodec.ofMember(DarkNightPayload::encode, DarkNightPayload::decode), DarkNightPayload::handle);
		registrar.playToClient(BloodySkyPayload.TYPE, StreamCodec.ofMember(BloodySkyPayload::encode, BloodySkyPayload::decode), BloodySkyPayload::handle);
		registrar.playToClient(SolarEclipsePayload.TYPE, StreamCodec.ofMember(SolarEclipsePayload::encode, SolarEclipsePayload::decode), SolarEclipsePayload::handle);
		registrar.playToClient(CreepyEyesPayload.TYPE, StreamCodec.ofMember(CreepyEyesPayload::encode, CreepyEyesPayload::decode), CreepyEyesPayload::handle);
	}

	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Adds the scary_events literal to the dispatcher this event carries; the test looks up
		// that child of the root.
		ScaryEventsCommand.register(event.getDispatcher());
	}

	/**
	 * The events keep their state in the overworld's saved data, so a restart carries on where it
	 * stopped.
	 */
	@SubscribeEvent
	public static void loadEvents(ServerStartedEvent event) {
		// The saved data is read only from the overworld, so all seven events share this one level
		// as their store.
		ServerLevel overworld = event.getServer().getLevel(Level.OVERWORLD);
		BloodMoonEvent.INSTANCE.loadFromDisk(overworld);
		PumpkinMoonEvent.INSTANCE.loadFromDisk(overworld);
		HauntedMoonEvent.INSTANCE.loadFromDisk(overworld);
		DarkNightEvent.INSTANCE.loadFromDisk(overworld);
		BloodySkyEvent.INSTANCE.loadFromDisk(overworld);
		SolarEclipseEvent.INSTANCE.loadFromDisk(overworld);
		CreepyEyesEvent.INSTANCE.loadFromDisk(overworld);
		// Called after all seven loads, so it starts with each event's restored state already in
		// place.
		ScaryEventSpawner.onWorldLoaded();
	}

	/**
	 * The counters change each day and each tick without a save of their own, so all seven are
	 * written back before the world is saved.
	 */
	@SubscribeEvent
	public static void saveEvents(ServerStoppingEvent event) {
		// The same overworld as in loadEvents, so each saveToDisk writes the data that
		// loadFromDisk reads on the next start.
		ServerLevel overworld = event.getServer().getLevel(Level.OVERWORLD);
		BloodMoonEvent.INSTANCE.saveToDisk(overworld);
		PumpkinMoonEvent.INSTANCE.saveToDisk(overworld);
		HauntedMoonEvent.INSTANCE.saveToDisk(overworld);
		DarkNightEvent.INSTANCE.saveToDisk(overworld);
		BloodySkyEvent.INSTANCE.saveToDisk(overworld);
		SolarEclipseEvent.INSTANCE.saveToDisk(overworld);
		CreepyEyesEvent.INSTANCE.saveToDisk(overworld);
	}

	/**
	 * A joining player learns the state of each event with client effects; the first message
	 * snaps its fade.
	 */
	@SubscribeEvent
	public static void syncJoiningPlayer(PlayerEvent.PlayerLoggedInEvent event) {
		// The pattern keeps only server-side players and gives access to their connection. Each
		// payload carries just its event's active flag, read at the moment of login.
		if (event.getEntity() instanceof ServerPlayer player) {
			player.connection.send(new BloodMoonPayload(BloodMoonEvent.INSTANCE.isActive()));
			player.connection.send(new PumpkinMoonPayload(PumpkinMoonEvent.INSTANCE.isActive()));
			player.connection.send(new HauntedMoonPayload(HauntedMoonEvent.INSTANCE.isActive()));
			player.connection.send(new DarkNightPayload(DarkNightEvent.INSTANCE.isActive()));
			player.connection.send(new BloodySkyPayload(BloodySkyEvent.INSTANCE.isActive()));
			player.connection.send(new SolarEclipsePayload(SolarEclipseEvent.INSTANCE.isActive()));
		}
	}
}
