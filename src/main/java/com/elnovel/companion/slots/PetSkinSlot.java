/*
 * Defines a slot over an item handler that accepts only PetSkinItem stacks and holds at most one
 * item, through both its slot limit and its per-stack limit.
 */
package com.elnovel.companion.slots;

import com.elnovel.companion.items.custom.PetSkinItem;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class PetSkinSlot extends SlotItemHandler {

    public PetSkinSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean m_5857_(@NotNull ItemStack stack) {
        // Subclasses of PetSkinItem also pass, and the handler's own validity check is not
        // consulted here.
        return stack.m_41720_() instanceof PetSkinItem;
    }

    @Override
    public int m_6641_() {
        return 1; // Only one skin per slot
    }

    @Override
    public int m_5866_(@NotNull ItemStack stack) {
        return 1;
    }
}
