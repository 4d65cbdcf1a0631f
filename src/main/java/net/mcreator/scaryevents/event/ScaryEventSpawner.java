/*
 * Watches the overworld's time of day each server tick and turns the scary world events on or off
 * as it crosses from day to night and back. Each tick runs a one-time load check, detects the
 * day/night crossing, then applies the effects of whichever events are active: eye particles,
 * eclipse mob spawns and spider targeting. Every switch of an event is sent to all players twice,
 * as a custom payload and as a chat line. The switched events are then saved through their
 * singletons. The timers and the last-seen time are static and live across ticks. onWorldLoaded
 * must run when a world starts so that this state does not carry over from the previous world.
 */
package net.mcreator.scaryevents.event;

import net.mcreator.scaryevents.init.ScaryEventsModParticleTypes;
import net.mcreator.scaryevents.network.BloodMoonPayload;
import net.mcreator.scaryevents.network.BloodySkyPayload;
import net.mcreator.scaryevents.network.CreepyEyesPayload;
import net.mcreator.scaryevents.network.DarkNightPayload;
import net.mcreator.scaryevents.network.HauntedMoonPayload;
import net.mcreator.scaryevents.network.PumpkinMoonPayload;
import net.mcreator.scaryevents.network.SolarEclipsePayload;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Monitors world time and triggers event activations/deactivations.
 */
public class ScaryEventSpawner {

    private static int lastDayTime = -1;
    /**
     * Splits the 0–23999 day value produced in tick into two halves: 12000–23999 counts as night
     * and 0–11999 as day.
     */
    private static final int NIGHT = 12000;

    // Particle spawn counters
    private static int creepyEyesParticleTimer = 0;
    /**
     * The first burst comes after 60 ticks. After each burst, spawnCreepyEyesParticles picks a new
     * random wait.
     */
    private static int creepyEyesParticleInterval = 60;

    // Solar Eclipse mob spawn counter
    private static int eclipseMobTimer = 0;
    /**
     * With a value of 4, spawn attempts happen on every fourth tick of the eclipse.
     */
    private static final int ECLIPSE_MOB_INTERVAL = 4; // ticks between mob spawn attempts

    // Spider aggro timer – spiders are re-targeted periodically during the eclipse
    private static int spiderAggroTimer = 0;

    /**
     * Set back to false by {@link #onWorldLoaded()}, so validation runs once per world load.
     */
    private static boolean eventsValidated = false;

    // Maximum number of monsters in the level before eclipse spawning pauses
    private static final int ECLIPSE_MOB_CAP = 70;

    /**
     * Called when a world's server has started, so the last world's time and validation do not
     * carry over into it.
     */
    public static void onWorldLoaded() {
        // -1 is the marker that makes handleDayCycle only record the time on the first tick. A
        // world loaded at night therefore does not fire a nightfall because the previous world
        // last ticked in daytime.
        lastDayTime = -1;
        eventsValidated = false;
    }

    /**
     * Called every server tick.
     */
    public static void tick(MinecraftServer server) {
        // Event timing follows only the overworld clock. The tick is skipped while that level is
        // unavailable.
        ServerLevel level = server.getLevel(Level.OVERWORLD);
        if (level == null) return;

        // Reduces the clock to its place in the current day. For example, 36500 becomes 12500,
        // which is night.
        long dayTime = level.getOverworldClockTime() % 24000L;

        // Validate event states once on first tick after load
        if (!eventsValidated) {
            // The flag is set before validateEventStates runs, so the check happens once per load
            // and not on every tick.
            eventsValidated = true;
            validateEventStates(level, dayTime, server);
        }

        // Handle day↔night/dawn transitions
        handleDayCycle(level, dayTime, server);

        // Creepy Eyes state update
        boolean creepyWas = CreepyEyesEvent.INSTANCE.isActive();
        // Reading isActive before and after CreepyEyesEvent's own tick detects the switch. The
        // payload and chat line then go out only on the tick it changes, not every tick.
        CreepyEyesEvent.INSTANCE.tick();
        boolean creepyNow = CreepyEyesEvent.INSTANCE.isActive();

        if (creepyWas != creepyNow) {
            broadcastToAll(server, new CreepyEyesPayload(creepyNow));
            if (creepyNow) broadcastChat(server, "§cHundreds of eyes watch you from the darkness...");
            else broadcastChat(server, "§cThe eyes vanish back into the darkness...");
        }

        // Creepy Eyes particles
        if (creepyNow) {
            // Gated by its own timer, so a burst happens only every 30–99 ticks, not every tick.
            spawnCreepyEyesParticles(level);
        }

        // Solar Eclipse — continuous particle spawning while active
        if (SolarEclipseEvent.INSTANCE.isActive()) {
            // Shares the creepy eyes timer. When both events are active, the counter advances
            // twice per tick and bursts come roughly twice as often.
            spawnCreepyEyesParticles(level);
            spawnEclipseMobs(level);

            // Periodically make spiders aggressive
            spiderAggroTimer++;
            // The timer only advances while the eclipse is active and is not reset when it ends. A
            // later eclipse continues from the leftover count.
            if (spiderAggroTimer >= 200) { // every 200 ticks = 10 seconds
                spiderAggroTimer = 0;
                makeSpidersAggressive(level);
            }
        }


    }

    /**
     * Eyes are always visible while Creepy Eyes or the Solar Eclipse is active;
     * otherwise only at night or where there is no sky light.
     */
    private static boolean canSeeEyes(ServerLevel level, ServerPlayer player) {
        // Players are filtered here one by one while spawnCreepyEyesParticles builds each burst.
        if (CreepyEyesEvent.INSTANCE.isActive() || SolarEclipseEvent.INSTANCE.isActive()) return true;
        long dayTime = level.getOverworldClockTime() % 24000L;
        // In daytime, eyes show only where the sky light at the player's block is zero, for
        // example deep in a cave.
        if (dayTime >= NIGHT) return true;
        // Daytime: need cave depth to see eyes at all
        return level.getBrightness(LightLayer.SKY, player.blockPosition()) <= 0;
    }

    // =================== PARTICLE SPAWNING ===================

    /**
     * Spawn creepy eyes particles using the custom WHITE_EYES / RED_EYES particles.
     * Eyes appear spread out in random directions and distances around the player.
     */
    private static void spawnCreepyEyesParticles(ServerLevel level) {
        creepyEyesParticleTimer++;
        if (creepyEyesParticleTimer < creepyEyesParticleInterval) return;
        creepyEyesParticleTimer = 0;
        // nextInt(70) gives 0–69, so the next wait is 30–99 ticks.
        creepyEyesParticleInterval = 30 + level.getRandom().nextInt(70); // 1.5–5 seconds

        for (ServerPlayer player : level.getPlayers(p -> p.isAlive() && !p.isSpectator() && canSeeEyes(level, p))) {
            // 1–3 eyes per player per burst
            RandomSource random = level.getRandom();
            // nextInt(3) gives 0–2, so each player gets 1, 2 or 3 eyes per burst.
            int count = 1 + random.nextInt(3);
            for (int i = 0; i < count; i++) {
                double angle = random.nextDouble() * Math.PI * 2;
                // The eye is placed on a random compass bearing at this horizontal radius. For
                // example, angle 0 at distance 30 puts it 30 blocks along +X.
                double dist = 25.0 + random.nextDouble() * 20.0; // 25–45 blocks
                double dx = Math.cos(angle) * dist;
                double dz = Math.sin(angle) * dist;

                double targetX = player.getX() + dx;
                double targetZ = player.getZ() + dz;
                // The height is 0.5 below to 1.5 above the player's feet, so eyes sit roughly at
                // eye level.
                double targetY = player.getY() + random.nextDouble() * 2.0 - 0.5;

                var eyeType = random.nextBoolean() ? ScaryEventsModParticleTypes.WHITE_EYES.get() : ScaryEventsModParticleTypes.RED_EYES.get();

                // A count of 1 with zero spread and zero speed places exactly one particle at the
                // computed point.
                level.sendParticles(
                    eyeType,
                    targetX, targetY, targetZ,
                    1, 0.0, 0.0, 0.0,
                    0.0
                );
            }
        }
    }

    // =================== DAY CYCLE TRANSITIONS ===================

    private static void handleDayCycle(ServerLevel level, long dayTime, MinecraftServer server) {
        int current = (int) dayTime;
        int previous = lastDayTime;
        lastDayTime = current;
        // On the first tick after load the previous time is unknown, so no transition is reported.
        if (previous == -1) return;

        boolean wasNight = previous >= NIGHT;
        boolean isNight = current >= NIGHT;
        boolean wasDay = previous < NIGHT;
        boolean isDay = current < NIGHT;

        // Because the day value wraps at 24000, going from 23999 to 0 counts as dawn. Any jump
        // across 12000 counts as nightfall, for example from 5000 to 13000 after a time change.
        if (wasDay && isNight) onNightfall(level, server);
        if (wasNight && isDay) onDawn(level, server);
    }

    /**
     * On load, clear any day-only events that are active during night.
     */
    private static void validateEventStates(ServerLevel level, long dayTime, MinecraftServer server) {
        // Only the two daytime events, Bloody Sky and Solar Eclipse, are checked. They are cleared
        // if the world loads at night, because the nightfall that would have ended them is never
        // detected.
        if (dayTime >= NIGHT) {
            if (BloodySkyEvent.INSTANCE.isActive()) {
                BloodySkyEvent.INSTANCE.setActive(level, false);
                broadcastToAll(server, new BloodySkyPayload(false));
            }
            if (SolarEclipseEvent.INSTANCE.isActive()) {
                SolarEclipseEvent.INSTANCE.setActive(level, false);
                broadcastToAll(server, new SolarEclipsePayload(false));
            }
        }
    }

    // =================== NIGHTFALL ===================

    private static void onNightfall(ServerLevel level, MinecraftServer server) {
        boolean changed = false;

        // Blood Sky → off at night
        if (BloodySkyEvent.INSTANCE.isActive()) {
            BloodySkyEvent.INSTANCE.setActive(level, false);
            broadcastToAll(server, new BloodySkyPayload(false));
            broadcastChat(server, "§cThe blood-red sky clears again...");
            resetAnimalAggro(level);
            changed = true;
        }
        // Solar Eclipse → off at night
        if (SolarEclipseEvent.INSTANCE.isActive()) {
            SolarEclipseEvent.INSTANCE.setActive(level, false);
            broadcastToAll(server, new SolarEclipsePayload(false));
            broadcastChat(server, "§eThe solar eclipse is over...");
            changed = true;
        }

        // All "due" flags are read before any event is switched. Turning events off below cannot
        // change which event wins.
        boolean bloodMoonShouldActivate = BloodMoonEvent.INSTANCE.shouldActivateAtNight();
        boolean hauntedMoonShouldActivate = HauntedMoonEvent.INSTANCE.shouldActivateAtNight();
        boolean pumpkinMoonShouldActivate = PumpkinMoonEvent.INSTANCE.shouldActivateAtNight();
        // Dark Night is a fallback. It starts only when none of the three moons is due and none is
        // still active. For example, if Blood Moon is due, Dark Night is not considered.
        boolean darkNightShouldActivate = DarkNightEvent.INSTANCE.shouldActivateAtNight()
                && !bloodMoonShouldActivate && !hauntedMoonShouldActivate && !pumpkinMoonShouldActivate
                && !BloodMoonEvent.INSTANCE.isActive() && !HauntedMoonEvent.INSTANCE.isActive() && !PumpkinMoonEvent.INSTANCE.isActive();

        if (bloodMoonShouldActivate || hauntedMoonShouldActivate || pumpkinMoonShouldActivate) {
            // Turn off other night events first
            if (BloodMoonEvent.INSTANCE.isActive()) {
                BloodMoonEvent.INSTANCE.setActive(level, false);
                broadcastToAll(server, new BloodMoonPayload(false));
                changed = true;
            }
            if (PumpkinMoonEvent.INSTANCE.isActive()) {
                PumpkinMoonEvent.INSTANCE.setActive(level, false);
                broadcastToAll(server, new PumpkinMoonPayload(false));
                changed = true;
            }
            if (HauntedMoonEvent.INSTANCE.isActive()) {
                HauntedMoonEvent.INSTANCE.setActive(level, false);
                broadcastToAll(server, new HauntedMoonPayload(false));
                changed = true;
            }
            if (DarkNightEvent.INSTANCE.isActive()) {
                DarkNightEvent.INSTANCE.setActive(level, false);
                broadcastToAll(server, new DarkNightPayload(false));
                changed = true;
            }

            // Only one can activate per night: Blood → Haunted → Pumpkin
            if (bloodMoonShouldActivate) {
                BloodMoonEvent.INSTANCE.setActive(level, true);
                broadcastToAll(server, new BloodMoonPayload(true));
                broadcastChat(server, "§4The Blood Moon rises over the horizon...");
                changed = true;
            } else if (hauntedMoonShouldActivate) {
                HauntedMoonEvent.INSTANCE.setActive(level, true);
                broadcastToAll(server, new HauntedMoonPayload(true));
                broadcastChat(server, "§5The Haunted Moon appears in the sky...");
                changed = true;
            } else if (pumpkinMoonShouldActivate) {
                PumpkinMoonEvent.INSTANCE.setActive(level, true);
                broadcastToAll(server, new PumpkinMoonPayload(true));
                broadcastChat(server, "§6The Pumpkin Moon lights up the night...");
                changed = true;
            }

        } else if (darkNightShouldActivate) {
            // An active Dark Night is sent off and then on again, the same way the moon branch
            // handles it.
            if (DarkNightEvent.INSTANCE.isActive()) {
                DarkNightEvent.INSTANCE.setActive(level, false);
                broadcastToAll(server, new DarkNightPayload(false));
                changed = true;
            }
            DarkNightEvent.INSTANCE.setActive(level, true);
            broadcastToAll(server, new DarkNightPayload(true));
            broadcastChat(server, "§0The night turns pitch black...");
            changed = true;
        }

        // Saves the listed events in one batch whenever anything was switched.
        // SolarEclipseEvent.setActive(level, …) already saves itself on each call.
        if (changed) {
            BloodMoonEvent.INSTANCE.saveToDisk(level);
            PumpkinMoonEvent.INSTANCE.saveToDisk(level);
            HauntedMoonEvent.INSTANCE.saveToDisk(level);
            DarkNightEvent.INSTANCE.saveToDisk(level);
            BloodySkyEvent.INSTANCE.saveToDisk(level);
        }
    }

    // =================== DAWN ===================

    private static void onDawn(ServerLevel level, MinecraftServer server) {
        // Every counter is advanced before the due checks, so an event whose interval is N days
        // comes due on the Nth dawn after its counter was reset.
        BloodMoonEvent.INSTANCE.incrementDay();
        PumpkinMoonEvent.INSTANCE.incrementDay();
        HauntedMoonEvent.INSTANCE.incrementDay();
        DarkNightEvent.INSTANCE.incrementDay();
        BloodySkyEvent.INSTANCE.incrementDay();
        SolarEclipseEvent.INSTANCE.incrementDay();

        boolean changed = false;

        if (BloodMoonEvent.INSTANCE.isActive()) {
            BloodMoonEvent.INSTANCE.setActive(level, false);
            broadcastToAll(server, new BloodMoonPayload(false));
            broadcastChat(server, "§4The Blood Moon sets again...");
            changed = true;
        }
        if (PumpkinMoonEvent.INSTANCE.isActive()) {
            PumpkinMoonEvent.INSTANCE.setActive(level, false);
            broadcastToAll(server, new PumpkinMoonPayload(false));
            broadcastChat(server, "§6The Pumpkin Moon fades...");
            changed = true;
        }
        if (HauntedMoonEvent.INSTANCE.isActive()) {
            HauntedMoonEvent.INSTANCE.setActive(level, false);
            broadcastToAll(server, new HauntedMoonPayload(false));
            broadcastChat(server, "§5The Haunted Moon disappears...");
            changed = true;
        }
        if (DarkNightEvent.INSTANCE.isActive()) {
            DarkNightEvent.INSTANCE.setActive(level, false);
            broadcastToAll(server, new DarkNightPayload(false));
            broadcastChat(server, "§7The darkness lifts...");
            changed = true;
        }

        // Day events
        boolean eclipseDue = !SolarEclipseEvent.INSTANCE.isActive() && SolarEclipseEvent.INSTANCE.shouldActivateDuringDay();
        boolean bloodyDue = !BloodySkyEvent.INSTANCE.isActive() && BloodySkyEvent.INSTANCE.shouldActivateDuringDay();

        // Only one day event can start per dawn, and the eclipse takes priority over Bloody Sky.
        if (eclipseDue) {
            // This is read before setActive(true), which draws a fresh interval for the eclipse.
            // Bloody Sky is given the interval that just elapsed as the value to avoid.
            int eclipseInterval = SolarEclipseEvent.INSTANCE.getNextEclipseInDays();
            BloodySkyEvent.INSTANCE.resetCounter(eclipseInterval);
            SolarEclipseEvent.INSTANCE.setActive(level, true);
            broadcastToAll(server, new SolarEclipsePayload(true));
            broadcastToAll(server, new BloodySkyPayload(false));
            broadcastChat(server, "§eA solar eclipse darkens the sky...");
            BloodySkyEvent.INSTANCE.saveToDisk(level);
            changed = true;
        } else if (bloodyDue) {
            int bloodyInterval = BloodySkyEvent.INSTANCE.getNextBloodySkyInDays();
            // SolarEclipseEvent.resetCounter clears the eclipse and keeps drawing until its next
            // interval differs from Bloody Sky's. This keeps the two events from coming due on the
            // same day.
            SolarEclipseEvent.INSTANCE.resetCounter(bloodyInterval);
            BloodySkyEvent.INSTANCE.setActive(level, true);
            broadcastToAll(server, new BloodySkyPayload(true));
            // The opposite day event is also reported as off to clients, because resetCounter has
            // just cleared it.
            broadcastToAll(server, new SolarEclipsePayload(false));
            broadcastChat(server, "§cThe sky turns blood red...");
            SolarEclipseEvent.INSTANCE.saveToDisk(level);
            changed = true;
        }

        if (changed) {
            BloodMoonEvent.INSTANCE.saveToDisk(level);
            PumpkinMoonEvent.INSTANCE.saveToDisk(level);
            HauntedMoonEvent.INSTANCE.saveToDisk(level);
            DarkNightEvent.INSTANCE.saveToDisk(level);
            BloodySkyEvent.INSTANCE.saveToDisk(level);
            SolarEclipseEvent.INSTANCE.saveToDisk(level);
        }
    }

    // =================== HELPERS ===================

    private static void broadcastToAll(MinecraftServer server, CustomPacketPayload payload) {
        // Goes to every player on the server in any dimension, unlike the overworld-only player
        // lists used for particles and spawns.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            player.connection.send(payload);
        }
    }

    private static void broadcastChat(MinecraftServer server, String message) {
        Component component = Component.literal(message);
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            player.sendSystemMessage(component);
        }
    }

    // =================== SOLAR ECLIPSE MOB SPAWNING ===================

    /**
     * Spawn hostile mobs near players during the eclipse.
     */
    private static void spawnEclipseMobs(ServerLevel level) {
        eclipseMobTimer++;
        // Returns on three of every four calls.
        if (eclipseMobTimer < ECLIPSE_MOB_INTERVAL) return;
        eclipseMobTimer = 0;

        // Count existing monsters; never exceed cap
        int monsterCount = 0;
        // Counts every Monster in the level, including ones that did not come from the eclipse.
        // Natural mobs therefore also count toward the cap of 70.
        for (Entity entity : level.getAllEntities()) {
            if (entity instanceof Monster) monsterCount++;
        }
        if (monsterCount >= ECLIPSE_MOB_CAP) return;

        EntityType<?>[] mobTypes = {
            EntityType.ZOMBIE,
            EntityType.SKELETON,
            EntityType.SPIDER,
            EntityType.CREEPER
        };

        // Each eligible player gets at most one mob per round, from up to 5 random positions.
        for (ServerPlayer player : level.getPlayers(p -> p.isAlive() && !p.isSpectator())) {
            // Try to find a valid spawn position
            for (int attempt = 0; attempt < 5; attempt++) {
                double angle = level.getRandom().nextDouble() * Math.PI * 2;
                double dist = 24.0 + level.getRandom().nextDouble() * 104.0;  // 24–128 blocks
                double dx = Math.cos(angle) * dist;
                double dz = Math.sin(angle) * dist;

                int x = (int) Math.floor(player.getX() + dx);
                int z = (int) Math.floor(player.getZ() + dz);
                // The heightmap gives the first block above the highest motion-blocking surface.
                // The checks below still reject columns whose top block is not solid ground.
                int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);

                BlockPos pos = new BlockPos(x, y, z);
                // Must be an air block with a solid floor
                if (!level.getBlockState(pos).isAir()) continue;
                if (!level.getBlockState(pos.below()).isSolid()) continue;

                EntityType<?> type = mobTypes[level.getRandom().nextInt(mobTypes.length)];

                // If create returns null or a non-Mob, the instanceof test fails. The loop then
                // tries the next position without a spawn.
                Entity entity = type.create(level, EntitySpawnReason.EVENT);
                if (entity instanceof Mob mob) {
                    mob.setPos(x + 0.5, y, z + 0.5);
                    // Applies the local difficulty before the mob enters the world, so it is set
                    // up the way a natural spawn would be.
                    mob.finalizeSpawn(level, level.getCurrentDifficultyAt(mob.blockPosition()), EntitySpawnReason.EVENT, null);
                    if (mob instanceof Spider spider) {
                        spider.setAggressive(true);
                        // Target the player directly unless in creative
                        if (!player.isCreative()) {
                            spider.setTarget(player);
                        }
                    }
                    // Also adds any riders that finalizeSpawn attached, such as a skeleton on a
                    // spider.
                    level.addFreshEntityWithPassengers(mob);
                    break; // spawned one, done with this player
                }
            }
        }
    }

    /**
     * Makes all untargeted spiders in the level aggressive toward the nearest player.
     * Called every 200 ticks while the eclipse is active.
     */
    private static void makeSpidersAggressive(ServerLevel level) {
        // The eligible players are captured once, so each spider compares distances against the
        // same set. Creative players are never chosen.
        var players = level.getPlayers(p -> p.isAlive() && !p.isSpectator() && !p.isCreative()).toArray(new ServerPlayer[0]);
        if (players.length == 0) return;

        for (Entity entity : level.getAllEntities()) {
            if (entity instanceof Spider spider) {
                // Spiders that already have a target keep it. Only idle ones are redirected.
                if (spider.getTarget() != null) continue; // already has a target
                spider.setAggressive(true);
                ServerPlayer nearest = null;
                double nearestDist = Double.MAX_VALUE;
                for (ServerPlayer p : players) {
                    // Squared distance is enough to find the nearest player and avoids a square
                    // root. For example, 9 beats 16 just as 3 beats 4.
                    double d = spider.distanceToSqr(p);
                    if (d < nearestDist) {
                        nearestDist = d;
                        nearest = p;
                    }
                }
                if (nearest != null) {
                    spider.setTarget(nearest);
                }
            }
        }
    }

    /**
     * Clear all animal aggro (targets + aggressive flags) in the level.
     * Called when the blood sky clears at nightfall.
     */
    static void resetAnimalAggro(ServerLevel level) {
        for (Entity entity : level.getAllEntities()) {
            // Only mobs that are also Animal are reset. Monsters keep their targets.
            if (entity instanceof Mob mob
                    && entity instanceof Animal) {
                mob.setTarget(null);
                mob.setAggressive(false);
                // Stopping navigation makes a cleared animal stop chasing its old target on the
                // spot, instead of only after its next path update.
                mob.getNavigation().stop();
            }
        }
    }
}
