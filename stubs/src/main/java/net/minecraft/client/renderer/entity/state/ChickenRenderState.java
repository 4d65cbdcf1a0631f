// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer.entity.state;

/**
 * Empty here; the game's state holds wing flap data.
 */
public class ChickenRenderState extends LivingEntityRenderState {
}
