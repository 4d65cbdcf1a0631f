// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final CubeListBuilder cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(CubeListBuilder cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes, pose);
		children.put(name, child);
		return child;
	}

	/** Each box's texture area (its unfolded faces from its texture offset) in 0..1 of the texture. */
	public ModelPart bake(int textureWidth, int textureHeight) {
		var baked = cubes.boxes.stream().map(b -> new ModelPart.Cube(b, b.u() / (float) textureWidth, b.v() / (float) textureHeight,
				(b.u() + 2 * (b.depth() + b.width())) / textureWidth, (b.v() + b.depth() + b.height()) / textureHeight)).toList();
		Map<String, ModelPart> bakedChildren = new LinkedHashMap<>();
		children.forEach((name, child) -> bakedChildren.put(name, child.bake(textureWidth, textureHeight)));
		return new ModelPart(baked, bakedChildren, pose);
	}
}
