/*
 * Water hole filler block entity: its water filler type makes HoleData gather positions with
 * HoleUtil.GetWaterHole, it asks for Blocks.f_49990_ at every position whatever vec is, and its
 * DropInventory never gives blocks back.
 */
package com.privatra.hole_filler_mod.tiles;

import com.privatra.hole_filler_mod.init.ModTiles;
import com.privatra.hole_filler_mod.util.HoleUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TileHoleFillerWater extends TileHoleFillerBase {

    public TileHoleFillerWater(BlockPos pos, BlockState state) {
        super(ModTiles.HOLE_FILLER_WATER.get(), pos, state);
    }

    @Override
    HoleUtil.FillerType GetFillerType() {
        return HoleUtil.FillerType.water;
    }

    @Override
    public Block GetBlockToPlace(Vec3i vec) {
        return Blocks.f_49990_;
    }

    @Override
    public void DropInventory(Player player, boolean includeSelf) {
        // do nothing
    }
}
