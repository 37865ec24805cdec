// Plain stand-in of the Minecraft class com.mojang.blaze3d.vertex.PoseStack for this project's
// example host (recording, not drawing): a real stack of pose matrices.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.addLast(new Pose(new Matrix4f())); }

    /** pushPose: pushes a copy of the top pose. */
    public void m_85836_() { poses.addLast(new Pose(poses.getLast().pose.copy())); }

    /** popPose. */
    public void m_85849_() { poses.removeLast(); }

    /** translate (double). */
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }

    /** translate (float). */
    public void m_252880_(float x, float y, float z) { poses.getLast().pose.translate(x, y, z); }

    /** scale. */
    public void m_85841_(float x, float y, float z) { poses.getLast().pose.scale(x, y, z); }

    /** mulPose. */
    public void m_85845_(Quaternion q) { poses.getLast().pose.multiply(q); }

    /** last: the top pose. */
    public Pose m_85850_() { return poses.getLast(); }

    public static final class Pose {
        private final Matrix4f pose;

        Pose(Matrix4f pose) { this.pose = pose; }

        /** pose: the position matrix. */
        public Matrix4f m_85861_() { return pose; }
    }
}
