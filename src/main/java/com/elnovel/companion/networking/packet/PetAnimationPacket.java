/*
 * Server-to-client notice that plays one of four animations on a pet. It carries the entity id and
 * an AnimationType constant. On the receiving client's main thread, the handler looks up the id
 * through the client Minecraft instance. If that entity is a Pet, it calls the trigger method that
 * matches the constant.
 */
package com.elnovel.companion.networking.packet;

import com.elnovel.companion.entities.custom.Pet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

public class PetAnimationPacket {
    private final int entityId;
    private final AnimationType animationType;
    
    /**
     * Each constant maps one-to-one to a trigger method in handle; a new constant needs its own
     * case there, or it plays nothing.
     */
    public enum AnimationType {
        MODULE_ATTACK,
        MODULE_PASSIVE,
        ATTACK,
        PASSIVE
    }
    
    public PetAnimationPacket(int entityId, AnimationType animationType) {
        this.entityId = entityId;
        this.animationType = animationType;
    }
    
    /**
     * Reads the id first and then the type, mirroring the order in toBytes.
     */
    public PetAnimationPacket(FriendlyByteBuf buf) {
        this.entityId = buf.readInt();
        this.animationType = buf.m_130066_(AnimationType.class);
    }
    
    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.m_130068_(animationType);
    }
    
    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        context.enqueueWork(() -> {
            // Keeps the client-only Minecraft access from running, so the handler does nothing if
            // the packet is received on the server.
            if (context.getDirection().getReceptionSide().isClient()) {
                Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(entityId);
                // An unknown id or an entity that is not a Pet is skipped silently.
                if (entity instanceof Pet pet) {
                    switch (animationType) {
                        case MODULE_ATTACK:
                            pet.triggerModuleAttackAnimation();
                            break;
                        case MODULE_PASSIVE:
                            pet.triggerModulePassiveAnimation();
                            break;
                        case ATTACK:
                            pet.triggerAttackAnimation();
                            break;
                        case PASSIVE:
                            pet.triggerPassiveAnimation();
                            break;
                    }
                }
            }
        });
        return true;
    }
}
