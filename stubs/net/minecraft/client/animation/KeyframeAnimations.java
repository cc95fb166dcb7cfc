// Stand-in for Minecraft's KeyframeAnimations (not the game): keyframe values, and applying a definition to a model's named parts.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static Vector3f m_253126_(float x, float y, float z) {
        // Y is kept as given here; the game's position value negates it.
        return new Vector3f(x, y, z);
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    /** Scale keyframes hold the change from 1, so that they add onto a part's own scale. */
    public static Vector3f m_253004_(float x, float y, float z) {
        return new Vector3f(x - 1.0F, y - 1.0F, z - 1.0F);
    }

    /** Moves each named part by its channels' values at the given second; a looping definition wraps around its length. */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, float seconds) {
        float time = definition.looping() && definition.lengthInSeconds() > 0 ? seconds % definition.lengthInSeconds() : seconds;
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
            model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> {
                for (AnimationChannel channel : entry.getValue()) channel.target().apply(part, valueAt(channel.keyframes(), time));
            });
        }
    }

    private static Vector3f valueAt(Keyframe[] keyframes, float time) {
        int next = 0;
        while (next < keyframes.length && keyframes[next].timestamp() <= time) next++;
        if (next == 0) return new Vector3f(keyframes[0].target());
        if (next == keyframes.length) return new Vector3f(keyframes[keyframes.length - 1].target());
        Keyframe from = keyframes[next - 1];
        Keyframe to = keyframes[next];
        float progress = (time - from.timestamp()) / (to.timestamp() - from.timestamp());
        return to.interpolation().apply(from.target(), to.target(), progress);
    }
}
