// Stand-in for Minecraft's MultiBufferSource (not the game): hands out a vertex buffer per render type; BufferSource records what it is given.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** One finished vertex: its render type, position after the pose, colour and normal. */
    record Vertex(RenderType type, Vector3f position, Vector4f color, Vector3f normal) {
    }

    class BufferSource implements MultiBufferSource {
        private final List<Vertex> pending = new ArrayList<>();
        private final List<Vertex> drawn = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            // Asking for another render type ends no batch here, while Minecraft's buffer source
            // first draws the previous type's batch.
            return new VertexConsumer() {
                private Vector3f position = new Vector3f();
                private Vector4f color = new Vector4f(1, 1, 1, 1);
                private Vector3f normal = new Vector3f();

                @Override
                public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
                    position = matrix.transformPosition(new Vector3f(x, y, z));
                    return this;
                }

                @Override
                public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
                    color = new Vector4f(red, green, blue, alpha);
                    return this;
                }

                @Override
                public VertexConsumer m_5601_(float x, float y, float z) {
                    normal = new Vector3f(x, y, z);
                    return this;
                }

                @Override
                public void m_5752_() {
                    pending.add(new Vertex(type, position, color, normal));
                }
            };
        }

        /** Ends the batch: what was given so far counts as drawn. */
        public void m_109911_() {
            drawn.addAll(pending);
            pending.clear();
        }

        public List<Vertex> getDrawn() { return drawn; }
    }
}
