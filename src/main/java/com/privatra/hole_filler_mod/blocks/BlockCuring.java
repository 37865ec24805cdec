/*
 * Vein-breakable block that renders as RenderShape.INVISIBLE and returns true from m_7923_ for
 * every state. It has no block entity, because BlockVeinBreakable's factory returns null.
 */
package com.privatra.hole_filler_mod.blocks;

import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockCuring extends BlockVeinBreakable
{
	public BlockCuring(BlockBehaviour.Properties properties)
	{
		super(properties);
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
}
