/*
 * Draws translucent boxes over the blocks of a detected hole while the client renders the level.
 * The first render method takes the level-render event and the held stack. From time to time it
 * traces a ray from the player, asks HoleUtil for the hole next to the block that was hit, and
 * stores those positions in the shared static coords list. Every call then draws whatever that
 * list holds. The second render method writes one box's vertices into a builder, using the pose
 * matrix that the first method sets up for each position.
 */
package com.privatra.hole_filler_mod.renderer;

import com.privatra.hole_filler_mod.items.ItemThrowableHoleFillerLava;
import com.privatra.hole_filler_mod.items.ItemThrowableHoleFillerWater;
import com.privatra.hole_filler_mod.util.HoleUtil;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;
import com.mojang.math.Vector4f;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelLastEvent;

public class WorldOverlayRenderer
{
    /**
     * Shared between frames: it is rebuilt only when the timer passes the refresh rate and is
     * drawn on every call in between. A refresh may replace the list object with the one HoleUtil
     * returns.
     */
    public static List<Vec3i> coords = new ArrayList<Vec3i>();
    public static final ResourceLocation OVERLAY_TEXTURE = new ResourceLocation("hole_filler_mod", "block/overlay_block");
    public static float OverlayRefreshRate(){return 0.5f;}
    /**
     * Grows by event.getPartialTick() / 20 on each call. For example, a partial tick of 0.5 adds
     * 0.025, so 20 such calls reach the 0.5 threshold.
     */
    public static float timePassedSinceLastOverlayUpdate = 0f;

    public static void render(RenderLevelLastEvent event, ItemStack item)
    {   
        timePassedSinceLastOverlayUpdate += event.getPartialTick() / 20f;
        RenderType rType = MyRenderType.BlockOverlay();
        Minecraft mc = Minecraft.m_91087_();
        MultiBufferSource.BufferSource buffer = Minecraft.m_91087_().m_91269_().m_110104_();

    if(timePassedSinceLastOverlayUpdate >= OverlayRefreshRate())
    {
        int range = 48;
        Player player = mc.f_91074_;
        Level world = player.f_19853_;
        // Because the list is cleared first, an early return below leaves nothing to draw. That
        // return also skips the timer reset, so the next call traces again.
        coords.clear();

        var look = player.m_20154_();
        var start = new Vec3(player.m_20185_(), player.m_20186_() + player.m_20192_(), player.m_20189_());
        // end is start plus the look vector scaled by range, so the ray reaches 48 units along the
        // view. With COLLIDER and Fluid.NONE, fluids do not stop it.
        var end = new Vec3(player.m_20185_() + (look.f_82479_ * range), player.m_20186_() + player.m_20192_() + (look.f_82480_ * range), player.m_20189_() + (look.f_82481_ * range));
        var context = new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player);
        
        BlockHitResult lookingAt = world.m_45547_(context);

        if(lookingAt.m_6662_() != HitResult.Type.BLOCK || world.m_46859_(lookingAt.m_82425_()))
        {
            return;
        }
    
        // The hole is searched from a position derived from the hit block and the hit result, not
        // from the hit block itself.
        BlockPos pos = lookingAt.m_82425_().m_141952_(lookingAt.m_82434_().m_122436_());
    
        // Lava and water throwables use GetWaterHole; every other item uses GetHole.
        if(item.m_41720_() instanceof ItemThrowableHoleFillerLava || item.m_41720_() instanceof ItemThrowableHoleFillerWater)
            coords = HoleUtil.GetWaterHole(world, pos, player);
        else
            coords = HoleUtil.GetHole(world, pos, player);

        // The modulo keeps the overshoot instead of zeroing it; for example, 0.52 % 0.5 leaves
        // 0.02 toward the next refresh.
        timePassedSinceLastOverlayUpdate = timePassedSinceLastOverlayUpdate % OverlayRefreshRate();
    }

        Vec3 view = mc.f_91063_.m_109153_().m_90583_();
        PoseStack matrix = event.getPoseStack();
        // The push comes after any early return, so the final pop always balances it. Translating
        // by minus the camera position makes block coordinates relative to the camera.
        matrix.m_85836_();
        matrix.m_85837_(-view.m_7096_(), -view.m_7098_(), -view.m_7094_());
        VertexConsumer builder = buffer.m_6299_(rType);
        
        coords.forEach(e ->
        {
            matrix.m_85836_();
            matrix.m_85837_(e.m_123341_(), e.m_123342_(), e.m_123343_());
    
            float offsetShift = -0.005f;
            // Shifting by -0.005 and then scaling by 1.01 stretches the unit box to span -0.005 to
            // 1.005, so its faces sit just outside the block's own faces.
            matrix.m_85837_(offsetShift, offsetShift, offsetShift);
            float scaleShift = 1.01f;
            matrix.m_85841_(scaleShift,scaleShift,scaleShift);

            
            // The box built by render(Matrix4f, VertexConsumer) spans z from -1 to 0, and this -90
            // degree turn about a fixed axis is applied to that geometry. Changing either one
            // changes where the box lands.
            matrix.m_85845_(Vector3f.f_122225_.m_122240_(-90f));
    
            Matrix4f positionMatrix = matrix.m_85850_().m_85861_();
            
            render(positionMatrix, builder);
            // Popping after each position keeps one block's transforms from piling onto the next.
            matrix.m_85849_();
        });
        matrix.m_85849_();
        // All boxes share one builder obtained for rType, and the buffer source is given rType
        // once, after the loop.
        buffer.m_109912_(rType);
        
    }

    /**
     * Emits six faces of four vertices each, 24 in all. Every vertex is transformed by matrix and
     * given the same colour, and the box runs from (0,0,-1) to (1,1,0) in local space before the
     * caller's transform.
     */
    public static void render(Matrix4f matrix, VertexConsumer builder)
    {
        // Alpha comes from this colour's fourth component, 0.2.
        Vector4f col = new Vector4f(0f, 0.58431375F, 0.5921569F, 0.2f);
        
        float startX = 0f;
        float startY = 0f;
        float startZ = -1f;
     
        float endX = 1f;
        float endY = 1f;
        float endZ = 0f;
    
        // The first two groups are the faces at y=0 and y=1. The later labelled groups lie at
        // z=-1, z=0, x=1 and x=0, in that order.
        builder.m_85982_(matrix, startX, startY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, endX, startY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();

        builder.m_85982_(matrix, endX, startY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, startX, startY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();

        builder.m_85982_(matrix, startX, endY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, startX, endY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();

        builder.m_85982_(matrix, endX, endY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, endX, endY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        
        // Back face
        builder.m_85982_(matrix, startX, startY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, startX, endY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, endX, endY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, endX, startY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
    
        // Front face
        builder.m_85982_(matrix, startX, startY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, endX, startY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, endX, endY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, startX, endY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
    
        // Left face
        builder.m_85982_(matrix, endX, startY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, endX, endY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, endX, endY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, endX, startY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
    
        // Right face
        builder.m_85982_(matrix, startX, startY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, startX, startY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, startX, endY, endZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
        builder.m_85982_(matrix, startX, endY, startZ).m_85950_(col.m_123601_(), col.m_123615_(), col.m_123616_(), col.m_123617_()).m_5752_();
    }    
}
