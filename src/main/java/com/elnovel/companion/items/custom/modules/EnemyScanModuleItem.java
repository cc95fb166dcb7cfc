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
 * The EnemyScanModuleItem class is responsible for managing the enemy scan module item.
 * It extends the ModuleItem class, which represents a module item.
 */
public class EnemyScanModuleItem extends ModuleItem {

    /**
     * Constructs an EnemyScanModuleItem.
     * This constructor calls the superclass constructor with a description of the module.
     */
    public EnemyScanModuleItem() {
        // Translation key for the shared gray description line added by ModuleItem.
        super("item.infinity_nexus_companion.enemy_scan_module.description");
    }

    /**
     * This method is used to add a tooltip to the module item.
     * It adds two descriptions of the module.
     *
     * @param stack The ItemStack that the tooltip is for.
     * @param level The level in which the tooltip is displayed.
     * @param tooltip The list of components to which the tooltip is added.
     * @param flag A flag indicating whether the tooltip is advanced.
     */
    @Override
    protected void addModuleTooltip(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Two fixed gray lines; this module keeps no per-stack state, so the tooltip never depends
        // on the stack or level.
        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.enemy_scan_module.description1")
                .m_130940_(ChatFormatting.GRAY));

        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.enemy_scan_module.description2")
                .m_130940_(ChatFormatting.GRAY));
    }

}
