// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.neoforged.fml.event;

/** Marks events that are posted on a mod's own bus. */
public interface IModBusEvent {
}
