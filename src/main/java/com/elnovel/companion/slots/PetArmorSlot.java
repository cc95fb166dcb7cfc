package com.elnovel.companion.slots;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Slot for a pet's helmet; placement is limited by the pet's level through the config unlock list
 * when a pet is given.
 */
public class PetArmorSlot extends SlotItemHandler {

    private final Pet pet;

    public PetArmorSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, Pet pet) {
        super(itemHandler, index, xPosition, yPosition);
        this.pet = pet;
    }

    @Override
    public boolean m_5857_(@NotNull ItemStack stack) {
        // Only accept armor items (specifically helmets)
        if (!(stack.m_41720_() instanceof ArmorItem armorItem)) {
            return false;
        }

        // Check if it's a helmet slot
        if (armorItem.m_40402_() != EquipmentSlot.HEAD) {
            return false;
        }

        // If pet is null, still allow placement
        if (pet == null) {
            return true;
        }

        // If pet exists, check level requirements
        return canPlaceArmor(stack, pet.getLevel());
    }

    private boolean canPlaceArmor(ItemStack armorStack, int petLevel) {
        // Get the protection value of the armor
        int armorProtection = getArmorProtection(armorStack);

        // Get the maximum allowed protection for this pet level
        int maxAllowedProtection = getMaxProtectionForLevel(petLevel);

        // Can place if armor protection is within the allowed range
        // This prevents placing armor that's too powerful for the current level
        return armorProtection <= maxAllowedProtection;
    }

    private int getArmorProtection(ItemStack armorStack) {
        if (armorStack.m_41720_() instanceof ArmorItem armorItem) {
            // Defense value of the armor item
            return armorItem.m_40404_();
        }

        // Non-armor stacks count as zero protection; the slot's placement check has already
        // rejected them.
        return 0;
    }

    /**
     * Returns one more than the index of the last unlock level the pet has reached, stopping at the
     * first one it has not. Example: levels [0, 10, 20] and pet level 15 give 2; the list is assumed
     * ascending, since the loop breaks early.
     */
    private int getMaxProtectionForLevel(int petLevel) {
        // Get the unlock levels from config for helmets
        List<? extends Integer> unlockLevels = ModConfig.ModConfigBuilder.HELMET_UNLOCK_LEVELS.get();

        // Find the highest unlocked armor level
        int maxProtection = 0;
        for (int i = 0; i < unlockLevels.size(); i++) {
            int requiredLevel = unlockLevels.get(i);
            if (petLevel >= requiredLevel) {
                // Entry i unlocks defense value i + 1, so the first entry admits defense up to 1.
                maxProtection = i + 1; // Each index represents a protection tier
            } else {
                break;
            }
        }

        return maxProtection;
    }

    @Override
    public int m_6641_() {
        return 1; // Only one helmet per slot
    }

    @Override
    public int m_5866_(@NotNull ItemStack stack) {
        return 1;
    }
}
