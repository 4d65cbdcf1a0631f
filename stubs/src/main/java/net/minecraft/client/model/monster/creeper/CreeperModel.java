// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.model.monster.creeper;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/** One of the game's models; its parts come from the game's layer, which is not rebuilt. */
public class CreeperModel extends EntityModel<LivingEntityRenderState> {
	public CreeperModel(ModelPart root) {
		super(root);
	}
}
