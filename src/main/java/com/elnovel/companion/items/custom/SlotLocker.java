/*
 * Plain item whose only change is that m_5812_ returns true for every stack.
 */
package com.elnovel.companion.items.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SlotLocker extends Item {

    public SlotLocker(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true; // This makes the item appear enchanted
    }
}
