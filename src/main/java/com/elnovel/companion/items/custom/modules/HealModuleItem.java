package com.elnovel.companion.items.custom.modules;

import com.elnovel.companion.items.ModuleItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The HealModuleItem class is responsible for managing the heal module item.
 * It extends the ModuleItem class, which represents a module item.
 */
public class HealModuleItem extends ModuleItem {

    /**
     * Constructs a HealModuleItem.
     * This constructor calls the superclass constructor with a description of the module.
     */
    public HealModuleItem() {
        // Translation key for the shared gray description line added by ModuleItem.
        super("item.infinity_nexus_companion.heal_module.description");
    }

    /**
     * This method is used to add a tooltip to the module item.
     * It adds three descriptions of the module.
     *
     * @param stack The ItemStack that the tooltip is for.
     * @param level The level in which the tooltip is displayed.
     * @param tooltip The list of components to which the tooltip is added.
     * @param flag A flag indicating whether the tooltip is advanced.
     */
    @Override
    protected void addModuleTooltip(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Three fixed gray lines, independent of the stack's tag, level and the advanced-tooltip
        // flag.
        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.heal_module.description1")
                .m_130940_(ChatFormatting.GRAY));

        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.heal_module.description2")
                .m_130940_(ChatFormatting.GRAY));

        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.heal_module.description3")
                .m_130940_(ChatFormatting.GRAY));
    }

}
