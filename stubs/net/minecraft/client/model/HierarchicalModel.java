// Stand-in for Minecraft's HierarchicalModel (not the game): a model of one root part that keyframe animations move by part name.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Optional;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        m_142109_().render(poseStack, consumer, light, overlay, red, green, blue, alpha);
    }

    /** The part of that name anywhere below the root. */
    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        return findIn(m_142109_(), name);
    }

    private static Optional<ModelPart> findIn(ModelPart part, String name) {
        if (part.getChildren().containsKey(name)) return Optional.of(part.getChildren().get(name));
        for (ModelPart child : part.getChildren().values()) {
            Optional<ModelPart> found = findIn(child, name);
            if (found.isPresent()) return found;
        }
        return Optional.empty();
    }

    /** Applies the definition at the time elapsed since the state started, in ticks of 1/20 second, times speed. */
    protected void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
        if (!state.m_216984_()) return;
        // Here speed scales the whole elapsed time; the game accumulates time at each call's
        // speed.
        float seconds = (ageInTicks - state.getStartTick()) / 20.0F * speed;
        KeyframeAnimations.animate(this, definition, seconds);
    }
}
