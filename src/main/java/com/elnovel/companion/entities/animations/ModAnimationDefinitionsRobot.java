/*
 * Builds three keyframe animation clips for a four-legged model as static constants. Each clip is
 * assembled once, when the class is initialised, through AnimationDefinition.Builder, and the
 * resulting definitions are read by whatever plays them. Channels are tied to model parts by the
 * strings left_back_leg, right_back_leg, left_front_leg and right_front_leg, plus body, torso and
 * skull in PET_IDLE only. Every leg gets three channels, for the targets f_232251_, f_232250_ and
 * f_232252_, and each target is always fed by its own KeyframeAnimations helper: m_253186_,
 * m_253126_ and m_253004_ respectively.
 */
package com.elnovel.companion.entities.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * The class declares only constants, no methods or mutable state. In PET_IDLE every leg channel
 * has keyframes at 0 and 5F, matching the clip length. Body, torso and skull each have a single
 * keyframe, so they hold fixed offsets: body z -3, torso z 3, skull zero. The leg f_232251_
 * channels start at (0, 0, 0.01) and end at x 360 for back legs and -180 for front legs. Scale
 * stays 0.2 on back legs and 0.1 on front legs. Only right_back_leg's f_232250_ values change,
 * with y going from 0.08 to -0.175, while left_back_leg holds (0, -0.25146, 2.55052).
 */
public class ModAnimationDefinitionsRobot {

    // Looping 5-second idle cycle
    public static final AnimationDefinition PET_IDLE = AnimationDefinition.Builder.m_232275_(5F).m_232274_()
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.01F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253186_(360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, -0.25146F, 2.55052F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253126_(0F, -0.25146F, 2.55052F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.01F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253186_(360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0.08F, 3F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253126_(0F, -0.175F, 3F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.01F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253186_(-180.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 3.25F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253126_(0F, 0F, 3.25F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.01F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253186_(-180.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 3.25F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253126_(0F, 0F, 3.25F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(5F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, -3F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 3F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("skull", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();

    /**
     * This one-second clip keys every f_232250_ and f_232252_ channel at 0, 0.3, 0.5, 0.9 and 1F,
     * and each of those channels ends on the values it starts with. left_back_leg's f_232251_
     * channel moves x by 300 over the first 0.9 s, about 333 per second, then by the last 60 in
     * 0.1 s, 600 per second. Its y stays at -22.5 until 0.9 and is 0 at 1. The other f_232251_
     * channels use only 0 and 1F. The 0.5F keys are the extremes: front legs reach z -14 and -15,
     * and scales narrow, e.g. left_front_leg to (0.2, 0.05, 0.05). right_back_leg's position and
     * scale never change.
     */
    public static final AnimationDefinition PET_ATTACK = AnimationDefinition.Builder.m_232275_(1F)
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, -22.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253186_(300.0F, -22.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253186_(360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, -0.25146F, -0.44948F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253126_(0F, 3.225F, -12.775F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 3.225F, -13.775F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253126_(0F, 3.225F, -12.775F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253126_(0F, -0.25146F, -0.44948F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253004_(0.2F, 0.15F, 0.15F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253186_(360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0.075F, 0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253126_(0F, 0.075F, 0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 0.075F, 0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253126_(0F, 0.075F, 0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0.075F, 0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253186_(-180.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0.25F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253126_(2.85F, 0.25F, -12F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(2.85F, 0.25F, -14F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253126_(2.85F, 0.25F, -12F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0F, 0.25F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253004_(0.2F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253186_(-180F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0.25F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253126_(-2.825F, 0.25F, -12F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(-2.825F, 0.25F, -15F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253126_(-2.825F, 0.25F, -12F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0F, 0.25F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253004_(0.2F, 0.05F, 0.05F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();

    /**
     * This clip keeps PET_ATTACK's length, part names, targets, keyframe times and identical
     * f_232251_ channels, and differs only in f_232250_ and f_232252_ values. At 0.5F,
     * left_back_leg reaches z -15.77 instead of -13.775, and the front legs reach -13 (right) and
     * -14 (left) instead of -14 and -15. Scales there grow instead of shrinking, e.g.
     * left_back_leg to (0.2, 0.5, 0.525), and several still keep z 0.225 at 0.9. Unlike
     * PET_ATTACK, right_back_leg does not return to its start values: its scale z stays 0.225 from
     * 0.5 onward, and its y ends at -0.175 rather than 0.075.
     */
    public static final AnimationDefinition PET_PASSIVE = AnimationDefinition.Builder.m_232275_(1F)
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, -22.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253186_(300.0F, -22.5F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253186_(360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, -0.25146F, -0.44948F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253126_(0F, 3.225F, -12.775F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 3.225F, -15.77F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253126_(0F, 3.225F, -12.775F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253126_(0F, -0.25146F, -0.44948F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253004_(0.2F, 0.5F, 0.525F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.225F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253186_(360.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0.075F, 0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253126_(0F, 0.075F, 0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(0F, 0.075F, 0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253126_(0F, 0.075F, 0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253126_(0F, -0.175F, 0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.225F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.225F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.225F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253186_(-180.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0.25F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253126_(2.85F, 0.25F, -12F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(2.85F, 0.25F, -13F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253126_(2.85F, 0.25F, -12F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0F, 0.25F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253004_(0.2F, 0.3F, 0.325F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.225F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253186_(-180F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0F, KeyframeAnimations.m_253126_(0F, 0F, 0.25F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253126_(-2.825F, 0.25F, -12F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253126_(-2.825F, 0.25F, -14F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253126_(-2.825F, 0.25F, -12F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253126_(0F, 0F, 0.25F), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.2F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5F, KeyframeAnimations.m_253004_(0.2F, 0.4F, 0.425F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.9F, KeyframeAnimations.m_253004_(0.2F, 0.2F, 0.225F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1F, KeyframeAnimations.m_253004_(0.1F, 0.1F, 0.1F), AnimationChannel.Interpolations.f_232229_)))
            .m_232282_();

}
