/*
 * Registers one creative mode tab for the mod through a deferred register under the
 * infinity_nexus_companion namespace. The tab takes its title from a translation key and uses a
 * default stack of the orb skin as its icon. Its contents are seven module items followed by five
 * skin items, in a fixed order. COMPANION_TAB can be read directly or through getCompanionTab.
 */
package com.elnovel.companion.tab;

import com.elnovel.companion.items.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "infinity_nexus_companion");

    /**
     * The builder runs inside a supplier, and the icon is itself a supplier, so ModItems entries
     * are only read when the registry builds the tab, not when this class loads.
     */
    public static final RegistryObject<CreativeModeTab> COMPANION_TAB =
            CREATIVE_MODE_TABS.register("companion_tab", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.infinity_nexus_companion.companion_tab"))
                    .m_257737_(() -> ModItems.ORB_SKIN.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Entries show in the tab in exactly this call order, and a new module or
                        // skin appears in the tab only once it is added to this list.
                        output.m_246326_(ModItems.ATTACK_MODULE.get());
                        output.m_246326_(ModItems.ENEMY_SCAN_MODULE.get());
                        output.m_246326_(ModItems.VACUUM_MODULE.get());
                        output.m_246326_(ModItems.PICKAXE_MODULE.get());
                        output.m_246326_(ModItems.HEAL_MODULE.get());
                        output.m_246326_(ModItems.TELEPORT_MODULE.get());
                        output.m_246326_(ModItems.FOOD_MODULE.get());
                        output.m_246326_(ModItems.ALIEN_SKIN.get());
                        output.m_246326_(ModItems.SHIP_SKIN.get());
                        output.m_246326_(ModItems.CUBE_SKIN.get());
                        output.m_246326_(ModItems.ROBOT_SKIN.get());
                        output.m_246326_(ModItems.ORB_SKIN.get());
                    })
                    .m_257652_());

    public static RegistryObject<CreativeModeTab> getCompanionTab() {
        return COMPANION_TAB;
    }
}
