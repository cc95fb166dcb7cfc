package com.elnovel.companion.entities.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds the three animation definitions of the default model, whose parts are "body" and
 * "skull". Every keyframe uses the f_232229_ interpolation.
 */
public class ModAnimationDefinitionsDefault {

    /**
     * Two-second loop: the body bobs up by 1 and back.
     */
    public static final AnimationDefinition PET_IDLE = AnimationDefinition.Builder.m_232275_(2f).m_232274_()
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 1f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();

    /**
     * One second: the skull turns a full circle.
     */
    public static final AnimationDefinition PET_ATTACK = AnimationDefinition.Builder.m_232275_(1f)
            .m_232279_("skull", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 360f, 0f), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();

    /**
     * One second: the body swells to 1.2 at the half and back to 1.
     */
    public static final AnimationDefinition PET_PASSIVE = AnimationDefinition.Builder.m_232275_(1f)
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(1f, 1f, 1f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253004_(1.2f, 1.2f, 1.2f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253004_(1f, 1f, 1f), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();
}
