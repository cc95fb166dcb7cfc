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
 * The FoodModuleItem class is responsible for managing the food module item.
 * It extends the ModuleItem class, which represents a module item.
 */
public class FoodModuleItem extends ModuleItem {

    /**
     * Constructs a FoodModuleItem.
     * This constructor calls the superclass constructor with a description of the module.
     */
    public FoodModuleItem() {
        // Translation key for the shared gray description line added by ModuleItem.
        super("item.infinity_nexus_companion.food_module.description");
    }

    /**
     * This method is used to add a tooltip to the module item.
     * It adds two descriptions about the food module.
     *
     * @param stack The ItemStack that the tooltip is for.
     * @param level The level in which the tooltip is displayed.
     * @param tooltip The list of components to which the tooltip is added.
     * @param flag A flag indicating whether the tooltip is advanced.
     */
    @Override
    protected void addModuleTooltip(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // These two lines are separate from the "description" key passed to ModuleItem. Each key
        // needs a language-file entry, or the raw key is shown.
        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.food_module.description1")
                .m_130940_(ChatFormatting.GRAY));

        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.food_module.description2")
                .m_130940_(ChatFormatting.GRAY));
    }

}
