package com.elnovel.companion.items.custom.modules;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.items.ModuleItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The TeleportModuleItem class is responsible for managing the teleport module item.
 * It extends the ModuleItem class, which represents a module item.
 */
public class TeleportModuleItem extends ModuleItem {

    /**
     * Constructs a TeleportModuleItem.
     * This constructor calls the superclass constructor with a description of the module.
     */
    public TeleportModuleItem() {
        // Translation key for the shared gray description line added by ModuleItem.
        super("item.infinity_nexus_companion.teleport_module.description");
    }

    /**
     * This method is called when the item is used on a block.
     * It links the item to a container and sends a message to the player.
     *
     * @param context The context of the item usage.
     * @return The result of the interaction.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Player player = context.m_43723_();
        ItemStack stack = context.m_43722_();

        // The client reports success at once; linking and messages happen only on the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockEntity blockEntity = level.m_7702_(pos);

        // Only container block entities can be linked; any other block fails without changing the
        // stack.
        if (!(blockEntity instanceof BaseContainerBlockEntity)) return InteractionResult.FAIL;

        // Linking needs sneaking, so a plain use on a chest does not overwrite an existing link.
        if (!player.m_6144_()) return InteractionResult.FAIL;

        if (stack.m_41720_() instanceof TeleportModuleItem) {
            // Position and dimension are stored as separate entries; a new link replaces all four,
            // e.g. ChestX=10, ChestY=64, ChestZ=-5.
            CompoundTag tag = stack.m_41784_();
            tag.m_128405_("ChestX", pos.m_123341_());
            tag.m_128405_("ChestY", pos.m_123342_());
            tag.m_128405_("ChestZ", pos.m_123343_());
            // The dimension is saved as its resource location string, so it can later be matched
            // against a level's dimension key.
            tag.m_128359_("ChestDimension", level.m_46472_().m_135782_().toString());
            stack.m_41751_(tag);

            // The configured prefix is the first format argument, before the three coordinates.
            player.m_213846_(Component.m_237110_("item.infinity_nexus_companion.teleport_module.linked",
                    ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * This method is used to add a tooltip to the module item.
     * It adds a description about the teleport module.
     *
     * @param stack The ItemStack that the tooltip is for.
     * @param level The level in which the tooltip is displayed.
     * @param tooltip The list of components to which the tooltip is added.
     * @param flag A flag indicating whether the tooltip is advanced.
     */
    @Override
    protected void addModuleTooltip(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Fixed gray lines; the stored link coordinates are not shown here.
        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.teleport_module.description1")
                .m_130940_(ChatFormatting.GRAY));

        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.teleport_module.description2")
                .m_130940_(ChatFormatting.GRAY));
    }

}
