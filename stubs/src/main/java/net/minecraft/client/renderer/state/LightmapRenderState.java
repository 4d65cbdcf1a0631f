// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer.state;

import org.joml.Vector3f;
import org.joml.Vector3fc;

public class LightmapRenderState {
	public float skyFactor;
	public Vector3fc skyLightColor = new Vector3f(1.0F, 1.0F, 1.0F);
	public Vector3fc ambientColor = new Vector3f(0.0F, 0.0F, 0.0F);
}
