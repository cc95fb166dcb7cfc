// Stand-in for Minecraft's MobRenderer (not the game): poses the model for the entity and draws it with the render type for its texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_;

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
    }

    public M m_7200_() {
        return f_115290_;
    }

    protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        return RenderType.entity(m_5478_(entity), translucent, glowing);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Limb swing stays zero and, unlike Minecraft, the model is not turned, flipped, offset or
        // given its layers.
        m_7200_().m_6973_(entity, 0.0F, 0.0F, entity.f_19797_ + partialTicks, entity.m_6080_() - entity.f_20883_, entity.m_146909_());
        RenderType type = m_7225_(entity, true, false, false);
        if (type != null) m_7200_().renderToBuffer(poseStack, buffer.m_6299_(type), packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
