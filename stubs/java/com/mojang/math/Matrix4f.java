// Plain stand-in of the Minecraft class com.mojang.math.Matrix4f for this project's example host
// (recording, not drawing): a 4x4 float matrix, row-major, with what PoseStack needs.
package com.mojang.math;

public final class Matrix4f {
    /** Element (row r, column c) is m[r * 4 + c]. */
    private final float[] m = new float[16];

    /** A new matrix is the identity. */
    public Matrix4f() { setIdentity(); }

    public Matrix4f(Matrix4f other) { System.arraycopy(other.m, 0, m, 0, 16); }

    /** The rotation matrix of a unit quaternion. */
    public Matrix4f(Quaternion q) {
        float i = q.i(), j = q.j(), k = q.k(), r = q.r();
        setIdentity();
        m[0] = 1 - 2 * (j * j + k * k); m[1] = 2 * (i * j - k * r);     m[2] = 2 * (i * k + j * r);
        m[4] = 2 * (i * j + k * r);     m[5] = 1 - 2 * (i * i + k * k); m[6] = 2 * (j * k - i * r);
        m[8] = 2 * (i * k - j * r);     m[9] = 2 * (j * k + i * r);     m[10] = 1 - 2 * (i * i + j * j);
    }

    public void setIdentity() {
        java.util.Arrays.fill(m, 0f);
        m[0] = m[5] = m[10] = m[15] = 1f;
    }

    public float get(int row, int col) { return m[row * 4 + col]; }

    public Matrix4f copy() { return new Matrix4f(this); }

    /** this = this * other. */
    public void multiply(Matrix4f other) {
        float[] out = new float[16];
        for (int r = 0; r < 4; r++)
            for (int c = 0; c < 4; c++) {
                float s = 0;
                for (int k = 0; k < 4; k++) s += m[r * 4 + k] * other.m[k * 4 + c];
                out[r * 4 + c] = s;
            }
        System.arraycopy(out, 0, m, 0, 16);
    }

    /** this = this * rotation(q). */
    public void multiply(Quaternion q) { multiply(new Matrix4f(q)); }

    /** this = this * translation(x, y, z). */
    public void translate(float x, float y, float z) { multiply(createTranslateMatrix(x, y, z)); }

    /** this = this * scale(x, y, z). */
    public void scale(float x, float y, float z) { multiply(createScaleMatrix(x, y, z)); }

    public static Matrix4f createTranslateMatrix(float x, float y, float z) {
        Matrix4f t = new Matrix4f();
        t.m[3] = x; t.m[7] = y; t.m[11] = z;
        return t;
    }

    public static Matrix4f createScaleMatrix(float x, float y, float z) {
        Matrix4f s = new Matrix4f();
        s.m[0] = x; s.m[5] = y; s.m[10] = z;
        return s;
    }

    /** Returns this * v as a new vector. */
    public Vector4f transform(Vector4f v) {
        float[] in = { v.m_123601_(), v.m_123615_(), v.m_123616_(), v.m_123617_() };
        float[] out = new float[4];
        for (int r = 0; r < 4; r++)
            out[r] = m[r * 4] * in[0] + m[r * 4 + 1] * in[1] + m[r * 4 + 2] * in[2] + m[r * 4 + 3] * in[3];
        return new Vector4f(out[0], out[1], out[2], out[3]);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Matrix4f[");
        for (int r = 0; r < 4; r++) {
            sb.append(r == 0 ? "" : "; ");
            for (int c = 0; c < 4; c++) sb.append(c == 0 ? "" : " ").append(m[r * 4 + c]);
        }
        return sb.append(']').toString();
    }
}
