// Stand-in for Forge's InvWrapper (not Forge): a Container seen as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
    private final Container container;

    public InvWrapper(Container container) {
        this.container = container;
    }

    @Override public ItemStack getStackInSlot(int slot) { return container.m_8020_(slot); }
    @Override public int getSlotLimit(int slot) { return container.m_6893_(); }
    @Override public boolean isItemValid(int slot, ItemStack stack) { return container.m_7013_(slot, stack); }
    @Override public void setStackInSlot(int slot, ItemStack stack) { container.m_6836_(slot, stack); }
}
