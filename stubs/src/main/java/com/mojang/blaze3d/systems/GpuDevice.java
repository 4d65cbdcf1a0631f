// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;

import java.nio.ByteBuffer;
import java.util.function.Supplier;

public class GpuDevice {
	public CommandEncoder createCommandEncoder() {
		return new CommandEncoder();
	}

	public GpuBuffer createBuffer(Supplier<String> label, int usage, ByteBuffer data) {
		// Keeps a view of the data in memory instead of uploading it to the graphics card.
		return new GpuBuffer(label.get(), usage, data.remaining(), data.duplicate());
	}
}
