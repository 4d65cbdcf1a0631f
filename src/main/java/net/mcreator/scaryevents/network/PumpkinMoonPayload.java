/*
 * Sends one boolean saying whether the Pumpkin Moon is active. Unlike the other payloads, handle
 * also swaps the moon texture, besides setting the fade target. That fade tints the lightmap and
 * dims the vanilla moon to invisible.
 */
package net.mcreator.scaryevents.network;

import net.mcreator.scaryevents.client.PumpkinMoonClientFade;
import net.mcreator.scaryevents.client.PumpkinMoonTextureSwap;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PumpkinMoonPayload(boolean active) implements CustomPacketPayload {
	
	/**
	 * Both sides match this payload by the scary_events:pumpkin_moon identifier.
	 */
	public static final Type<PumpkinMoonPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("scary_events", "pumpkin_moon"));
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void encode(PumpkinMoonPayload payload, FriendlyByteBuf buffer) {
		buffer.writeBoolean(payload.active);
	}
	
	public static PumpkinMoonPayload decode(FriendlyByteBuf buffer) {
		// This reads the single boolean that encode writes.
		return new PumpkinMoonPayload(buffer.readBoolean());
	}
	
	public static void handle(PumpkinMoonPayload payload, IPayloadContext context) {
		PumpkinMoonClientFade.setTargetActive(payload.active);
		// The texture swap switches at once, while the fade set above changes gradually.
		if (payload.active) {
			PumpkinMoonTextureSwap.activate();
		} else {
			PumpkinMoonTextureSwap.deactivate();
		}
	}
}
