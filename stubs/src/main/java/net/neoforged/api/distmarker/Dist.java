// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
