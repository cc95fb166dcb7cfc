// Stand-in for Minecraft's synched-data serializers (not the game).
package net.minecraft.network.syncher;

import org.joml.Vector3f;

public class EntityDataSerializers {
    /**
     * Unlike Minecraft's, these serializers hold no encoding code.
     */
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Vector3f> VECTOR3 = new EntityDataSerializer<>() {};
}
