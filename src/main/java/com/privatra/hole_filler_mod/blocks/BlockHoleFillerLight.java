/*
 * Defines a hole-filler block that carries a TileHoleFillerLight block entity and supplies that
 * entity's tick method as its ticker. The ticker is offered only when the requested type is the
 * registered HOLE_FILLER_LIGHT type.
 */
package com.privatra.hole_filler_mod.blocks;

import com.privatra.hole_filler_mod.init.ModTiles;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerLight;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockHoleFillerLight extends BlockHoleFillerBase {

	public BlockHoleFillerLight(BlockBehaviour.Properties prop) {
		super(prop);
	}

	@Override
	@Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each call builds a fresh entity bound to the given position and state.
        return new TileHoleFillerLight(pos, state);
    }
        
    @Override
	@Nullable
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
		Level level, BlockState state, BlockEntityType<T> type
	) {
		// Comparing against the registered type keeps TileHoleFillerLight::tick from being bound
		// to any other entity type; those get null, meaning no ticker.
		return type == ModTiles.HOLE_FILLER_LIGHT.get() ? TileHoleFillerLight::tick : null;
	}

}
