// Plain stand-in of the Minecraft class net.minecraft.client.renderer.block.BlockRenderDispatcher
// for this project's example host (recording, not drawing): records each block it is asked to draw.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class BlockRenderDispatcher {
    /** The states drawn, in order (the host prints and clears it per frame). */
    public final List<BlockState> drawn = new ArrayList<>();

    public BlockRenderDispatcher() {}

    /** Forge's renderSingleBlock with model data and render type. */
    public void renderSingleBlock(BlockState state, PoseStack pose, MultiBufferSource buffers, int light,
            int overlay, ModelData modelData, RenderType renderType) {
        drawn.add(state);
    }
}
