/*
 * Hole-filler block whose block entity is a TileHoleFillerBalanced. Invisibility, inventory
 * dropping, vein breaking and the ticker all come from BlockHoleFillerBase, which gives the ticker
 * to any of its subclasses.
 */
package com.privatra.hole_filler_mod.blocks;

import com.privatra.hole_filler_mod.tiles.TileHoleFillerBalanced;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockHoleFillerBalanced extends BlockHoleFillerBase
{
	public BlockHoleFillerBalanced(BlockBehaviour.Properties prop)
	{
		super(prop);
	}

    // Called on New as a new block has been placed
	@Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState)
	{
		return new TileHoleFillerBalanced(pos, blockState);
	}
}
