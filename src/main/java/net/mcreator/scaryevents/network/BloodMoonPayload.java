/*
 * Sends one boolean from server to client saying whether the Blood Moon is active. On the client,
 * handle passes it to BloodMoonClientFade as a target, and the lightmap tint reads the fade from
 * there.
 */
package net.mcreator.scaryevents.network;

import net.mcreator.scaryevents.client.BloodMoonClientFade;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BloodMoonPayload(boolean active) implements CustomPacketPayload {
	
	/**
	 * The payload is matched on both sides by this scary_events:blood_moon identifier.
	 */
	public static final Type<BloodMoonPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("scary_events", "blood_moon"));
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void encode(BloodMoonPayload payload, FriendlyByteBuf buffer) {
		buffer.writeBoolean(payload.active);
	}
	
	public static BloodMoonPayload decode(FriendlyByteBuf buffer) {
		// This reads exactly the one boolean that encode writes.
		return new BloodMoonPayload(buffer.readBoolean());
	}
	
	public static void handle(BloodMoonPayload payload, IPayloadContext context) {
		// This sets only the target, so the visible fade changes gradually.
		BloodMoonClientFade.setTargetActive(payload.active);
	}
}
