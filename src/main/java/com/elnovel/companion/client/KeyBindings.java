/*
 * Defines the mod's single client key mapping, which defaults to Z and is active only in game, and
 * turns its presses into requests to the server. Registration on the mod bus creates the mapping
 * and stores it in a static field. The nested Forge-bus handler reads that field every client
 * tick, so it does nothing until registration has run.
 */
package com.elnovel.companion.client;

import com.elnovel.companion.networking.ModMessages;
import com.elnovel.companion.networking.packet.TogglePetPositionPacket;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "infinity_nexus_companion", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class KeyBindings {
    /**
     * These are translation keys, so the category and mapping names shown in the controls menu
     * come from the language files.
     */
    public static final String KEY_CATEGORY_INFINITY_NEXUS = "key.category.infinity_nexus_companion.infinity_nexus";
    public static final String KEY_TOGGLE_PET_POSITION = "key.infinity_nexus_companion.toggle_pet_position";

    /**
     * Null until registerKeyBindings runs; the tick handler checks for that.
     */
    public static KeyMapping togglePetPositionKey;

    @SubscribeEvent
    public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
        // Register the Z key for toggling pet position
        togglePetPositionKey = new KeyMapping(
                KEY_TOGGLE_PET_POSITION,
                KeyConflictContext.IN_GAME,
                KeyModifier.NONE,
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_Z,
                KEY_CATEGORY_INFINITY_NEXUS
        );
        event.register(togglePetPositionKey);
    }

    /**
     * Forge-bus side of the key: each press of the mapping sends one toggle request to the server.
     */
    @Mod.EventBusSubscriber(modid = "infinity_nexus_companion", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientForgeEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Handling only the END phase keeps presses from being processed twice per tick; the
            // null check covers ticks that come before key registration.
            if (event.phase != TickEvent.Phase.END || togglePetPositionKey == null) {
                return;
            }
            // consumeClick takes one pending click at a time, so this loop drains every press
            // since the last tick: two taps within one tick send two packets.
            while (togglePetPositionKey.consumeClick()) {
                ModMessages.sendToServer(new TogglePetPositionPacket());
            }
        }
    }
}
