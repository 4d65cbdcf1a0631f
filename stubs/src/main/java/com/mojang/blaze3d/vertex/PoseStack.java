// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionfc;

public class PoseStack {
	private final Pose pose = new Pose();

	/**
	 * Rotates only the pose matrix; the game also rotates the normal matrix.
	 */
	public void mulPose(Quaternionfc rotation) {
		pose.pose.rotate(rotation);
	}

	public Pose last() {
		return pose;
	}

	public static class Pose {
		private final Matrix4f pose = new Matrix4f();

		public Matrix4f pose() {
			return pose;
		}
	}
}
