/*
 * Turns an empty client request into a flip of the sender's pet between shoulder and front on the
 * server. The byte-buffer constructor and toBytes read and write nothing, since the request is
 * only its arrival.
 */
package com.elnovel.companion.networking.packet;

import com.elnovel.companion.ElnoVelCompanion;
import com.elnovel.companion.entities.custom.Pet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client-to-server request, sent by the toggle key, to move the sender's pet between the shoulder
 * and the front. It carries no data.
 */
public class TogglePetPositionPacket {

    public TogglePetPositionPacket() {
    }

    public TogglePetPositionPacket(FriendlyByteBuf buf) {
    }

    public void toBytes(FriendlyByteBuf buf) {
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The flip runs inside enqueueWork, on the server's main thread, because it changes entity
        // state that is ticked there.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) {
                return;
            }
            // The pet comes from the map each live pet refreshes every tick; a missing or dead pet
            // makes the request do nothing.
            Pet pet = ElnoVelCompanion.playerPets.get(player.m_20148_());
            if (pet != null && pet.m_6084_()) {
                pet.setInFront(!pet.isInFront());
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
        return true;
    }
}
