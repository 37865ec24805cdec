/*
 * Base block for hole fillers. It renders invisibly, binds a TileHoleFillerBase that is ticked
 * through TileHoleFillerBase::tick, and can empty that tile's inventory. GetBreakableVein in
 * BlockVeinBreakable calls DropInventory on each filler block it reaches.
 */
package com.privatra.hole_filler_mod.blocks;

import com.privatra.hole_filler_mod.tiles.TileHoleFillerBase;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockHoleFillerBase extends BlockVeinBreakable implements EntityBlock
{
	public BlockHoleFillerBase(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public void DropInventory(Level worldIn, BlockPos pos, BlockState state, Player player)
	{
		// If there is no block entity at pos, nothing drops. Otherwise the player and true are
		// passed to the tile's DropInventory.
		TileHoleFillerBase te = (TileHoleFillerBase)worldIn.m_7702_(pos);
		if (te != null && te instanceof TileHoleFillerBase)
		{
			te.DropInventory(player, true);
		}
	}

    @Override
    public RenderShape m_7514_(BlockState state)
    {
        return RenderShape.INVISIBLE;
    }

    @Override
    public boolean m_7923_(BlockState state)
    {
        return true;
    }
    
    // NEED THIS TO TIE BLOCK AND BLOCKENTITY
    
    
    // Called on New as a new block has been placed
	@Override
    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState)
	{
		// Subclasses override this factory to create their own tile, and this base version gives a
		// plain TileHoleFillerBase.
		return new TileHoleFillerBase(pos, blockState);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType)
	{
        // The test is on the block, so every subclass shares the TileHoleFillerBase::tick ticker.
        // Any other block gets null and is not ticked.
        return state.m_60734_() instanceof BlockHoleFillerBase ? TileHoleFillerBase::tick : null;
	}

}
