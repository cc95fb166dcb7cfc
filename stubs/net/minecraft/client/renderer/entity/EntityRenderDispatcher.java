// Stand-in for Minecraft's EntityRenderDispatcher (not the game): the renderer registered for each entity type, made on first use.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final EntityModelSet models;

    public EntityRenderDispatcher(EntityModelSet models) {
        this.models = models;
    }

    public <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        providers.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // Renderers are made on first request and a missing provider throws; Minecraft builds them
        // all on resource reload and returns null for an unregistered type.
        EntityRenderer<?> renderer = renderers.computeIfAbsent(entity.getType(), type -> {
            EntityRendererProvider<?> provider = providers.get(type);
            if (provider == null) throw new IllegalStateException("No renderer for " + type.getRegistryName());
            return provider.create(new EntityRendererProvider.Context(this, models));
        });
        return (EntityRenderer<? super T>) renderer;
    }

    /** Draws an entity in the world: its renderer, at its position, with the light the renderer gives it. */
    public <T extends Entity> void render(T entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer) {
        EntityRenderer<? super T> renderer = m_114382_(entity);
        poseStack.m_85836_();
        poseStack.m_85837_(entity.getX(), entity.getY(), entity.getZ());
        renderer.m_7392_(entity, entity.m_146908_(), partialTicks, poseStack, buffer, renderer.getPackedLightCoords(entity));
        poseStack.m_85849_();
    }
}
