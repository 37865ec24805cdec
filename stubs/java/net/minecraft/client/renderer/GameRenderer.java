// Plain stand-in of the Minecraft class net.minecraft.client.renderer.GameRenderer for this
// project's example host (recording, not drawing): owns the one camera.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera mainCamera = new Camera();

    public GameRenderer() {}

    /** getMainCamera. */
    public Camera m_109153_() { return mainCamera; }
}
