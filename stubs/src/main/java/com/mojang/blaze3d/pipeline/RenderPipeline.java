// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location) {
}
