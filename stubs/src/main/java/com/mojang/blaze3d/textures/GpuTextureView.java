// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.textures;

public record GpuTextureView(String label, int width, int height) {
}
