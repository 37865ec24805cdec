// Plain stand-in of the Minecraft interface com.mojang.blaze3d.vertex.VertexConsumer for this
// project's example host (recording, not drawing).
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Vector4f;

public interface VertexConsumer {
    /** Starts a vertex at a position already in the buffer's space. */
    VertexConsumer vertex(double x, double y, double z);

    /** color. */
    VertexConsumer m_85950_(float r, float g, float b, float a);

    /** endVertex. */
    void m_5752_();

    /** vertex: starts a vertex at (x, y, z) transformed by the matrix. */
    default VertexConsumer m_85982_(Matrix4f matrix, float x, float y, float z) {
        Vector4f v = matrix.transform(new Vector4f(x, y, z, 1f));
        return vertex(v.m_123601_(), v.m_123615_(), v.m_123616_());
    }
}
