/*
 * Builds three fixed keyframe animations for one model as static AnimationDefinition constants,
 * each assembled once, when the class initializes, by a single AnimationDefinition.Builder chain
 * that ends in m_232282_(). Each m_232279_ call in a chain pairs a part name such as
 * "left_back_leg" or "light" with an AnimationChannel. That channel's first argument is one of the
 * Targets fields f_232250_, f_232251_ or f_232252_, and the rest are Keyframe objects holding a
 * time, a three-component vector and the interpolation f_232229_. Part names are plain strings and
 * nothing here checks them, so a misspelt name is not caught in this class.
 */
package com.elnovel.companion.entities.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Has no instance state or methods, only three public static final fields. In all three
 * definitions each leg gets its f_232251_, f_232250_ and f_232252_ channels in that order,
 * matching the trailing Rotation, Position and Scale comments. The f_232252_ vectors are the same
 * in every definition: 0.3 for left_back_leg, 0.6 for right_back_leg, 0.4 for right_front_leg and
 * 0.5 for left_front_leg, on all three axes, each set by one keyframe at time 0. Editing one of
 * them therefore means checking the same channel in the other two definitions.
 */
public class ModAnimationDefinitionsOrb {

    /**
     * This is the only chain that calls m_232274_() after m_232275_(5f), and 5f equals the latest
     * keyframe time in its leg channels. Each leg's f_232251_ channel runs from (0, 0, 0.01) at
     * time 0 to a pair of ±360 values at time 5: left_back_leg ends at (0, -360, -360),
     * right_back_leg at (0, 360, 360), right_front_leg at (-360, -360, 0) and left_front_leg at
     * (360, 360, 0). Each left/right pair thus moves with opposite signs. The "light" and "light2"
     * channels are identical: z holds 0 from 0 to 2.4167, reaches 1 at 2.5 (about 0.083 later),
     * and is back to 0 at 3, with no keyframe between 3 and 5. The remaining channels each have
     * one keyframe at time 0: z 3 for every leg, -3 for body, 3 for torso and zero for skull.
     * There is no right_eye channel here, unlike the other two definitions.
     */
    public static final AnimationDefinition PET_IDLE = AnimationDefinition.Builder.m_232275_(5f).m_232274_()
            .m_232279_("left_back_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.01f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(5f, KeyframeAnimations.m_253186_(0f, -360f, -360f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 3f), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.3f, 0.3f, 0.3f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            //Right Back Leg
            .m_232279_("right_back_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.01f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 360f, 360f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 3f), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.6f, 0.6f, 0.6f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            //Right Front Leg
            .m_232279_("right_front_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.01f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(5f, KeyframeAnimations.m_253186_(-360f, -360f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 3f), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            //Left Front Leg
            .m_232279_("left_front_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.01f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(5f, KeyframeAnimations.m_253186_(360f, 360f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 3f), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.5f, 0.5f, 0.5f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            //Light
            .m_232279_("light", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(2.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, 0f, 1f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(3f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
            //Light 2
            .m_232279_("light2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(2.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, 0f, 1f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(3f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))

            //Body
            .m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, -3f), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            //Torso
            .m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 3f), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            //Skull
            .m_232279_("skull", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_))) // Position Channel

            .m_232282_();

    /**
     * Built with m_232275_(1f) and without m_232274_(), and its latest keyframes sit at time 1.
     * "light" holds z 0 until 0.3, reaches 0.15 at 0.5 and returns to 0 at 1. "light2" has only
     * two keyframes, 0 at time 0 and 0.15 at 0.5, and nothing after 0.5. Every leg's f_232251_
     * channel is zero at both 0 and 1. The f_232250_ leg channels all start and end at z 0 and
     * differ in between. left_back_leg goes to -5 at 0.3, then -4 at 0.5. right_back_leg goes to 1
     * at 0.3, holds it to 0.7, then reaches 2 at 0.8. right_front_leg holds -3 from 0.3 to 0.5,
     * then -2 at 0.6. left_front_leg holds -1 from 0.3 to 0.6 and is back to 0 at 0.7. right_eye
     * stays at zero through keyframes at 0, 0.3 and 1, and body, torso and skull get no channels
     * here.
     */
    public static final AnimationDefinition PET_ATTACK = AnimationDefinition.Builder.m_232275_(1f)
            .m_232279_("light2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0.15f), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("light", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0.15f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_back_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, -5f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, -4f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.3f, 0.3f, 0.3f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            .m_232279_("right_back_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, 1), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7f, KeyframeAnimations.m_253126_(0f, 0f, 1), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.8f, KeyframeAnimations.m_253126_(0f, 0f, 2), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.6f, 0.6f, 0.6f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            .m_232279_("right_front_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, -3), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, -3), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, -2), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            .m_232279_("left_front_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, -1), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, -1), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.7f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.5f, 0.5f, 0.5f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            .m_232279_("right_eye", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232282_();

    /**
     * Uses the same m_232275_(1f) call as PET_ATTACK and identical light, light2, f_232251_,
     * f_232252_ and right_eye channels, so the two differ only in the f_232250_ leg channels. Here
     * left_back_leg's first keyframe is at 0.2 rather than 0, and it holds z -1 from 0.3 to 0.6
     * before returning to 0 at 1. right_back_leg stays at 0 until 0.5, drops to -6 by 0.6 (a
     * change of 6 in 0.1) and takes 0.4 to come back to 0. right_front_leg leaves 0 after 0.3 and
     * holds -3 from 0.4 to 0.6. left_front_leg leaves 0 after 0.4 and holds -5 from 0.5 to 0.6.
     * The legs therefore leave zero in a staggered order: left_back, right_front, left_front, then
     * right_back. All four are back at 0 at time 1.
     */
    public static final AnimationDefinition PET_PASSIVE = AnimationDefinition.Builder.m_232275_(1f)
            .m_232279_("light2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0.15f), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("light", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0.15f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_)))
            .m_232279_("left_back_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0.2f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, -1f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.3f, 0.3f, 0.3f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            .m_232279_("right_back_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, -6), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.6f, 0.6f, 0.6f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            .m_232279_("right_front_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4f, KeyframeAnimations.m_253126_(0f, 0f, -3), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, -3), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            .m_232279_("left_front_leg",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_,
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_))) // Rotation Channel
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.4f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5f, KeyframeAnimations.m_253126_(0f, 0f, -5), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.6f, KeyframeAnimations.m_253126_(0f, 0f, -5), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_,
                    new Keyframe(0f, KeyframeAnimations.m_253004_(0.5f, 0.5f, 0.5f), AnimationChannel.Interpolations.f_232229_))) // Scale Channel
            .m_232279_("right_eye", new AnimationChannel(AnimationChannel.Targets.f_232250_,
                    new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.3f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f), AnimationChannel.Interpolations.f_232229_))) // Position Channel
            .m_232282_();
}
