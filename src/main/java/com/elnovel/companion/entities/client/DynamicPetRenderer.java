/*
 * Draws every Pet with a model picked per PetType at draw time. Each render call swaps the
 * renderer's model field for a cached model of the pet's current type, scales the pose stack, then
 * hands off to MobRenderer. The texture comes from PetTextureManager, the light level comes from a
 * pulsing counter shared across calls, and the name tag is lifted above the pet.
 */
package com.elnovel.companion.entities.client;

import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetType;
import com.elnovel.companion.entities.layers.ModModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class DynamicPetRenderer extends MobRenderer<Pet, BasePetModel<Pet>> {
    /**
     * Holds one model per PetType, built by PetModelFactory the first time that type renders and
     * reused afterwards.
     */
    private final Map<PetType, BasePetModel<Pet>> modelCache = new EnumMap<>(PetType.class);
    /**
     * Kept so that models for other types can be baked from the same context later.
     */
    private final EntityRendererProvider.Context context;
    
    /**
     * Static, so every renderer instance and every pet advances the same counter; each call to
     * m_6086_ moves it by one, so more pets on screen make the pulse faster.
     */
    private static int light = 5;
    private static boolean lightIncrease = true;

    public DynamicPetRenderer(EntityRendererProvider.Context context) {
        super(context, new PetModelDefault<>(context.m_174023_(ModModelLayers.PET_LAYER)), 0.5F);
        this.context = context;
    }

    @Override
    public void m_7392_(Pet entity, float entityYaw, float partialTicks,
                       PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {

        // Hole das passende Modell
        this.f_115290_ = getModel(entity); // <- Wichtig!

        // Skaliere das Modell je nach PetType
        if (entity.m_6162_()) {
            // When m_6162_ is true, a tenth of full size is used and the type's own scale is
            // ignored.
            matrixStack.m_85841_(0.1f, 0.1f, 0.1f);
        } else {
            final float scale = entity.getPetType().getScale();
            matrixStack.m_85841_(scale, scale, scale);
        }
        // The scale must already be on the pose stack here, so it applies to the whole model that
        // super draws.
        super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Nullable
    @Override
    protected RenderType m_7225_(Pet entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        // The entity's own translucent and glowing flags are ignored; both are always passed as
        // true.
        return super.m_7225_(entity, bodyVisible, true, true);
    }

    @Override
    protected int m_6086_(Pet pEntity, BlockPos pPos) {
        if (lightIncrease) {
            // Triangle wave: the value climbs by 1 per call up to 1400, then falls by 1 per call
            // down to 140, and repeats.
            if (light >= 1400) {
                light = 1400;
                lightIncrease = false;
            } else {
                light += 1;
            }
        } else {
            if (light <= 140) {
                light = 140;
                lightIncrease = true;
            } else {
                light -= 1;
            }
        }
        // Integer division maps 140..1400 to light level 1..14; for example, 1399 / 100 gives 13.
        return light / 100;
    }

    @Override
    public ResourceLocation m_5478_(Pet entity) {
        return PetTextureManager.getTextureLocation(entity.getPetType());
    }


    @Override
    public BasePetModel<Pet> m_7200_() {
        // Returns whatever model the last render call installed, not the one from the constructor.
        return super.m_7200_();
    }

    public BasePetModel<Pet> getModel(Pet entity) {
        PetType type = entity.getPetType();
        // The first render of a type builds its model; a later render of the same type, even on
        // another pet, reuses that model.
        return modelCache.computeIfAbsent(type, t -> PetModelFactory.createModelForRenderer(context, t));
    }
    
    @Override
    protected void m_7649_(Pet pEntity, Component pDisplayName, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The push and the matching pop keep the name-tag offset from leaking into later drawing.
        pMatrixStack.m_85836_();
        
        // Position name tag above the pet's head
        float eyeHeight = pEntity.m_20206_();
        // The offset is the value of m_20206_ plus 0.5 blocks on the vertical axis only.
        pMatrixStack.m_85837_(0.0D, eyeHeight + 0.5D, 0.0D);
        
        // Rufe super auf
        super.m_7649_(pEntity, pDisplayName, pMatrixStack, pBuffer, pPackedLight);
        
        pMatrixStack.m_85849_();
    }
}
