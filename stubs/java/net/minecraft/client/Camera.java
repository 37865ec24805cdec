// Plain stand-in of the Minecraft class net.minecraft.client.Camera for this project's example host
// (recording, not drawing): a position the host sets.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = new Vec3(0, 0, 0);

    public Camera() {}

    /** getPosition. */
    public Vec3 m_90583_() { return position; }

    /** For the host. */
    public void setPosition(Vec3 position) { this.position = position; }
}
