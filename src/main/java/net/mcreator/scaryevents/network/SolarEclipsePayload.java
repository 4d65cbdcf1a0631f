/*
 * Sends one boolean saying whether a Solar Eclipse is active. The client passes it to
 * SolarEclipseClientFade as a target. That fade darkens the sun, hides the sun once it passes 0.5,
 * and adds a faint grey tint to the daytime lightmap.
 */
package net.mcreator.scaryevents.network;

import net.mcreator.scaryevents.client.SolarEclipseClientFade;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SolarEclipsePayload(boolean active) implements CustomPacketPayload {
	
	/**
	 * Both sides match this payload by the scary_events:solar_eclipse identifier.
	 */
	public static final Type<SolarEclipsePayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("scary_events", "solar_eclipse"));
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void encode(SolarEclipsePayload payload, FriendlyByteBuf buffer) {
		buffer.writeBoolean(payload.active);
	}
	
	public static SolarEclipsePayload decode(FriendlyByteBuf buffer) {
		// This reads the single boolean that encode writes.
		return new SolarEclipsePayload(buffer.readBoolean());
	}
	
	public static void handle(SolarEclipsePayload payload, IPayloadContext context) {
		// This sets the target only, so the sun darkens gradually.
		SolarEclipseClientFade.setTargetActive(payload.active);
	}
}
