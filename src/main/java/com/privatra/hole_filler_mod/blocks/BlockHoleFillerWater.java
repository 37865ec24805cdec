/*
 * Water hole-filler block whose factory creates a TileHoleFillerWater. All other block behaviour,
 * including the ticker and vein breaking, is inherited from BlockHoleFillerBase.
 */
package com.privatra.hole_filler_mod.blocks;

import com.privatra.hole_filler_mod.tiles.TileHoleFillerWater;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockHoleFillerWater extends BlockHoleFillerBase
{
	public BlockHoleFillerWater(BlockBehaviour.Properties prop)
	{
		super(prop);
	}
	
    // Called on New as a new block has been placed
	@Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState)
	{
		return new TileHoleFillerWater(pos, blockState);
	}
	
}
