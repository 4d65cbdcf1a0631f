// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

/** The game's own model layers; their geometry is the game's and is not rebuilt here. */
public class ModelLayers {
	public static final ModelLayerLocation PIG = main("pig");
	public static final ModelLayerLocation COW = main("cow");
	public static final ModelLayerLocation CHICKEN = main("chicken");
	public static final ModelLayerLocation SPIDER = main("spider");
	public static final ModelLayerLocation ZOMBIE = main("zombie");
	public static final ModelLayerLocation CREEPER = main("creeper");

	private static ModelLayerLocation main(String name) {
		return new ModelLayerLocation(Identifier.withDefaultNamespace(name), "main");
	}
}
