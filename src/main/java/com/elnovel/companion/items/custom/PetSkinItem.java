/*
 * Item standing for a skin of one PetType. When the config value SKIN_TOOLTIP_VALUE equals
 * "infinity", ignoring case, its tooltip gains a translated line chosen by that type.
 */
package com.elnovel.companion.items.custom;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.PetType;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class PetSkinItem extends Item {
    /**
     * Fixed at construction and read by callers through getPetType.
     */
    private final PetType petType;

    public PetSkinItem(PetType petType, Properties properties) {
        super(properties);
        this.petType = petType;
    }

    public PetType getPetType() {
        return petType;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        // Read each time the tooltip is built rather than cached in the item.
        String tooltipValue = ModConfig.ModConfigBuilder.SKIN_TOOLTIP_VALUE.get();

        // A null or empty value, or any other text, leaves only the base tooltip; for example
        // "INFINITY" passes and "none" does not.
        if (tooltipValue != null && !tooltipValue.isEmpty()) {
            if (tooltipValue.equalsIgnoreCase("infinity")) {
                // Each of the five types maps to its own key, and a type outside these cases adds
                // nothing.
                switch (petType) {
                    case ALIEN:
                        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.alien_skin.tooltip"));
                        break;
                    case ORB:
                        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.orb_skin.tooltip"));
                        break;
                    case SHIP:
                        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.ship_skin.tooltip"));
                        break;
                    case CUBE:
                        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.cube_skin.tooltip"));
                        break;
                    case ROBOT:
                        tooltip.add(Component.m_237115_("item.infinity_nexus_companion.robot_skin.tooltip"));
                        break;
                }
            }
        }
    }

}
