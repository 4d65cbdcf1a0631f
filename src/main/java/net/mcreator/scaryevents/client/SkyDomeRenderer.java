/*
 * Paints a single-colour upper hemisphere over the sky after the sky stage, whenever SkyColorFix
 * reports an active sky colour. The dome's vertices are generated once into a static GPU buffer.
 * Each frame they are drawn as indexed quads through a pipeline that reuses the sky shaders. The
 * colour is passed in the dynamic transform uniform, and positions are taken in model-view space.
 */
package net.mcreator.scaryevents.client;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.GpuTextureView;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.ByteBufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.MeshData;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.OptionalDouble;
import java.util.OptionalInt;

import net.mcreator.scaryevents.SkyColorFix;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

import org.joml.Matrix4f;
import org.joml.Vector3f;

@EventBusSubscriber(value = Dist.CLIENT)
public class SkyDomeRenderer {
	/**
	 * Dome radius in units around the model-view origin.
	 */
	private static final float SKY_DISTANCE = 96f;
	private static GpuBuffer domeBuffer = null;
	/**
	 * Set before building, so a build that throws leaves domeBuffer null and every later frame
	 * skips the draw.
	 */
	private static boolean bufferBuilt = false;
	/**
	 * Filled by the build: 32 rings × 64 segments × 4 corners = 8192.
	 */
	private static int domeVertexCount;
	// The sky's shaders with the quads the dome is built of; RenderPipelines.SKY draws a triangle fan.
	private static final RenderPipeline SKY_DOME = RenderPipeline.builder(RenderPipelines.MATRICES_FOG_SNIPPET)
			.withLocation(Identifier.fromNamespaceAndPath("scary_events", "pipeline/sky_dome")).withVertexShader("core/sky").withFragmentShader("core/sky")
			.withDepthWrite(false).withVertexFormat(DefaultVertexFormat.POSITION, VertexFormat.Mode.QUADS).build();

	@SubscribeEvent
	public static void onRenderLevelStage(RenderLevelStageEvent.AfterSky event) {
		int skyColor = SkyColorFix.getActiveSkyColor();
		// -1 means no active colour, and the dome is not drawn.
		if (skyColor == -1) return;
		Vec3 cameraPos = event.getLevelRenderState().cameraRenderState.pos;
		renderSkyDome(cameraPos, skyColor);
	}

	public static void renderSkyDome(Vec3 cameraPosition, int color) {
		GpuBuffer vertexBuffer = getOrBuildBuffer();
		if (vertexBuffer == null) return;
		// Six indices draw each quad as two triangles.
		RenderSystem.AutoStorageIndexBuffer quadIndices = RenderSystem.getSequentialBuffer(VertexFormat.Mode.QUADS);
		// With 8192 vertices this is 2048 quads × 6 = 12288 indices.
		int indexCount = domeVertexCount / 4 * 6;
		GpuBuffer indexBuffer = quadIndices.getBuffer(indexCount);

		// The current model-view matrix is used unchanged, so the dome is centred on the view
		// origin rather than placed in the world.
		GpuBufferSlice dynamicTransforms = RenderSystem.getDynamicUniforms()
				.writeTransform(
						RenderSystem.getModelViewMatrix(),
						ARGB.vector4fFromARGB32(color),
						new Vector3f(),
						new Matrix4f()
				);

		GpuTextureView colorTexture = Minecraft.getInstance().getMainRenderTarget().getColorTextureView();
		GpuTextureView depthTexture = Minecraft.getInstance().getMainRenderTarget().getDepthTextureView();

		// No clear values are given, so the dome is drawn over the sky already rendered; depth
		// writes are off in SKY_DOME, so the depth buffer is left as it was.
		try (RenderPass renderPass = RenderSystem.getDevice()
				.createCommandEncoder()
				.createRenderPass(
						() -> "Sky dome",
						colorTexture,
						OptionalInt.empty(),
						depthTexture,
						OptionalDouble.empty()
				)
		) {
			renderPass.setPipeline(SKY_DOME);
			RenderSystem.bindDefaultUniforms(renderPass);
			renderPass.setUniform("DynamicTransforms", dynamicTransforms);
			renderPass.setVertexBuffer(0, vertexBuffer);
			renderPass.setIndexBuffer(indexBuffer, quadIndices.type());
			renderPass.drawIndexed(0, 0, indexCount, 1);
		}
	}

	private static GpuBuffer getOrBuildBuffer() {
		if (!bufferBuilt) {
			bufferBuilt = true;
			try {
				// 8192 matches the dome's vertex count exactly (32 × 64 quads × 4 corners).
				int bufferSize = 8192 * DefaultVertexFormat.POSITION.getVertexSize();
				try (ByteBufferBuilder byteBuffer = ByteBufferBuilder.exactlySized(bufferSize)) {
					BufferBuilder bufferBuilder = new BufferBuilder(byteBuffer, VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION);
					addSkyDome(bufferBuilder);
					try (MeshData meshData = bufferBuilder.buildOrThrow()) {
						// Taken from the built mesh, so the index count in renderSkyDome stays
						// tied to what was generated.
						domeVertexCount = meshData.drawState().vertexCount();
						domeBuffer = RenderSystem.getDevice().createBuffer(
								() -> "Scary events sky dome",
								GpuBuffer.USAGE_VERTEX,
								meshData.vertexBuffer()
						);
					}
				}
			} catch (Exception e) {
				domeBuffer = null;
			}
		}
		return domeBuffer;
	}

	private static void addSkyDome(BufferBuilder bufferBuilder) {
		float radius = SKY_DISTANCE;
		int rings = 32;
		int segments = 64;

		for (int ring = 0; ring < rings; ring++) {
			// theta runs from 0 at the zenith to π/2 at the horizon in 32 steps, so only the upper
			// half-sphere is built.
			float theta1 = ring * Mth.PI * 0.5f / rings;
			float theta2 = (ring + 1) * Mth.PI * 0.5f / rings;
			for (int seg = 0; seg < segments; seg++) {
				// phi covers a full circle in 64 steps of π/32.
				float phi1 = seg * 2.0f * Mth.PI / segments;
				float phi2 = (seg + 1) * 2.0f * Mth.PI / segments;

				float sinTheta1 = (float) Math.sin(theta1);
				float sinTheta2 = (float) Math.sin(theta2);
				// The ring's height: cos(theta) times the radius.
				float y1 = (float) Math.cos(theta1) * radius;
				float y2 = (float) Math.cos(theta2) * radius;

				// On ring 0, theta1 is 0 and sinTheta1 is 0, so both top corners fall on the
				// zenith (0, 96, 0) and those quads become triangles.
				float x1 = sinTheta1 * (float) Math.cos(phi1) * radius;
				float z1 = sinTheta1 * (float) Math.sin(phi1) * radius;
				float x2 = sinTheta1 * (float) Math.cos(phi2) * radius;
				float z2 = sinTheta1 * (float) Math.sin(phi2) * radius;
				float x3 = sinTheta2 * (float) Math.cos(phi2) * radius;
				float z3 = sinTheta2 * (float) Math.sin(phi2) * radius;
				float x4 = sinTheta2 * (float) Math.cos(phi1) * radius;
				float z4 = sinTheta2 * (float) Math.sin(phi1) * radius;

				// Every quad uses the same corner order: (phi1, theta1), (phi2, theta1), (phi2,
				// theta2), (phi1, theta2).
				bufferBuilder.addVertex(x1, y1, z1);
				bufferBuilder.addVertex(x2, y1, z2);
				bufferBuilder.addVertex(x3, y2, z3);
				bufferBuilder.addVertex(x4, y2, z4);
			}
		}
	}
}
