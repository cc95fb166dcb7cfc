/*
 * Sets up the mod's single Forge SimpleChannel and wraps sending over it. register() builds the
 * channel, stores it in INSTANCE and registers five packet classes, each with its toBytes encoder,
 * its byte-buffer constructor as decoder and its handle method run on the main thread. The send
 * helpers then pick a target: the server, one player, the players tracking an entity, or all
 * clients. Each helper does nothing while INSTANCE is still null, so register() must run before
 * any send takes effect.
 */
package com.elnovel.companion.networking;

import com.elnovel.companion.networking.packet.ChangePetSkinPacket;
import com.elnovel.companion.networking.packet.ConsumePetSkinPacket;
import com.elnovel.companion.networking.packet.PetAnimationPacket;
import com.elnovel.companion.networking.packet.TogglePetPositionPacket;
import com.elnovel.companion.networking.packet.UpdateOverlayPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModMessages {
    /**
     * Null until register() runs; every send helper checks it and silently drops the message until
     * then.
     */
    private static SimpleChannel INSTANCE;

    private static int packetId = 0;
    /**
     * Returns the current counter and then increments it, so successive registrations get 0, 1, 2
     * and so on.
     */
    private static int id() {
        return packetId++;
    }

    /**
     * Both sides accept a peer only if its version string equals this exactly, so changing it
     * makes older clients and servers refuse the connection.
     */
    private static final String PROTOCOL_VERSION = "1.0";

    public static void register() {
        SimpleChannel net = NetworkRegistry.ChannelBuilder
                .named(new ResourceLocation("infinity_nexus_companion", "messages"))
                .networkProtocolVersion(() -> PROTOCOL_VERSION)
                .clientAcceptedVersions(s -> s.equals(PROTOCOL_VERSION))
                .serverAcceptedVersions(s -> s.equals(PROTOCOL_VERSION))
                .simpleChannel();

        INSTANCE = net;

        // Registration order fixes each packet's id: UpdateOverlayPacket 0,
        // TogglePetPositionPacket 1, PetAnimationPacket 2, ChangePetSkinPacket 3,
        // ConsumePetSkinPacket 4. Client and server must register in the same order, so new
        // packets belong at the end.
        net.messageBuilder(UpdateOverlayPacket.class, id())
                .encoder(UpdateOverlayPacket::toBytes)
                .decoder(UpdateOverlayPacket::new)
                .consumerMainThread(UpdateOverlayPacket::handle)
                .add();

        net.messageBuilder(TogglePetPositionPacket.class, id())
                .encoder(TogglePetPositionPacket::toBytes)
                .decoder(TogglePetPositionPacket::new)
                .consumerMainThread(TogglePetPositionPacket::handle)
                .add();

        net.messageBuilder(PetAnimationPacket.class, id())
                .encoder(PetAnimationPacket::toBytes)
                .decoder(PetAnimationPacket::new)
                .consumerMainThread(PetAnimationPacket::handle)
                .add();

        net.messageBuilder(ChangePetSkinPacket.class, id())
                .encoder(ChangePetSkinPacket::toBytes)
                .decoder(ChangePetSkinPacket::new)
                .consumerMainThread(ChangePetSkinPacket::handle)
                .add();

        net.messageBuilder(ConsumePetSkinPacket.class, id())
                .encoder(ConsumePetSkinPacket::toBytes)
                .decoder(ConsumePetSkinPacket::new)
                .consumerMainThread(ConsumePetSkinPacket::handle)
                .add();
    }

    public static <MSG> void sendToServer(MSG message) {
        // Guards against sending before register() has created the channel.
        if (INSTANCE == null) {
            return;
        }
        INSTANCE.sendToServer(message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        if (INSTANCE == null) {
            return;
        }
        // The supplier gives Forge the single target player.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static <MSG> void sendToPlayersTrackingEntity(MSG message, Entity entity) {
        if (INSTANCE == null) {
            return;
        }
        // Reaches the clients that are tracking the given entity.
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
    }

    public static <MSG> void sendToClients(MSG message) {
        if (INSTANCE == null) {
            return;
        }
        // Broadcasts to every connected client.
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }
}
