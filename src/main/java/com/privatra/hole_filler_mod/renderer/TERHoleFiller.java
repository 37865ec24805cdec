/*
 * Block entity renderer for hole filler tiles. It draws a full-size preview block at the tile
 * itself and at each position in the tile's filledVolume map. Water tiles always preview
 * Blocks.f_50126_ and lava tiles Blocks.f_50450_, while other tiles ask GetBlockToPlace for each
 * position. Draw renders a preview only where the world currently holds a BlockVeinBreakable, so
 * positions already replaced by their final block are skipped.
 */
package com.privatra.hole_filler_mod.renderer;

import com.privatra.hole_filler_mod.blocks.BlockVeinBreakable;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerBase;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerLava;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerWater;
import com.privatra.hole_filler_mod.util.Helper;
import com.privatra.hole_filler_mod.util.smart.CuringState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TERHoleFiller implements BlockEntityRenderer
{
    BlockEntityRendererProvider.Context context;

    /**
     * Of the three constructors, only the Context one stores anything; the other two leave context
     * null.
     */
    public TERHoleFiller(BlockEntityRenderDispatcher rendererDispatcherIn){ super(); }
    public TERHoleFiller(BlockEntityRendererProvider provider) { super(); }
    public TERHoleFiller(BlockEntityRendererProvider.Context _context) { super(); context = _context;}

    @Override
    public void m_6922_(BlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn,
            MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) 
    {
        // The cast assumes the renderer is registered only for TileHoleFillerBase subclasses; any
        // other block entity would throw ClassCastException here.
        TileHoleFillerBase te = (TileHoleFillerBase) tileEntityIn;
        if (te == null) return;
        // Returns unless the level's f_46443_ flag is set.
        if (!te.m_58904_().f_46443_) return;

        BlockRenderDispatcher renderer = Minecraft.m_91087_().m_91289_();
        boolean isWater = te instanceof TileHoleFillerWater;
        boolean isLava = te instanceof TileHoleFillerLava;
        Block waterBlock = Blocks.f_50126_;
        Block lavaBlock = Blocks.f_50450_;
        float scale = 1.0f;
        Block thisBlock = isWater ? waterBlock : isLava ? lavaBlock : te.GetBlockToPlace(te.m_58899_());
        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110466_());
        Block fillBlock = te.GetBlockToPlace(te.m_58899_());
        // The tile-position preview is gated on GetBlockToPlace at the tile itself, even for water
        // and lava tiles, whose drawn block is fixed.
        if (fillBlock != null) Draw(te, renderer, scale, thisBlock.m_49966_(), te.m_58899_(), matrixStackIn, vb, bufferIn, combinedLightIn, combinedOverlayIn);

        if (te == null) return;
        if (te.holedata == null) return;
        // holedata or its map may still be missing, for example before hole data exists, and then
        // only the tile-position preview is drawn.
        if (te.holedata.filledVolume == null) return;

        for (Map.Entry<Vec3i, CuringState> entry : te.holedata.filledVolume.entrySet())
        {
            Vec3i volumePos = entry.getKey();
            // Per-position choice: a non-water, non-lava tile may return null for some positions,
            // and those are skipped.
            Block volumeBlock = isWater ? waterBlock : isLava ? lavaBlock : te.GetBlockToPlace(volumePos);
            if (volumeBlock != null) Draw(te, renderer, scale, volumeBlock.m_49966_(), new BlockPos(volumePos), matrixStackIn, vb, bufferIn, combinedLightIn, combinedOverlayIn);
        }
    }

    public void Draw(BlockEntity te, BlockRenderDispatcher renderer, float scale, BlockState toState, BlockPos posIn, PoseStack matrixStackIn, VertexConsumer vb, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn)
    {
        Vec3i source = te.m_58899_();
        // The pose stack starts at the tile's origin, so each block is moved by its position minus
        // the tile's: tile (10,64,10) and pos (12,63,10) give offset (2,-1,0).
        Vec3i offset = Helper.Subtract(posIn, source);
        // Centres a shrunk block within its cell: scale 0.8 gives 0.1 on each axis, and the scale
        // of 1.0 used here gives 0, so no shift.
        float scaleOffset = (1 - scale) * 0.5f;
        BlockState actualState = te.m_58904_().m_8055_(posIn);
        Block actualBlock = actualState.m_60734_();
        if (actualBlock instanceof BlockVeinBreakable) 
        {
            // Push and the pop below must pair up; otherwise this block's translate and scale
            // would carry into the next preview.
            matrixStackIn.m_85836_();
            matrixStackIn.m_252880_(scaleOffset, scaleOffset, scaleOffset);
            matrixStackIn.m_85841_(scale, scale, scale);
            matrixStackIn.m_252880_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_());

            // Light is sampled at the preview's own position instead of using combinedLightIn,
            // which belongs to the tile, so far-off blocks are lit by their surroundings.
            int light = LevelRenderer.m_109541_(te.m_58904_(), posIn);
            renderer.renderSingleBlock(toState, matrixStackIn, bufferIn, light, combinedOverlayIn, te.getModelData(), RenderType.m_110466_());
            matrixStackIn.m_85849_();
        }
    }

    @Override
    public boolean m_5932_(BlockEntity te) {
        // Returns true for every block entity passed in.
        return true;
    }
}
