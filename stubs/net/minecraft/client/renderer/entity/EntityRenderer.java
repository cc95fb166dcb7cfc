// Stand-in for Minecraft's EntityRenderer (not the game): draws an entity's name tag when it should show one; subclasses draw the rest.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

public abstract class EntityRenderer<T extends Entity> {
    private static final java.util.List<NameTag> NAME_TAGS = new java.util.ArrayList<>();
    protected final EntityRenderDispatcher entityRenderDispatcher;

    /** A name tag as drawn: its text and where the pose put it. */
    public record NameTag(String text, Vector3f position) {
    }

    protected EntityRenderer(EntityRendererProvider.Context context) {
        this.entityRenderDispatcher = context.getEntityRenderDispatcher();
    }

    public abstract ResourceLocation m_5478_(T entity);

    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (m_6512_(entity)) m_7649_(entity, entity.getDisplayName(), poseStack, buffer, packedLight);
    }

    protected boolean m_6512_(T entity) {
        return entity.m_8077_();
    }

    protected void m_7649_(T entity, Component name, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The tag is kept at the pose origin here, with no distance check and no lift above the
        // head as in Minecraft.
        NAME_TAGS.add(new NameTag(name.getString(), poseStack.m_85850_().m_252922_().transformPosition(new Vector3f())));
    }

    /** The stand-in has no light engine: only what the renderer adds is block light; the sky is always full. */
    protected int m_6086_(T entity, BlockPos pos) {
        return 0;
    }

    public final int getPackedLightCoords(T entity) {
        return m_6086_(entity, entity.blockPosition()) << 4 | 15 << 20;
    }

    public static java.util.List<NameTag> getNameTags() { return NAME_TAGS; }
}
