/*
 * Draws a textured moon quad over the sky after the sky stage, as long as the pumpkin-moon fade is
 * targeted active and above a tiny threshold. onAfterSky checks the fade, the level, the player
 * and texture readiness. It then passes the moon angle and phase from the level's sky render state
 * to renderPumpkinMoon. That method pushes a transform onto the shared model-view stack and
 * fetches a lazily built per-phase vertex buffer and the shared quad index buffer. It then records
 * one indexed draw of a single quad whose alpha is the fade. The texture, the index buffer and the
 * per-phase vertex buffers are built on first need and kept in static fields.
 */
package net.mcreator.scaryevents.client;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.GpuSampler;
import com.mojang.blaze3d.textures.GpuTextureView;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.ByteBufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.MeshData;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import java.util.OptionalDouble;
import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * Renders the pumpkin moon as an extra celestial quad after the sky is drawn, using the
 * {@code RenderPipelines.CELESTIAL} pipeline and the current moon angle and phase, faded in and
 * out by {@link PumpkinMoonClientFade}.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class PumpkinMoonOverlayRenderer {
	private static final Identifier PUMPKIN_MOON_TEXTURE = Identifier.fromNamespaceAndPath("scary_events",
			"textures/environment/pumpkin_moon.png");

	/**
	 * Half-width multiplier for the ±1 quad: at 20 the moon is a 40 by 40 square placed 100 units
	 * out.
	 */
	private static final float MOON_SCALE = 20f;
	/**
	 * Set on the client thread by the task queued in getPumpkinTexture, and null until that task
	 * has run.
	 */
	private static AbstractTexture pumpkinTexture = null;
	/**
	 * Keeps the load from being queued again every frame while it is pending; it is cleared only
	 * when the load throws.
	 */
	private static boolean loadRequested = false;

	// One lazily built GPU buffer per moon phase (0..7)
	private static final GpuBuffer[] phaseBuffers = new GpuBuffer[8];
	/**
	 * Set before each build, so a build that throws is not retried and its slot stays null.
	 */
	private static final boolean[] phaseBuffersBuilt = new boolean[8];
	private static RenderSystem.AutoStorageIndexBuffer quadIndices;
	private static VertexFormat.IndexType indexType;
	private static boolean quadIndicesCached = false;

	@SubscribeEvent
	public static void onAfterSky(RenderLevelStageEvent.AfterSky event) {
		if (!PumpkinMoonClientFade.isTargetActive())
			return;

		float overlayAlpha = PumpkinMoonClientFade.getFade();
		// A fade this close to zero would draw an invisible quad, so the draw is skipped.
		if (overlayAlpha <= 0.001f)
			return;

		Minecraft mc = Minecraft.getInstance();
		if (mc.level == null || mc.player == null)
			return;

		// Null on the first frames while the texture load is still queued, so drawing starts a
		// frame or more later.
		AbstractTexture texture = getPumpkinTexture();
		if (texture == null)
			return;

		GpuTextureView texView = texture.getTextureView();
		GpuSampler sampler = texture.getSampler();
		if (texView == null || sampler == null)
			return;

		int phaseIndex = event.getLevelRenderState().skyRenderState.moonPhase.index();
		float moonAngle = event.getLevelRenderState().skyRenderState.moonAngle;

		renderPumpkinMoon(mc, texView, sampler, overlayAlpha, moonAngle, phaseIndex);
	}

	private static void renderPumpkinMoon(Minecraft mc, GpuTextureView texView, GpuSampler sampler,
			float alpha, float moonAngle, int phaseIndex) {
		// Rotate by the moon angle, then push the quad 100 units out along Y and scale it.
		PoseStack poseStack = new PoseStack();
		// The -90° turn about Y and then moonAngle about X rotate the +Y offset applied below, so
		// the quad moves along an arc set by moonAngle.
		poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
		poseStack.mulPose(Axis.XP.rotation(moonAngle));
		// This is the global model-view stack, so every exit below must pop what is pushed here.
		Matrix4fStack ms = RenderSystem.getModelViewStack();
		ms.pushMatrix();
		ms.mul(poseStack.last().pose());
		ms.translate(0.0f, 100.0f, 0.0f);
		ms.scale(MOON_SCALE, 1.0f, MOON_SCALE);

		ensureQuadIndices();

		GpuBuffer indexBuffer = quadIndices.getBuffer(6);
		GpuBuffer vertexBuf = getOrBuildBuffer(phaseIndex);
		if (vertexBuf == null || indexBuffer == null) {
			ms.popMatrix();
			return;
		}

		GpuTextureView color = mc.getMainRenderTarget().getColorTextureView();
		GpuTextureView depth = mc.getMainRenderTarget().getDepthTextureView();
		// Reads the stack's current matrix, so it must run before popMatrix; the tint is white
		// with the fade as alpha.
		GpuBufferSlice dynamicTransforms = RenderSystem.getDynamicUniforms().writeTransform(
				ms,
				new Vector4f(1.0f, 1.0f, 1.0f, alpha),
				new Vector3f(),
				new Matrix4f());

		// No clear colour or depth is given, so the pass draws onto the existing frame instead of
		// clearing it.
		try (RenderPass renderPass = RenderSystem.getDevice().createCommandEncoder().createRenderPass(
				() -> "Pumpkin moon",
				color, OptionalInt.empty(),
				depth, OptionalDouble.empty())) {
			renderPass.setPipeline(RenderPipelines.CELESTIAL);
			RenderSystem.bindDefaultUniforms(renderPass);
			renderPass.setUniform("DynamicTransforms", dynamicTransforms);
			renderPass.bindTexture("Sampler0", texView, sampler);
			renderPass.setVertexBuffer(0, vertexBuf);
			renderPass.setIndexBuffer(indexBuffer, indexType);
			renderPass.drawIndexed(0, 0, 6, 1);
		}

		ms.popMatrix();
	}

	private static AbstractTexture getPumpkinTexture() {
		if (pumpkinTexture != null)
			return pumpkinTexture;
		Minecraft mc = Minecraft.getInstance();
		if (loadRequested)
			return null;
		loadRequested = true;
		// The texture manager is only used inside this queued task on the client thread, so this
		// call returns before the texture exists.
		mc.execute(() -> {
			try {
				pumpkinTexture = mc.getTextureManager().getTexture(PUMPKIN_MOON_TEXTURE);
			} catch (Exception e) {
				pumpkinTexture = null;
				loadRequested = false; // retry on a later call
			}
		});
		return null;
	}

	private static void ensureQuadIndices() {
		if (!quadIndicesCached) {
			// Set before the lookup, so a lookup that throws is not tried again.
			quadIndicesCached = true;
			try {
				quadIndices = RenderSystem.getSequentialBuffer(
						VertexFormat.Mode.QUADS);
				indexType = quadIndices.type();
			} catch (Exception e) {
				quadIndices = null;
			}
		}
	}

	private static GpuBuffer getOrBuildBuffer(int phaseIndex) {
		if (phaseIndex < 0 || phaseIndex > 7)
			return null;
		if (!phaseBuffersBuilt[phaseIndex]) {
			phaseBuffersBuilt[phaseIndex] = true;
			try {
				// ±1 unit square with the UV of this phase's cell in a 4x2 sheet.
				VertexFormat fmt = DefaultVertexFormat.POSITION_TEX;
				try (ByteBufferBuilder bb =
						ByteBufferBuilder.exactlySized(4 * fmt.getVertexSize())) {
					BufferBuilder bufferBuilder =
							new BufferBuilder(bb, VertexFormat.Mode.QUADS, fmt);
					// Phases fill a sheet of 4 columns and 2 rows: phase 5 gives col 1 and row 1,
					// so u spans 0.25 to 0.5 and v spans 0.5 to 1.0.
					int col = phaseIndex % 4;
					int row = phaseIndex / 4;
					float u0 = col * 0.25f;
					float v0 = row * 0.5f;
					float u1 = u0 + 0.25f;
					float v1 = v0 + 0.5f;
					// Quad in the Y = 0 plane
					bufferBuilder.addVertex(-1.0f, 0f, -1.0f).setUv(u1, v1);
					bufferBuilder.addVertex( 1.0f, 0f, -1.0f).setUv(u0, v1);
					bufferBuilder.addVertex( 1.0f, 0f,  1.0f).setUv(u0, v0);
					bufferBuilder.addVertex(-1.0f, 0f,  1.0f).setUv(u1, v0);
					try (MeshData mesh = bufferBuilder.buildOrThrow()) {
						// The device buffer is created from the mesh's vertex data before the
						// enclosing try blocks close the mesh and the byte builder.
						phaseBuffers[phaseIndex] = RenderSystem.getDevice().createBuffer(
								() -> "Pumpkin moon phase " + phaseIndex,
								GpuBuffer.USAGE_VERTEX,
								mesh.vertexBuffer());
					}
				}
			} catch (Exception e) {
				phaseBuffers[phaseIndex] = null;
			}
		}
		return phaseBuffers[phaseIndex];
	}
}
