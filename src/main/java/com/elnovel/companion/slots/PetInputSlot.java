package com.elnovel.companion.slots;

import com.elnovel.companion.items.ModuleItem;
import com.elnovel.companion.items.custom.PetSkinItem;
import com.elnovel.companion.items.custom.SlotLocker;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

/**
 * General pet input slot that accepts items the handler allows, excluding most modules.
 */
public class PetInputSlot extends SlotItemHandler {

    public PetInputSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean m_5857_(@NotNull ItemStack stack) {
        // Check if the item is valid for this slot
        if (!this.getItemHandler().isItemValid(this.getSlotIndex(), stack)) {
            return false;
        }

        // Module items are rejected here, except SlotLockers and PetSkins
        if (stack.m_41720_() instanceof ModuleItem) {
            // SlotLocker and PetSkinItem are presumably module subtypes, so they need an explicit
            // exception here.
            return stack.m_41720_() instanceof SlotLocker ||
                   stack.m_41720_() instanceof PetSkinItem;
        }

        return true; // Allow other items (tools, etc.)
    }

    @Override
    public int m_6641_() {
        return super.m_6641_();
    }

    @Override
    public int m_5866_(@NotNull ItemStack stack) {
        // Respect the item's max stack size, capped by the slot limit
        return Math.min(stack.m_41741_(), this.m_6641_());
    }
}
