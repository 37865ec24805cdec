/*
 * Defines a block, extending BlockVeinBreakable, that renders as INVISIBLE and whose two shape
 * overrides return the same fixed Shapes.m_83040_ shape whatever the state, position or context.
 * Its other overrides answer true unconditionally.
 */
package com.privatra.hole_filler_mod.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockLight extends BlockVeinBreakable {

	public BlockLight(BlockBehaviour.Properties properties) {
		super(properties);
	}
	
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
    }
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }
	
	@Override
    public RenderShape m_7514_(BlockState state) {
        // INVISIBLE means no model is drawn for this block in any state.
        return RenderShape.INVISIBLE;
    }

	@Override
    public boolean m_7923_(BlockState state) {
        return true;
    }

	@Override
    public boolean m_6864_(BlockState state, BlockPlaceContext useContext) {
        // True for every placement context, whatever item or position is involved.
        return true;
    }
	
	@Override
    public boolean m_5946_(BlockState state, Fluid fluid) {
        // True for every fluid passed in, with no check of its type.
        return true;
    }
}
