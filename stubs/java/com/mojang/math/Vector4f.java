// Plain stand-in of the Minecraft class com.mojang.math.Vector4f for this project's example host
// (recording, not drawing): a float 4-vector.
package com.mojang.math;

public final class Vector4f {
    private float x, y, z, w;

    public Vector4f(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

    /** x */
    public float m_123601_() { return x; }
    /** y */
    public float m_123615_() { return y; }
    /** z */
    public float m_123616_() { return z; }
    /** w */
    public float m_123617_() { return w; }

    /** this = matrix * this. */
    public void transform(Matrix4f matrix) {
        Vector4f r = matrix.transform(this);
        x = r.x; y = r.y; z = r.z; w = r.w;
    }

    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + ", " + w + "]"; }
}
