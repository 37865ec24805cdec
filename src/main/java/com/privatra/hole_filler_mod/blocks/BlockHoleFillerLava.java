/*
 * Lava hole-filler block whose factory creates a TileHoleFillerLava. Rendering, ticking, inventory
 * dropping and vein breaking are all inherited from BlockHoleFillerBase unchanged.
 */
package com.privatra.hole_filler_mod.blocks;

import com.privatra.hole_filler_mod.tiles.TileHoleFillerLava;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockHoleFillerLava extends BlockHoleFillerBase
{
	public BlockHoleFillerLava(BlockBehaviour.Properties prop)
	{
		super(prop);
	}

    // Called on New as a new block has been placed
	@Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState)
	{
		return new TileHoleFillerLava(pos, blockState);
	}
}
