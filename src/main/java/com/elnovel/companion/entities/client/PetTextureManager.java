/*
 * Maps each PetType to its texture path under the mod namespace. The map is filled once in a
 * static initializer and afterwards only read through getTextureLocation.
 */
package com.elnovel.companion.entities.client;

import com.elnovel.companion.entities.custom.PetType;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Manages texture locations for different pet types
 * Centralizes texture path logic
 */
public class PetTextureManager {
    private static final Map<PetType, ResourceLocation> TEXTURE_LOCATIONS = new EnumMap<>(PetType.class);
    
    static {
        // The DEFAULT entry has to stay, because getTextureLocation falls back to it for any type
        // that has no entry here.
        TEXTURE_LOCATIONS.put(PetType.DEFAULT, new ResourceLocation("infinity_nexus_companion", "textures/entity/pet_default.png"));
        TEXTURE_LOCATIONS.put(PetType.ALIEN, new ResourceLocation("infinity_nexus_companion", "textures/entity/pet_alien.png"));
        TEXTURE_LOCATIONS.put(PetType.ORB, new ResourceLocation("infinity_nexus_companion", "textures/entity/pet_orb.png"));
        TEXTURE_LOCATIONS.put(PetType.SHIP, new ResourceLocation("infinity_nexus_companion", "textures/entity/pet_ship.png"));
        TEXTURE_LOCATIONS.put(PetType.CUBE, new ResourceLocation("infinity_nexus_companion", "textures/entity/pet_cube.png"));
        TEXTURE_LOCATIONS.put(PetType.ROBOT, new ResourceLocation("infinity_nexus_companion", "textures/entity/pet_robot.png"));
    }
    
    /**
     * Gets the texture location for a pet type
     * 
     * @param petType Pet type
     * @return Texture location
     */
    public static ResourceLocation getTextureLocation(PetType petType) {
        // A type with no entry, or a null petType (EnumMap's get finds nothing for it), gets the
        // DEFAULT texture instead of null.
        return TEXTURE_LOCATIONS.getOrDefault(petType, TEXTURE_LOCATIONS.get(PetType.DEFAULT));
    }
}
