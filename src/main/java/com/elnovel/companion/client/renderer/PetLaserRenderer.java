/*
 * Renders a PetLaserProjectile on the client as one colored line segment between the start and end
 * points the projectile reports. The overridden entry method reads both points and draws the line
 * only when both are non-null; on both of its paths it then hands off to the superclass. drawLaser
 * fetches a vertex consumer for one render type and wraps drawLaserLine in paired pose stack
 * calls. drawLaserLine takes both points relative to the entity, unpacks the ARGB laser color and
 * writes exactly two vertices.
 */
package com.elnovel.companion.client.renderer;

import com.elnovel.companion.entities.custom.PetLaserProjectile;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;

@OnlyIn(Dist.CLIENT)
public class PetLaserRenderer extends EntityRenderer<PetLaserProjectile> {

    public PetLaserRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(@NotNull PetLaserProjectile entity, float entityYaw, float partialTicks, @NotNull PoseStack matrixStack, @NotNull MultiBufferSource buffer, int packedLight) {
        Vec3 startPos = entity.getStartPos();
        Vec3 endPos = entity.getEndPos();

        // If either endpoint is null nothing is drawn, and only the superclass call at the end of
        // the method runs.
        if (startPos != null && endPos != null) {
            // The drawn start is derived from startPos with the offsets (0, -0.25, 0), while
            // endPos is used unchanged.
            Vec3 eyeOffsetStart = startPos.m_82520_(0, -0.25, 0);
            drawLaser(entity, matrixStack, buffer, packedLight, eyeOffsetStart, endPos);
            
            super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
            return;
        }

        super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    private void drawLaser(PetLaserProjectile entity, PoseStack matrixStack, MultiBufferSource buffer, int packedLight, Vec3 startPos, Vec3 endPos) {
        matrixStack.m_85836_();
        
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110504_());
        drawLaserLine(matrixStack, vertexConsumer, startPos, endPos, packedLight, entity);
        
        matrixStack.m_85849_();
    }

    private void drawLaserLine(PoseStack matrixStack, VertexConsumer consumer, Vec3 start, Vec3 end, int packedLight, PetLaserProjectile entity) {
        Matrix4f matrix4f = matrixStack.m_85850_().m_252922_();
        
        // Both points go through the same call with the same three entity coordinates, so the two
        // vertices share one frame under the matrix taken above.
        Vec3 startRelative = start.m_82492_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        Vec3 endRelative = end.m_82492_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        
        int color = entity.getLaserColor();
        // Each channel is one byte scaled to 0..1. For 0x80FF8000 this gives red 1.0, green about
        // 0.502, blue 0 and alpha about 0.502. A color whose top byte is zero, such as 0x00FF0000,
        // gets alpha 0.
        float red = ((color >> 16) & 0xFF) / 255.0F;
        float green = ((color >> 8) & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        float alpha = ((color >> 24) & 0xFF) / 255.0F; // Extract alpha from ARGB (0xAARRGGBB format)
        
        // The start vertex is written first, then the end vertex, so each laser adds exactly two
        // vertices with the same color and the same (0, 1, 0) triple.
        consumer.m_252986_(matrix4f, (float) startRelative.f_82479_, (float) startRelative.f_82480_, (float) startRelative.f_82481_).m_85950_(red, green, blue, alpha).m_5601_(0, 1, 0).m_5752_();
        
        consumer.m_252986_(matrix4f, (float) endRelative.f_82479_, (float) endRelative.f_82480_, (float) endRelative.f_82481_).m_85950_(red, green, blue, alpha).m_5601_(0, 1, 0).m_5752_();
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull PetLaserProjectile entity) {
        // The same fixed texture location is returned for every projectile, and the entity
        // argument is never read.
        return new ResourceLocation("textures/entity/end_crystal/end_crystal.png");
    }

    @Override
    protected boolean m_6512_(@NotNull PetLaserProjectile entityIn) {
        // Returns false for every projectile, whatever its state.
        return false;
    }
}
