// Stand-in for Minecraft's ContainerHelper (not the game): taking items out of a container's list of stacks.
package net.minecraft.world;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    /** Splits up to amount off the slot's stack; a slot left empty holds the empty stack. */
    public static ItemStack removeItem(List<ItemStack> items, int slot, int amount) {
        // Out-of-range slots throw here; Minecraft returns the empty stack.
        ItemStack result = items.get(slot).m_41620_(amount);
        if (items.get(slot).m_41619_()) items.set(slot, ItemStack.f_41583_);
        return result;
    }

    /** Takes the whole stack out of the slot. */
    public static ItemStack takeItem(List<ItemStack> items, int slot) {
        ItemStack stack = items.get(slot);
        items.set(slot, ItemStack.f_41583_);
        return stack;
    }
}
