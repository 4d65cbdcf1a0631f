// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.builders.CubeListBuilder;

/** A baked part: its boxes, its pose and its named children. Nothing draws it here. */
public class ModelPart {
	private final List<CubeListBuilder.Box> cubes;
	private final Map<String, ModelPart> children;
	private final PartPose pose;

	public ModelPart(List<CubeListBuilder.Box> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		this.pose = pose;
	}
}
