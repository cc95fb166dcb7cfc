package com.elnovel.companion.items.custom.modules;

import com.elnovel.companion.items.ModuleItem;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The PickaxeModuleItem class is responsible for managing the pickaxe module item.
 * It extends the ModuleItem class, which represents a module item.
 */
public class PickaxeModuleItem extends ModuleItem {

    /**
     * Constructs a PickaxeModuleItem.
     * This constructor calls the superclass constructor with a description of the module.
     */
    public PickaxeModuleItem() {
        // Translation key for the shared gray description line added by ModuleItem.
        super("item.infinity_nexus_companion.pickaxe_module.description");
    }

    /**
     * This method is used to add a tooltip to the module item.
     * It adds a description about the pickaxe module.
     * It also shows whether the player's hand is used or not.
     *
     * @param stack The ItemStack that the tooltip is for.
     * @param level The level in which the tooltip is displayed.
     * @param tooltip The list of components to which the tooltip is added.
     * @param flag A flag indicating whether the tooltip is advanced.
     */
    @Override
    protected void addModuleTooltip(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.pickaxe_module.description1")
                .m_130940_(ChatFormatting.GRAY));

        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.pickaxe_module.description2")
                .m_130940_(ChatFormatting.GRAY));

        // Same flag as the attack module; a missing key reads as false, so a new stack shows OFF
        // even though the first use turns it on.
        boolean usePlayerHand = stack.m_41784_().m_128471_("usePlayerHand");

        tooltip.add(Component.m_237110_("item.infinity_nexus_companion.pickaxe_module.use_player_hand",
                        usePlayerHand ? "ON" : "OFF")
                .m_130940_(ChatFormatting.AQUA));
    }

    /**
     * This method is called when the player uses the item.
     * If the setting is not stored yet, it is turned on.
     * Otherwise, if the player is sneaking, it toggles the use of the player's hand.
     *
     * @param level The level in which the item is used.
     * @param player The player who uses the item.
     * @param usedHand The hand with which the item is used.
     * @return The result of the interaction.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // Tag changes happen on the server only; the client result just mirrors the held stack.
        if (!level.m_5776_()) {
            ItemStack module = player.m_21120_(usedHand);

            // A first use with no stored key writes true and sends no message, so a fresh module
            // needs one use before sneaking toggles it.
            if (module.m_41782_() && module.m_41783_().m_128441_("usePlayerHand")) {
                boolean usePlayerHand = module.m_41783_().m_128471_("usePlayerHand");

                if (player.m_6144_()) {
                    // The message reports the new value, the inverse of the one read before the
                    // write.
                    module.m_41784_().m_128379_("usePlayerHand", !usePlayerHand);

                    player.m_213846_(Component.m_237110_("message.infinity_nexus_companion.pickaxe_module.use_player_hand",
                            !usePlayerHand ? "ON" : "OFF"));
                }
            } else {
                module.m_41784_().m_128379_("usePlayerHand", true);
            }
        }

        // Returns success for every use, including client-side and non-sneaking uses.
        return InteractionResultHolder.m_19090_(player.m_21120_(usedHand));
    }

}
