/*
 * Builds three keyframed animation definitions for one creature model when the class loads and
 * exposes them as constants: a 5-second idle clip that is marked as looping, and two 1-second
 * clips, attack and passive, that are not. Each static block creates its own builder with a length
 * and chains channels onto it, one per part and target constant. Each channel is a list of timed
 * keyframes, and every keyframe uses the same interpolation constant. The block then builds the
 * definition into its constant. The passive clip repeats the attack clip channel for channel,
 * except for the two m_253186_ channels on the "left" and "right" parts.
 */
package com.elnovel.companion.entities.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only static final fields and static initializers, with no instances or methods. Reading
 * any of the three fields from other code triggers class initialization, which runs all three
 * blocks in source order before the read completes.
 */
public class ModAnimationDefinitionsAlien {
	/**
	 * A blank static final, so the language requires the block below to assign it exactly once
	 * before the block ends. Every reader gets the same definition reference that the builder
	 * returned.
	 */
	public static final AnimationDefinition PET_IDLE;
	/**
	 * Runs during class initialization. The local builder is scoped to this block, so the later
	 * blocks can declare their own variable named builder without a clash.
	 */
	static
	{
		// The 5.0F here matches the last keyframe time of the leg, ear, tail, left, right and
		// center channels below. The light channels stop at 3, and body, torso and skull each have
		// a single key at 0. Keep this number in step with those end times when retiming the clip.
		AnimationDefinition.Builder builder = AnimationDefinition.Builder.m_232275_(5.0F);
		// Only this definition makes this call; the attack and passive builders below never do.
		builder.m_232274_(); // set looping to true

		builder.m_232279_("left_back_leg",
				new AnimationChannel(AnimationChannel.Targets.f_232250_,
						new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 3f),
								AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(2.5f, KeyframeAnimations.m_253126_(1.06066f, -1.06066f, 3f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(5f, KeyframeAnimations.m_253126_(0f, 0f, 3f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_back_leg",
						new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.01f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253186_(180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(
								0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(5f, KeyframeAnimations.m_253004_(0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_back_leg",
						new AnimationChannel(AnimationChannel.Targets.f_232250_,
								new Keyframe(0f, KeyframeAnimations.m_253126_(0.35355f, 0.35355f, 3f),
										AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.5f, KeyframeAnimations.m_253126_(-0.35711f, -0.35711f, 3f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253126_(0.35355f, 0.35355f, 3f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_back_leg",
						new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.01f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253186_(-360f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_back_leg",
						new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_front_leg",
						new AnimationChannel(AnimationChannel.Targets.f_232250_,
								new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 3f),
										AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.5f, KeyframeAnimations.m_253126_(-1.06066f, -1.06066f, 3f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253126_(0f, 0f, 3f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_front_leg",
						new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.01f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253186_(180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(
								0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(5f, KeyframeAnimations.m_253004_(0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_front_leg",
						new AnimationChannel(AnimationChannel.Targets.f_232250_,
								new Keyframe(0f, KeyframeAnimations.m_253126_(-0.35355f, 0.35355f, 3f),
										AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.5f, KeyframeAnimations.m_253126_(0.35711f, -0.35711f, 3f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253126_(-0.35355f, 0.35355f, 3f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_front_leg",
						new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0.01f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253186_(-360f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_front_leg",
						new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("light", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, 0f, 1f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(3f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("light2", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.4167f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, 0f, 1f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(3f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, -3f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("torso", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 3f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("skull", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_ear", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, -0.5f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_ear", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, -0.5f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, -360f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 0f, -720f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 0f, -45f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(2.5f, KeyframeAnimations.m_253126_(0.70711f, -0.70711f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(5f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 0f, 45f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(2.5f, KeyframeAnimations.m_253126_(-0.70711f, -0.70711f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(5f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("center", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 0f, 720f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(5f, KeyframeAnimations.m_253186_(0f, 0f, 1440f),
						AnimationChannel.Interpolations.f_232229_)));

		// Builds from the 25 channels added above: three per leg, two each for left and right, and
		// one each for light, light2, body, torso, skull, both ears, tail and center. Light and
		// light2 form a short pulse. They stay at zero until 2.4167, reach (0, 0, 1) at 2.5 and
		// return to zero at 3, a 0.0833 s rise and a 0.5 s fall, with no keys after 3. The ears
		// hold at zero from 0 to 1, dip to (0, -0.5, 0) at 2.5 and return at 5.
		PET_IDLE = builder.m_232282_();
	}

	/**
	 * Attack clip: every channel ends at 1, which matches the 1f length given to its builder. It
	 * carries no light, light2, body, torso or skull channels.
	 */
	public static final AnimationDefinition PET_ATTACK;
	/**
	 * Independent of the idle block. It reads none of PET_IDLE's values and starts from a fresh
	 * builder, so reordering the blocks would not change what this one builds.
	 */
	static
	{
		// With length 1f, the fast moves fall in the first quarter of the clip. The ears hold
		// until 0.1667 and reach their peak at 0.25. The legs' and side parts' m_253126_ keys peak
		// at 0.25, then take the remaining 0.75 s to ease back.
		AnimationDefinition.Builder builder = AnimationDefinition.Builder.m_232275_(1f);

		// The ears flick in opposite directions, to 22.5 for left_ear and -22.5 for right_ear, in
		// 0.0833 s between 0.1667 and 0.25, then take 0.75 s to return. Their m_253126_ channels
		// are all zeros. The legs move the first component of their m_253186_ values by 180 in 1
		// s: left_back_leg and right_front_leg go from -180 to 0, and right_back_leg and
		// left_front_leg go from 0 to 180. Tail covers -720 and center covers 1440 within the one
		// second, five times the idle averages: -720 and +1440 per second against -144 and +288.
		builder.m_232279_("left_ear", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, 22.5f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_ear", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0.1667f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_ear", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, -22.5f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_ear", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.1667f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, -360f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, -720f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253126_(1.41421f, -1.41421f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(
								0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253004_(0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.35355f, 0.35355f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.25f, KeyframeAnimations.m_253126_(0.35f, 0.35f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253126_(0.35355f, 0.35355f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253126_(-1.41421f, -1.41421f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(
								0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253004_(0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-0.35355f, 0.35355f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.25f, KeyframeAnimations.m_253126_(-0.35f, 0.35f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253126_(-0.35355f, 0.35355f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.4f, 0.4f,0.4f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, 45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, -45f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.25f, KeyframeAnimations.m_253126_(0.70711f, -0.70711f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, -45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 45f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.25f, KeyframeAnimations.m_253126_(-0.70711f, -0.70711f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("center", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 720f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 1440f),
						AnimationChannel.Interpolations.f_232229_)));

		// Builds from the 22 channels above. The legs' m_253126_ third components stay at 0 here
		// instead of the idle clip's 3. The m_253186_ third component of left swings from -45 to
		// 45 at 0.25 and back to -45 by 1, and right does the reverse, from 45 to -45 and back.
		PET_ATTACK = builder.m_232282_();
	}

	/**
	 * Passive clip, with the same length as the attack clip. Its ears, tail, legs, the m_253126_
	 * channels of left and right, and center all have the same keyframes as the attack clip. Only
	 * the m_253186_ channels of left and right differ, so a change meant for both clips' shared
	 * channels has to be made in both chains.
	 */
	public static final AnimationDefinition PET_PASSIVE;
	/**
	 * Runs last of the three initializers. If any builder call here threw, class initialization
	 * would fail as a whole, and PET_IDLE and PET_ATTACK could not be read either, because all
	 * three belong to one class initialization.
	 */
	static
	{
		// Same 1f length as the attack clip, and no looping call follows it.
		AnimationDefinition.Builder builder = AnimationDefinition.Builder.m_232275_(1f);

		// Every channel before the m_253186_ channel of left copies the attack chain key for key.
		// In that channel the third component stays at -45 while the second goes from 0 to -90 by
		// 0.25, holds until 0.75, then reaches -180 at 1. Right mirrors this, with 45 and the
		// values 0, 90, 90, 180. So the second component moves 90 in 0.25 s, pauses for 0.5 s,
		// then moves 90 more in 0.25 s, averaging 360 per second during each move.
		builder.m_232279_("left_ear", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, 22.5f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_ear", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0.1667f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_ear", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.1667f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 0f, -22.5f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_ear", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.1667f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("tail", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, -360f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, -720f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253126_(1.41421f, -1.41421f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(
								0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253004_(0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0.35355f, 0.35355f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.25f, KeyframeAnimations.m_253126_(0.35f, 0.35f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253126_(0.35355f, 0.35355f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_back_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(-180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253126_(-1.41421f, -1.41421f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(
								0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253004_(0.3f, 0.3f, 0.3f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(180f, 0f, 0f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(-0.35355f, 0.35355f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.25f, KeyframeAnimations.m_253126_(-0.35f, 0.35f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253126_(-0.35355f, 0.35355f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left_front_leg", new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe(0f, KeyframeAnimations.m_253004_(0.4f, 0.4f,0.4f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253004_(0.4f, 0.4f, 0.4f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, -90f, -45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, -90f, -45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, -180f, -45f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("left", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.25f, KeyframeAnimations.m_253126_(0.70711f, -0.70711f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.25f, KeyframeAnimations.m_253186_(0f, 90f, 45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(0.75f, KeyframeAnimations.m_253186_(0f, 90f, 45f),
								AnimationChannel.Interpolations.f_232229_)
								,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 180f, 45f),
								AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("right", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.25f, KeyframeAnimations.m_253126_(-0.70711f, -0.70711f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)))
				.m_232279_("center", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(0.5f, KeyframeAnimations.m_253186_(0f, 0f, 720f),
						AnimationChannel.Interpolations.f_232229_)
						,new Keyframe(1f, KeyframeAnimations.m_253186_(0f, 0f, 1440f),
						AnimationChannel.Interpolations.f_232229_)));

		// Builds from 22 channels, the same count and the same part names as PET_ATTACK. This is
		// the last assignment in the class, so all three constants are set once it runs.
		PET_PASSIVE = builder.m_232282_();
	}
}
