/*
 * Balanced filler tile: its balanced type selects the HoleData shape and the throwable item, and
 * it places the stored blockToPlace rather than the base default.
 */
package com.privatra.hole_filler_mod.tiles;

import com.privatra.hole_filler_mod.init.ModTiles;
import com.privatra.hole_filler_mod.util.HoleUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TileHoleFillerBalanced extends TileHoleFillerBase {
	public TileHoleFillerBalanced(BlockPos pos, BlockState state) {
		super(ModTiles.HOLE_FILLER_BALANCED.get(), pos, state);
	}
	@Override
	HoleUtil.FillerType GetFillerType(){
		return HoleUtil.FillerType.balanced;
	}
	/**
	 * Every position gets the same stored block, and while blockToPlace is unset this returns
	 * null, so TakeAndPlace returns false at once.
	 */
	@Override
	public Block GetBlockToPlace(Vec3i pos) {
		return blockToPlace;
	}
}
