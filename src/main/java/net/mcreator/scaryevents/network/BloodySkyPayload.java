/*
 * Sends one boolean saying whether the Bloody Sky is active. The client gives it to
 * BloodySkyClientFade as a target, and the fluid tint and lightmap read the resulting fade.
 */
package net.mcreator.scaryevents.network;

import net.mcreator.scaryevents.client.BloodySkyClientFade;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BloodySkyPayload(boolean active) implements CustomPacketPayload {
	
	/**
	 * Both sides match this payload by the scary_events:bloody_sky identifier.
	 */
	public static final Type<BloodySkyPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("scary_events", "bloody_sky"));
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void encode(BloodySkyPayload payload, FriendlyByteBuf buffer) {
		buffer.writeBoolean(payload.active);
	}
	
	public static BloodySkyPayload decode(FriendlyByteBuf buffer) {
		// The read order must mirror encode, which writes a single boolean.
		return new BloodySkyPayload(buffer.readBoolean());
	}
	
	public static void handle(BloodySkyPayload payload, IPayloadContext context) {
		// This sets a target only, so the red tint fades in or out over time.
		BloodySkyClientFade.setTargetActive(payload.active);
	}
}
