// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis XP = angle -> new Quaternionf().rotationX(angle);
	Axis YP = angle -> new Quaternionf().rotationY(angle);

	Quaternionf rotation(float radians);

	default Quaternionf rotationDegrees(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}
