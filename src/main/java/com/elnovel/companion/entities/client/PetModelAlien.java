/*
 * Gives the Alien pet its own layer shape. All model behaviour comes from BasePetModel, which
 * receives the root baked from this layer.
 */
package com.elnovel.companion.entities.client;

import com.elnovel.companion.entities.custom.Pet;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Model of the Alien pet; its parts are the ones ModAnimationDefinitionsAlien animates.
 */
public class PetModelAlien<T extends Pet> extends BasePetModel<T> {

    public PetModelAlien(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Fifteen parts, each a 2x2x2 box on a 16x16 texture, made by the shared
        // PetModelDefault.createLayer; the client test expects 15 * 8 drawn vertices for them.
        return PetModelDefault.createLayer("body", "center", "left", "left_back_leg", "left_ear", "left_front_leg", "light", "light2", "right", "right_back_leg", "right_ear", "right_front_leg", "skull", "tail", "torso");
    }
}
