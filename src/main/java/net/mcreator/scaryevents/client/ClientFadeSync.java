/*
 * Drives all six event fade trackers from client events: every post-tick advances each fade, and
 * logging out clears their sync flags.
 */
package net.mcreator.scaryevents.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ClientFadeSync {

	@SubscribeEvent
	public static void onLogout(ClientPlayerNetworkEvent.LoggingOut event) {
		// Clearing the flags makes the first target update after the next join jump straight to
		// the new state instead of fading from the old one.
		BloodMoonClientFade.resetSync();
		PumpkinMoonClientFade.resetSync();
		HauntedMoonClientFade.resetSync();
		DarkNightClientFade.resetSync();
		BloodySkyClientFade.resetSync();
		SolarEclipseClientFade.resetSync();
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		// Each client tick moves every fade one step toward its target.
		BloodMoonClientFade.tick();
		PumpkinMoonClientFade.tick();
		HauntedMoonClientFade.tick();
		DarkNightClientFade.tick();
		BloodySkyClientFade.tick();
		SolarEclipseClientFade.tick();
	}
}
