// Plain stand-in of the Minecraft class com.mojang.math.Vector3f for this project's example host
// (recording, not drawing): a float 3-vector and the axis constant the mod uses.
package com.mojang.math;

public final class Vector3f {
    /** YP: the positive Y axis. */
    public static final Vector3f f_122225_ = new Vector3f(0f, 1f, 0f);

    private final float x, y, z;

    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    public float x() { return x; }
    public float y() { return y; }
    public float z() { return z; }

    /** rotationDegrees: rotation by deg degrees about this axis. */
    public Quaternion m_122240_(float deg) { return new Quaternion(this, deg, true); }

    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
