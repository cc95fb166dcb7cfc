/*
 * Supplies the Orb pet's layer shape, and the constructor hands the baked root to BasePetModel,
 * which does all the posing and animating.
 */
package com.elnovel.companion.entities.client;

import com.elnovel.companion.entities.custom.Pet;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Model of the Orb pet; its parts are the ones ModAnimationDefinitionsOrb animates.
 */
public class PetModelOrb<T extends Pet> extends BasePetModel<T> {

    public PetModelOrb(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Ten parts, each a small box from the shared PetModelDefault.createLayer, all at the root
        // with a zero pose.
        return PetModelDefault.createLayer("body", "left_back_leg", "left_front_leg", "light", "light2", "right_back_leg", "right_eye", "right_front_leg", "skull", "torso");
    }
}
