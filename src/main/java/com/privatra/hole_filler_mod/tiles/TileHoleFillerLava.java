/*
 * Lava filler tile: its lava type picks the HoleData mode, and it places Blocks.f_49991_ at every
 * position. Its empty DropInventory never gives items back, whatever was filled.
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

public class TileHoleFillerLava extends TileHoleFillerBase {
	public TileHoleFillerLava(BlockPos pos, BlockState state) {
		super(ModTiles.HOLE_FILLER_LAVA.get(), pos, state);
	}


	@Override
	HoleUtil.FillerType GetFillerType(){
		return HoleUtil.FillerType.lava;
	}
	@Override
	public Block GetBlockToPlace(Vec3i vec) {
		return Blocks.f_49991_;
	}
	@Override
	public void DropInventory(Player player, boolean includeSelf) {
	}
}
