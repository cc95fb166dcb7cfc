/*
 * Base for the companion's module items. A subclass passes a translation key, and the tooltip then
 * shows that text in gray, followed by whatever lines the subclass adds in addModuleTooltip.
 */
package com.elnovel.companion.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public abstract class ModuleItem extends Item {
    private final String moduleDescription;

    public ModuleItem(String moduleDescription) {
        // Every module gets these same properties, including Rarity.UNCOMMON, because subclasses
        // cannot pass their own.
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
        this.moduleDescription = moduleDescription;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        tooltip.add(Component.m_237115_(moduleDescription)
                .m_130940_(ChatFormatting.GRAY));

        // Runs after the shared gray line, so subclass lines always appear below it.
        addModuleTooltip(stack, level, tooltip, flag);
    }

    protected abstract void addModuleTooltip(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag);
}
