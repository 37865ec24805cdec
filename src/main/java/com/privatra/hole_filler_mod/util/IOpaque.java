/*
 * Block state predicate that answers false for every state, getter and position, for use where
 * BlockBehaviour expects a StatePredicate.
 */
package com.privatra.hole_filler_mod.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IOpaque implements BlockBehaviour.StatePredicate {

	@Override
	public boolean m_61035_(BlockState state, BlockGetter getter, BlockPos pos) {
		return false;
	}

}
