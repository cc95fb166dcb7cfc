/*
 * Server-side request that turns the skin item in a pet's skin slot into a permanent unlock. The
 * packet carries only the pet's entity id as an int. On the main server thread the handler checks
 * that the id resolves to a Pet owned by the sender. It then moves the skin from slot 19 into the
 * pet's consumed-skin list, empties the slot, switches the pet to that type and reports the result
 * in chat.
 */
package com.elnovel.companion.networking.packet;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetInventory;
import com.elnovel.companion.entities.custom.PetType;
import com.elnovel.companion.items.custom.PetSkinItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ConsumePetSkinPacket {
    /**
     * Entity id of the target pet, written and read as a plain int.
     */
    private final int petId;

    public ConsumePetSkinPacket(int petId) {
        this.petId = petId;
    }

    /**
     * Decoder registered in ModMessages; it must read fields in the same order that toBytes writes
     * them.
     */
    public ConsumePetSkinPacket(FriendlyByteBuf buf) {
        this.petId = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.petId);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // The world changes run later on the main server thread, not on the network thread that
        // called handle.
        context.enqueueWork(() -> {
            // Get player from context
            ServerPlayer player = context.getSender();
            
            // Get pet from level
            ServerLevel level = player.m_284548_();
            Entity targetEntity = level.m_6815_(petId);
            
            // If the id matches no Pet, or the pet belongs to another player, the packet is
            // ignored and no message is sent.
            if (targetEntity instanceof Pet pet && pet.getOwnerPlayer() == player) {
                // Get the skin from the pet's inventory (slot 19 is the skin slot)
                PetInventory inventory = pet.getPetInventory();
                ItemStack skinStack = inventory.m_8020_(19);
                
                // An empty slot, or any item that is not a PetSkinItem, falls through to the else
                // branch and leaves the pet unchanged.
                if (!skinStack.m_41619_() && skinStack.m_41720_() instanceof PetSkinItem skinItem) {
                    // Get the skin type
                    PetType petType = skinItem.getPetType();
                    
                    // Add the skin to the pet's collection
                    pet.addConsumedSkin(petType.getName());
                    
                    // Consume the skin (remove from inventory)
                    inventory.m_6836_(19, ItemStack.f_41583_);
                    
                    // Apply the skin to the pet
                    pet.setPetType(petType);
                    
                    // Send success message
                    player.m_213846_(Component.m_237110_("message.infinity_nexus_companion.skin_consumed", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), petType.getName()));
                } else {
                    // No skin to consume
                    player.m_213846_(Component.m_237110_("message.infinity_nexus_companion.no_skin_to_consume", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get()));
                }
            }
        });
        
        // The packet is marked handled at once, even though the queued work may not have run yet.
        context.setPacketHandled(true);
        return true;
    }
}
