/*
 * Hooks the companion mod's client-only rendering and GUI pieces into Forge's mod event bus. The
 * pet and its laser projectile get entity renderers, six pet model shapes get layer definitions, a
 * HUD overlay is added, and the pet inventory menu type is bound to its screen. Each static
 * handler runs once, when Forge fires the matching registration event, and none of them depend on
 * one another.
 */
package com.elnovel.companion.client;

import com.elnovel.companion.client.gui.PetInventoryScreen;
import com.elnovel.companion.client.overlay.ModuleOverlay;
import com.elnovel.companion.client.renderer.PetLaserRenderer;
import com.elnovel.companion.entities.ModEntities;
import com.elnovel.companion.entities.client.DynamicPetRenderer;
import com.elnovel.companion.entities.client.PetModelAlien;
import com.elnovel.companion.entities.client.PetModelCube;
import com.elnovel.companion.entities.client.PetModelDefault;
import com.elnovel.companion.entities.client.PetModelOrb;
import com.elnovel.companion.entities.client.PetModelRobot;
import com.elnovel.companion.entities.client.PetModelShip;
import com.elnovel.companion.entities.layers.ModModelLayers;
import com.elnovel.companion.gui.PetInventoryContainer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT means this class is only subscribed on the physical client, so the renderer, model
 * and screen classes it names are not loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "infinity_nexus_companion", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The .get() calls resolve the registered entity types at event time, while the
        // constructor references are only called later by Forge, which passes in a renderer
        // context.
        event.registerEntityRenderer(ModEntities.PET.get(), DynamicPetRenderer::new);
        event.registerEntityRenderer(ModEntities.PET_LASER_PROJECTILE.get(), PetLaserRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Register model layer definitions
        event.registerLayerDefinition(ModModelLayers.PET_LAYER, PetModelDefault::createBodyLayer);
        // A renderer that bakes one of these model layers can only find a definition for it if
        // that layer is paired with its factory here.
        event.registerLayerDefinition(ModModelLayers.PET_ALIEN_LAYER, PetModelAlien::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PET_ORB_LAYER, PetModelOrb::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PET_SHIP_LAYER, PetModelShip::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PET_CUBE_LAYER, PetModelCube::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.PET_ROBOT_LAYER, PetModelRobot::createBodyLayer);
    }

    /**
     * The module overlay, fed by UpdateOverlayPacket, is drawn above everything else.
     */
    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        // A single shared ModuleOverlay instance is drawn for every frame the HUD is shown.
        event.registerAboveAll("module_overlay", new ModuleOverlay());
    }

    /**
     * Binds the pet inventory screen to the menu type the server opens.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork moves the registration onto the main thread, because client setup work can
        // run in parallel with other mods and the MenuScreens registry is a plain shared map.
        event.enqueueWork(() -> MenuScreens.register(PetInventoryContainer.PET_INVENTORY.get(), PetInventoryScreen::new));
    }
}
