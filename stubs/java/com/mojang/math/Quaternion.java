// Plain stand-in of the Minecraft class com.mojang.math.Quaternion for this project's example host
// (recording, not drawing): a rotation quaternion (i, j, k, r).
package com.mojang.math;

public final class Quaternion {
    private final float i, j, k, r;

    public Quaternion(float i, float j, float k, float r) {
        this.i = i; this.j = j; this.k = k; this.r = r;
    }

    /** Rotation by angle about the (unit) axis; angle in degrees if degrees is true, else radians. */
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        double a = degrees ? Math.toRadians(angle) : angle;
        float s = (float) Math.sin(a / 2);
        this.i = axis.x() * s;
        this.j = axis.y() * s;
        this.k = axis.z() * s;
        this.r = (float) Math.cos(a / 2);
    }

    public float i() { return i; }
    public float j() { return j; }
    public float k() { return k; }
    public float r() { return r; }

    @Override
    public String toString() { return "Quaternion[" + r + " + " + i + "i + " + j + "j + " + k + "k]"; }
}
