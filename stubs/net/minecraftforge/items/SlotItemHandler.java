// Stand-in for Forge's SlotItemHandler (not Forge): a menu slot over an item handler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        // The slot's container is null in this stub, where Forge passes an empty container of its
        // own.
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    public IItemHandler getItemHandler() { return itemHandler; }
    public int getSlotIndex() { return index; }

    @Override public ItemStack getItem() { return itemHandler.getStackInSlot(index); }
    @Override public void set(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack); }
    @Override public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(index, stack); }
    @Override public int m_6641_() { return itemHandler.getSlotLimit(index); }

    @Override
    public ItemStack remove(int amount) {
        ItemStack stack = getItem();
        // The stack is split directly here, where Forge takes from the slot through the handler's
        // extractItem.
        ItemStack taken = stack.m_41620_(amount);
        set(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        return taken;
    }
}
