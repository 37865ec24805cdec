/*
 * Declares a custom line render type for drawing outlines over hole blocks. The class extends
 * RenderType so it can reach the protected factory and state shards it inherits. BlockOverlay
 * builds a new type named "HoleOverlay" on every call, and callers should keep it rather than call
 * it each frame.
 */
package com.privatra.hole_filler_mod.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;

public class MyRenderType extends RenderType
{
    /**
     * Passes everything straight to RenderType.
     */
    public MyRenderType(String nameIn, VertexFormat formatIn, VertexFormat.Mode drawModeIn, int bufferSizeIn,
            boolean useDelegateIn, boolean needsSortingIn, Runnable setupTaskIn, Runnable clearTaskIn) {
        super(nameIn, formatIn, drawModeIn, bufferSizeIn, useDelegateIn, needsSortingIn, setupTaskIn, clearTaskIn);
    }

    public static final RenderType BlockOverlay()
    {
        // DEBUG_LINES mode with a 256-byte buffer, no delegate and no sorting; each chained call
        // sets one inherited shard on the composite state.
        return m_173215_("HoleOverlay",
            DefaultVertexFormat.f_85814_, VertexFormat.Mode.DEBUG_LINES, 256, false, false,
            CompositeState.m_110628_()
               .m_173292_(RenderStateShard.f_173104_)
               .m_110669_(f_110119_)
               .m_110685_(f_110139_)
               .m_173290_(f_110147_)
               .m_110663_(f_110113_)
               .m_110661_(f_110158_)
               .m_110671_(f_110153_)
               .m_110687_(f_110114_)
               .m_110691_(false)
        );
    }
}
