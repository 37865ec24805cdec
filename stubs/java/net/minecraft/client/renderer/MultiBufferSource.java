// Plain stand-in of the Minecraft interface net.minecraft.client.renderer.MultiBufferSource for
// this project's example host (recording, not drawing): BufferSource counts, per render type name,
// the vertices ended and the batches ended, so that the host can print them.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
    /** getBuffer. */
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        /** Render type name -> number of m_5752_ (endVertex) calls on its buffer. */
        public final Map<String, Integer> vertices = new LinkedHashMap<>();
        /** Render type name -> number of m_109912_ (endBatch) calls for it. */
        public final Map<String, Integer> batches = new LinkedHashMap<>();
        private final Map<String, VertexConsumer> buffers = new HashMap<>();

        public BufferSource() {}

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            return buffers.computeIfAbsent(type.name(), Recorder::new);
        }

        /** endBatch. */
        public void m_109912_(RenderType type) { batches.merge(type.name(), 1, Integer::sum); }

        /** Forgets what was counted (the host calls it per frame). */
        public void clear() {
            vertices.clear();
            batches.clear();
        }

        private final class Recorder implements VertexConsumer {
            private final String name;

            Recorder(String name) { this.name = name; }

            @Override
            public VertexConsumer vertex(double x, double y, double z) { return this; }

            @Override
            public VertexConsumer m_85950_(float r, float g, float b, float a) { return this; }

            @Override
            public void m_5752_() { vertices.merge(name, 1, Integer::sum); }
        }
    }
}
