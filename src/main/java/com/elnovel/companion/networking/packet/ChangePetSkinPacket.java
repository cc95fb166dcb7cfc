package com.elnovel.companion.networking.packet;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetInventory;
import com.elnovel.companion.entities.custom.PetType;
import com.elnovel.companion.items.ModItems;
import com.elnovel.companion.items.custom.PetSkinItem;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client-to-server request to cycle or apply a pet's skin, identified by the pet's entity id.
 */
public class ChangePetSkinPacket {
    private final int petId;

    public ChangePetSkinPacket(int petId) {
        this.petId = petId;
    }

    /**
     * Must read exactly what toBytes writes: one int.
     */
    public ChangePetSkinPacket(FriendlyByteBuf buf) {
        this.petId = buf.readInt();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(this.petId);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // Work is queued onto the main thread so world and inventory access happen there; the
        // packet is marked handled immediately afterwards.
        context.enqueueWork(() -> {
            // Get player from context
            ServerPlayer player = context.getSender();
            
            // Get pet from level
            ServerLevel level = player.m_284548_();
            // The id comes from the client, so the entity may be missing or not a pet; the owner
            // check below drops requests from anyone other than the owner.
            Entity targetEntity = level.m_6815_(petId);
            
            if (targetEntity instanceof Pet pet && pet.getOwnerPlayer() == player) {
                // Get current skin in inventory (slot 19 is the skin slot)
                PetInventory inventory = pet.getPetInventory();
                // Slot 19 is the skin slot, and the consume packet relies on the same index.
                ItemStack skinStackInSlot = inventory.m_8020_(19);
                
                // Pet already has consumed skins - cycle through styles
                if (pet.hasAnyConsumedSkin()) {
                    // Keep the skin currently in the slot among the consumed skins
                    if (!skinStackInSlot.m_41619_() && skinStackInSlot.m_41720_() instanceof PetSkinItem skinItemInSlot) {
                        // The slotted skin is added before cycling so that it becomes part of the
                        // rotation and is not lost when the slot is overwritten.
                        String skinTypeInSlot = skinItemInSlot.getPetType().getName();
                        
                        // Add skin to consumed skins
                        pet.addConsumedSkin(skinTypeInSlot);
                    }
                    
                    // Get consumed skins and current skin type
                    List<String> consumedSkins = pet.getConsumedSkins();
                    PetType currentType = pet.getPetType();
                    String currentTypeName = currentType.getName();
                    
                    // Find the index of the current skin type
                    int currentIndex = -1;
                    // If the current type is not in the list, currentIndex stays -1 and the next
                    // index becomes 0, the first consumed skin.
                    for (int i = 0; i < consumedSkins.size(); i++) {
                        if (consumedSkins.get(i).equals(currentTypeName)) {
                            currentIndex = i;
                            break;
                        }
                    }
                    
                    // Get the next skin type (with wraparound)
                    int nextIndex = (currentIndex + 1) % consumedSkins.size();
                    String nextSkinType = consumedSkins.get(nextIndex);
                    PetType nextType = PetType.fromString(nextSkinType);
                    
                    // Create the skin item for the next type
                    ItemStack nextSkinStack = createSkinItemStack(nextType);
                    
                    // Put the next skin's item into the skin slot
                    inventory.m_6836_(19, nextSkinStack);
                    
                    // Remove the next skin from consumed skins
                    pet.removeConsumedSkin(nextSkinType);
                    
                    // Apply the next skin
                    pet.setPetType(nextType);
                    
                    // Send success message
                    player.m_213846_(Component.m_237110_("message.infinity_nexus_companion.skin_changed", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), nextType.getName()));
                    
                    // Returns so that the apply-from-slot branch below does not also run.
                    return;
                }
                
                // Pet has no consumed skins, attempt to apply skin in inventory
                if (!skinStackInSlot.m_41619_() && skinStackInSlot.m_41720_() instanceof PetSkinItem skinItemInSlot) {
                    String skinTypeInSlot = skinItemInSlot.getPetType().getName();
                    
                    // Add skin to consumed skins
                    pet.addConsumedSkin(skinTypeInSlot);
                    
                    // Clear the skin from inventory
                    inventory.m_6836_(19, ItemStack.f_41583_);
                    
                    // Apply the skin to the pet
                    pet.setPetType(skinItemInSlot.getPetType());
                    
                    // Send success message
                    player.m_213846_(Component.m_237110_("message.infinity_nexus_companion.skin_applied", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), skinTypeInSlot));
                } else {
                    // With no consumed skins and no skin item in the slot, the pet falls back to
                    // the default look.
                    pet.setPetType(PetType.DEFAULT);
                    
                    // Send success message
                    player.m_213846_(Component.m_237110_("message.infinity_nexus_companion.default_skin_applied", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get()));
                }
            }
        });
        
        // Set outside the queued task, so the packet counts as handled even if the checks inside
        // reject it.
        context.setPacketHandled(true);
        return true;
    }

    /**
     * Types without a matching skin item yield an empty stack, which clears the slot when placed.
     */
    private ItemStack createSkinItemStack(PetType petType) {
        return switch (petType) {
            case ALIEN -> new ItemStack(ModItems.ALIEN_SKIN.get());
            case ORB -> new ItemStack(ModItems.ORB_SKIN.get());
            case SHIP -> new ItemStack(ModItems.SHIP_SKIN.get());
            case CUBE -> new ItemStack(ModItems.CUBE_SKIN.get());
            case ROBOT -> new ItemStack(ModItems.ROBOT_SKIN.get());
            default -> ItemStack.f_41583_;
        };
    }
}
