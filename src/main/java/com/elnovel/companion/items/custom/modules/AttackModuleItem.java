/*
 * Attack module item whose tooltip shows damage and range lines plus the ON/OFF state of a
 * per-stack "usePlayerHand" flag. Using the item sets or toggles that flag. The flag lives in the
 * stack's own tag, so two stacks can hold different settings.
 */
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

public class AttackModuleItem extends ModuleItem {

    public AttackModuleItem() {
        super("item.infinity_nexus_companion.attack_module.description");
    }

    @Override
    protected void addModuleTooltip(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.attack_module.damage")
                .m_130940_(ChatFormatting.DARK_GREEN));

        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.attack_module.range")
                .m_130940_(ChatFormatting.YELLOW));

        // A stack without the key reads as false, so the tooltip shows OFF until the first use
        // sets it.
        boolean usePlayerHand = stack.m_41784_().m_128471_("usePlayerHand");

        tooltip.add(Component.m_237110_("item.infinity_nexus_companion.attack_module.use_player_hand",
                        usePlayerHand ? "ON" : "OFF")
                .m_130940_(ChatFormatting.AQUA));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        // The flag changes only when level.m_5776_() is false; both paths reach the same return
        // below.
        if (!level.m_5776_()) {
            ItemStack module = player.m_21120_(usedHand);

            // The first use of a stack without the key sets it to true and sends no message. Later
            // uses change it only while player.m_6144_() holds: a true flag becomes false and the
            // message shows OFF.
            if (module.m_41782_() && module.m_41783_().m_128441_("usePlayerHand")) {
                boolean usePlayerHand = module.m_41783_().m_128471_("usePlayerHand");

                if (player.m_6144_()) {
                    module.m_41784_().m_128379_("usePlayerHand", !usePlayerHand);

                    player.m_213846_(Component.m_237110_("message.infinity_nexus_companion.attack_module.use_player_hand",
                            !usePlayerHand ? "ON" : "OFF"));
                }
            } else {
                module.m_41784_().m_128379_("usePlayerHand", true);
            }
        }

        // Returns the stack re-read from the hand, whether or not the flag changed.
        return InteractionResultHolder.m_19090_(player.m_21120_(usedHand));
    }

}
