/*
 * Smart hole-filler block whose factory creates a TileHoleFillerSmart. Invisible rendering, the
 * shared ticker, inventory dropping and vein breaking are inherited from BlockHoleFillerBase.
 */
package com.privatra.hole_filler_mod.blocks;

import com.privatra.hole_filler_mod.tiles.TileHoleFillerSmart;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockHoleFillerSmart extends BlockHoleFillerBase
{
	public BlockHoleFillerSmart(BlockBehaviour.Properties prop)
	{
		super(prop);
	}
	
    // Called on New as a new block has been placed
	@Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState)
	{
		return new TileHoleFillerSmart(pos, blockState);
	}

}
