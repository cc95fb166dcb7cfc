// Stand-in for Minecraft's ModelPart (not the game): a named part with boxes, a pose (offset, rotation, scale) and child parts.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.joml.Quaternionf;

public class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public float xScale = 1.0F, yScale = 1.0F, zScale = 1.0F;
    private final float[] initialPose;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, float[] pose) {
        this.cubes = cubes;
        this.children = children;
        this.initialPose = pose.clone();
        m_233569_();
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new java.util.NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Map<String, ModelPart> getChildren() { return children; }

    /** This part and every part below it. */
    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    /** Back to the pose the part was built with. */
    public void m_233569_() {
        x = initialPose[0];
        y = initialPose[1];
        z = initialPose[2];
        xRot = initialPose[3];
        yRot = initialPose[4];
        zRot = initialPose[5];
        xScale = yScale = zScale = 1.0F;
    }

    /** Sends the corners of each box, moved by this part's pose and its parents', to the consumer. */
    public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_252880_(x / 16.0F, y / 16.0F, z / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        poseStack.m_85841_(xScale, yScale, zScale);
        // Light and overlay are ignored here, and each box gives only its 8 corners with an up
        // normal. Minecraft emits textured, lit faces with their own normals.
        for (float[] cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                float cx = (cube[0] + ((corner & 1) == 0 ? 0 : cube[3])) / 16.0F;
                float cy = (cube[1] + ((corner & 2) == 0 ? 0 : cube[4])) / 16.0F;
                float cz = (cube[2] + ((corner & 4) == 0 ? 0 : cube[5])) / 16.0F;
                consumer.m_252986_(poseStack.m_85850_().m_252922_(), cx, cy, cz).m_85950_(red, green, blue, alpha).m_5601_(0, 1, 0).m_5752_();
            }
        }
        for (ModelPart child : children.values()) child.render(poseStack, consumer, light, overlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }
}
