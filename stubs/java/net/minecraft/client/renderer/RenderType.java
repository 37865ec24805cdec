// Plain stand-in of the Minecraft class net.minecraft.client.renderer.RenderType for this
// project's example host (recording, not drawing): a named render type with its format, mode and
// state; the recording buffers key what they count by its name.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

public abstract class RenderType extends RenderStateShard {
    private final VertexFormat format;
    private final VertexFormat.Mode mode;
    private final int bufferSize;
    private final boolean affectsCrumbling;
    private final boolean sortOnUpload;

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
            boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
        this.format = format;
        this.mode = mode;
        this.bufferSize = bufferSize;
        this.affectsCrumbling = affectsCrumbling;
        this.sortOnUpload = sortOnUpload;
    }

    public VertexFormat format() { return format; }

    public VertexFormat.Mode mode() { return mode; }

    public int bufferSize() { return bufferSize; }

    /**
     * Built from an empty builder, so every shard in this type's state is null, unlike Minecraft's
     * translucent type, which sets its shader, texture, lightmap and translucent transparency.
     */
    private static final RenderType TRANSLUCENT = m_173215_("translucent", DefaultVertexFormat.f_85814_,
            VertexFormat.Mode.QUADS, 2097152, true, true, CompositeState.m_110628_().m_110691_(true));

    /** translucent: one shared instance. */
    public static RenderType m_110466_() { return TRANSLUCENT; }

    /** create. */
    protected static CompositeRenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode,
            int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new CompositeRenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, state);
    }

    public static final class CompositeRenderType extends RenderType {
        private final CompositeState state;

        CompositeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize,
                boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
            // Setup and clear are no-ops here, unlike Minecraft's composite type, which runs the
            // setup and clear of each shard in its state.
            super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, () -> {}, () -> {});
            this.state = state;
        }

        public CompositeState state() { return state; }
    }

    public static final class CompositeState {
        final RenderStateShard shader, layering, transparency, texture, depthTest, cull, lightmap, writeMask;
        final boolean outline;

        private CompositeState(CompositeStateBuilder b, boolean outline) {
            this.shader = b.shader;
            this.layering = b.layering;
            this.transparency = b.transparency;
            this.texture = b.texture;
            this.depthTest = b.depthTest;
            this.cull = b.cull;
            this.lightmap = b.lightmap;
            this.writeMask = b.writeMask;
            this.outline = outline;
        }

        /** builder. */
        public static CompositeStateBuilder m_110628_() { return new CompositeStateBuilder(); }

        public static class CompositeStateBuilder {
            private RenderStateShard shader, layering, transparency, texture, depthTest, cull, lightmap, writeMask;

            CompositeStateBuilder() {}

            /** setShaderState. */
            public CompositeStateBuilder m_173292_(RenderStateShard.ShaderStateShard s) { shader = s; return this; }
            /** setLayeringState. */
            public CompositeStateBuilder m_110669_(RenderStateShard.LayeringStateShard s) { layering = s; return this; }
            /** setTransparencyState. */
            public CompositeStateBuilder m_110685_(RenderStateShard.TransparencyStateShard s) { transparency = s; return this; }
            /** setTextureState. */
            public CompositeStateBuilder m_173290_(RenderStateShard.EmptyTextureStateShard s) { texture = s; return this; }
            /** setDepthTestState. */
            public CompositeStateBuilder m_110663_(RenderStateShard.DepthTestStateShard s) { depthTest = s; return this; }
            /** setCullState. */
            public CompositeStateBuilder m_110661_(RenderStateShard.CullStateShard s) { cull = s; return this; }
            /** setLightmapState. */
            public CompositeStateBuilder m_110671_(RenderStateShard.LightmapStateShard s) { lightmap = s; return this; }
            /** setWriteMaskState. */
            public CompositeStateBuilder m_110687_(RenderStateShard.WriteMaskStateShard s) { writeMask = s; return this; }

            /** createCompositeState. */
            public CompositeState m_110691_(boolean outline) { return new CompositeState(this, outline); }
        }
    }
}
