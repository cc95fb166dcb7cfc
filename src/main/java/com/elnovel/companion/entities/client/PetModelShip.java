/*
 * Supplies the Ship pet's layer shape, and the constructor passes the baked root to BasePetModel
 * for posing and animation.
 */
package com.elnovel.companion.entities.client;

import com.elnovel.companion.entities.custom.Pet;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * Model of the Ship pet; its parts are the ones ModAnimationDefinitionsShip animates.
 */
public class PetModelShip<T extends Pet> extends BasePetModel<T> {

    public PetModelShip(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // Nine parts, each a small box from the shared PetModelDefault.createLayer, all at the
        // root with a zero pose.
        return PetModelDefault.createLayer("body", "left_back_leg", "left_front_leg", "light", "light2", "right_back_leg", "right_front_leg", "skull", "torso");
    }
}
