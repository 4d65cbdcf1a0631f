// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.neoforged.neoforge.network.handling;

/** What a handler is told about the payload's arrival; the mod's handlers read nothing of it. */
public interface IPayloadContext {
}
