package com.elnovel.companion.entities.client;

import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetType;
import com.elnovel.companion.entities.layers.ModModelLayers;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Factory for creating pet models based on type
 * Centralizes model creation logic
 */
public class PetModelFactory {
    
    /**
     * Creates a model for a specific pet type
     * 
     * @param context Renderer context
     * @param petType Pet type
     * @return Model instance for the pet type
     */
    public static BasePetModel<Pet> createModelForRenderer(EntityRendererProvider.Context context, PetType petType) {
        // Every type maps to its own baked layer; DEFAULT and any unlisted value share PET_LAYER,
        // the same layer the renderer's placeholder model uses.
        switch (petType) {
            case ALIEN:
                return new PetModelAlien<>(context.m_174023_(ModModelLayers.PET_ALIEN_LAYER));
            case ORB:
                return new PetModelOrb<>(context.m_174023_(ModModelLayers.PET_ORB_LAYER));
            case SHIP:
                return new PetModelShip<>(context.m_174023_(ModModelLayers.PET_SHIP_LAYER));
            case CUBE:
                return new PetModelCube<>(context.m_174023_(ModModelLayers.PET_CUBE_LAYER));
            case ROBOT:
                return new PetModelRobot<>(context.m_174023_(ModModelLayers.PET_ROBOT_LAYER));
            case DEFAULT:
            default:
                return new PetModelDefault<>(context.m_174023_(ModModelLayers.PET_LAYER));
        }
    }
}
