/*
 * Filler tile that inherits all behaviour from TileHoleFillerBase and only binds itself to the
 * HOLE_FILLER entity type.
 */
package com.privatra.hole_filler_mod.tiles;

import com.privatra.hole_filler_mod.init.ModTiles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TileHoleFiller extends TileHoleFillerBase {
	public TileHoleFiller(BlockPos pos, BlockState state) {
		super(ModTiles.HOLE_FILLER.get(), pos, state);
	}
}
