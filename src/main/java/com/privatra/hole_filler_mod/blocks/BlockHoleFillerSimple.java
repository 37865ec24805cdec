/*
 * Simple hole-filler block whose factory creates a TileHoleFiller rather than a
 * TileHoleFillerBase. Everything else, including the shared ticker, comes from
 * BlockHoleFillerBase.
 */
package com.privatra.hole_filler_mod.blocks;

import com.privatra.hole_filler_mod.tiles.TileHoleFiller;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockHoleFillerSimple extends BlockHoleFillerBase
{
	public BlockHoleFillerSimple(BlockBehaviour.Properties prop)
	{
		super(prop);
	}

    // Called on New as a new block has been placed
	@Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState)
	{
		return new TileHoleFiller(pos, blockState);
	}
	
}
