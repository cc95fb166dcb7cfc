// Stand-in for Minecraft's Slot (not the game): one slot of a container at a screen position, with its placement rule.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;
    public final int x;
    public final int y;
    public int index;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() { return container.m_8020_(slot); }
    public boolean hasItem() { return !getItem().m_41619_(); }
    public void set(ItemStack stack) { container.m_6836_(slot, stack); }
    public ItemStack remove(int amount) { return container.m_7407_(slot, amount); }
    /**
     * This asks the container, while Minecraft's base Slot allows every stack.
     */
    public boolean m_5857_(ItemStack stack) { return container.m_7013_(slot, stack); }
    public int m_6641_() { return container.m_6893_(); }
    public int m_5866_(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }
}
