package com.elnovel.companion.entities.client;

import com.elnovel.companion.entities.custom.Pet;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Model of the default pet; its parts are the ones ModAnimationDefinitionsDefault animates.
 */
public class PetModelDefault<T extends Pet> extends BasePetModel<T> {

    public PetModelDefault(ModelPart root) {
        super(root);
    }

    /**
     * Only the two parts that ModAnimationDefinitionsDefault animates.
     */
    public static LayerDefinition createBodyLayer() {
        return createLayer("body", "skull");
    }

    /**
     * The plainest mesh for the pet models: one small box per named part, all under the root.
     */
    static LayerDefinition createLayer(String... partNames) {
        // Every part is the same 2x2x2 box centred on its origin at PartPose.ZERO, so the boxes
        // overlap. They all share texture offset 0,0 on a 16x16 texture. A repeated name is
        // replaced rather than added, so it yields one part.
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition root = meshDefinition.getRoot();
        for (String partName : partNames) {
            root.addOrReplaceChild(partName, CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F), PartPose.ZERO);
        }
        return LayerDefinition.create(meshDefinition, 16, 16);
    }
}
