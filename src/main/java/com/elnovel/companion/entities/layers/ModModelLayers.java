/*
 * Names the model layer of each pet look as a resource location plus the layer name "main". A
 * layer definition is registered under one of these keys and baked from it again, so the
 * registering and the looking-up sides must use the same constant.
 */
package com.elnovel.companion.entities.layers;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * One model layer per pet type, in the mod's namespace.
 */
public class ModModelLayers {
    /**
     * The default look's layer is plain "pet"; each other look appends its lowercase PetType name
     * after "pet_", as in "pet_alien".
     */
    public static final ModelLayerLocation PET_LAYER = new ModelLayerLocation(
            new ResourceLocation("infinity_nexus_companion", "pet"), "main");
    public static final ModelLayerLocation PET_ALIEN_LAYER = new ModelLayerLocation(
            new ResourceLocation("infinity_nexus_companion", "pet_alien"), "main");
    public static final ModelLayerLocation PET_ORB_LAYER = new ModelLayerLocation(
            new ResourceLocation("infinity_nexus_companion", "pet_orb"), "main");
    public static final ModelLayerLocation PET_SHIP_LAYER = new ModelLayerLocation(
            new ResourceLocation("infinity_nexus_companion", "pet_ship"), "main");
    public static final ModelLayerLocation PET_CUBE_LAYER = new ModelLayerLocation(
            new ResourceLocation("infinity_nexus_companion", "pet_cube"), "main");
    public static final ModelLayerLocation PET_ROBOT_LAYER = new ModelLayerLocation(
            new ResourceLocation("infinity_nexus_companion", "pet_robot"), "main");
}
