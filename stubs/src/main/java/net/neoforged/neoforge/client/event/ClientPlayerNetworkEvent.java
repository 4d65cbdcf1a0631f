// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientPlayerNetworkEvent extends Event {
	/**
	 * Carries no player or connection here, unlike NeoForge's.
	 */
	public static class LoggingOut extends ClientPlayerNetworkEvent {
	}
}
