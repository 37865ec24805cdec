// Plain stand-in of the Minecraft class net.minecraft.client.renderer.RenderBuffers for this
// project's example host (recording, not drawing): holds the one recording BufferSource.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    public RenderBuffers() {}

    /** bufferSource. */
    public MultiBufferSource.BufferSource m_110104_() { return bufferSource; }
}
