// Plain stand-in of the Minecraft class net.minecraft.client.renderer.RenderStateShard for this
// project's example host (recording, not drawing): each shard is a named object, nothing more.
package net.minecraft.client.renderer;

public abstract class RenderStateShard {
    protected final String name;
    private final Runnable setupState;
    private final Runnable clearState;

    public RenderStateShard(String name, Runnable setupState, Runnable clearState) {
        this.name = name;
        this.setupState = setupState;
        this.clearState = clearState;
    }

    public String name() { return name; }

    public void setupRenderState() { setupState.run(); }

    public void clearRenderState() { clearState.run(); }

    @Override
    public String toString() { return name; }

    /**
     * Every shard subclass below passes these no-op actions, so setupRenderState and
     * clearRenderState change nothing, unlike Minecraft, where these shards set GPU state such as
     * the shader, blending, depth test or culling.
     */
    private static final Runnable NOTHING = () -> {};

    /** POSITION_COLOR_SHADER. */
    protected static final ShaderStateShard f_173104_ = new ShaderStateShard("position_color_shader");
    /** VIEW_OFFSET_Z_LAYERING. */
    protected static final LayeringStateShard f_110119_ = new LayeringStateShard("view_offset_z_layering");
    /** TRANSLUCENT_TRANSPARENCY. */
    protected static final TransparencyStateShard f_110139_ = new TransparencyStateShard("translucent_transparency");
    /** NO_TEXTURE. */
    protected static final EmptyTextureStateShard f_110147_ = new EmptyTextureStateShard("no_texture");
    /** LEQUAL_DEPTH_TEST. */
    protected static final DepthTestStateShard f_110113_ = new DepthTestStateShard("lequal_depth_test");
    /** CULL. */
    protected static final CullStateShard f_110158_ = new CullStateShard("cull");
    /** NO_LIGHTMAP. */
    protected static final LightmapStateShard f_110153_ = new LightmapStateShard("no_lightmap");
    /** COLOR_DEPTH_WRITE. */
    protected static final WriteMaskStateShard f_110114_ = new WriteMaskStateShard("color_depth_write");

    public static class ShaderStateShard extends RenderStateShard {
        public ShaderStateShard(String name) { super(name, NOTHING, NOTHING); }
    }

    public static class LayeringStateShard extends RenderStateShard {
        public LayeringStateShard(String name) { super(name, NOTHING, NOTHING); }
    }

    public static class TransparencyStateShard extends RenderStateShard {
        public TransparencyStateShard(String name) { super(name, NOTHING, NOTHING); }
    }

    public static class EmptyTextureStateShard extends RenderStateShard {
        public EmptyTextureStateShard(String name) { super(name, NOTHING, NOTHING); }
    }

    public static class DepthTestStateShard extends RenderStateShard {
        public DepthTestStateShard(String name) { super(name, NOTHING, NOTHING); }
    }

    public static class CullStateShard extends RenderStateShard {
        public CullStateShard(String name) { super(name, NOTHING, NOTHING); }
    }

    public static class LightmapStateShard extends RenderStateShard {
        public LightmapStateShard(String name) { super(name, NOTHING, NOTHING); }
    }

    public static class WriteMaskStateShard extends RenderStateShard {
        public WriteMaskStateShard(String name) { super(name, NOTHING, NOTHING); }
    }
}
