/*
 * Subscribes to the server's post-tick event and passes the running server to
 * ScaryEventSpawner.tick, so the spawner runs once after every completed server tick.
 */
package net.mcreator.scaryevents.event;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class ScaryEventTicker {

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // Delegate to core spawner every server tick.
        ScaryEventSpawner.tick(event.getServer());
    }
}
