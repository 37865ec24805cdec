/*
 * Implements the thrown hole filler projectile. On a block hit, with field_72995_K false, it turns
 * the block space at its own position into the hole filler block if that space is replaceable.
 * Otherwise it drops one throwable item there. Either way it then ends itself with func_70106_y.
 * IsReplaceableBlock decides between the two outcomes by testing for air, for blocks that report
 * themselves replaceable, and for liquids.
 */
package com.privatra.hole_filler_mod.entities;

import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModItems;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityThrowableHoleFiller extends EntityThrowable
{

	public EntityThrowableHoleFiller(World worldIn) 
	{
		super(worldIn);
	}
	
	public EntityThrowableHoleFiller(World worldIn, EntityLivingBase thrower) 
	{
		super(worldIn, thrower);
	}
	
	/**
	 * This constructor exists only on the client.
	 */
	@SideOnly(Side.CLIENT)
	public EntityThrowableHoleFiller(World worldIn, double x, double y, double z) 
	{
		super(worldIn, x, y, z);
	}

	//what happens when the projectile contact something
	@Override
	protected void func_70184_a(RayTraceResult result) 
	{
		System.out.println();
		if (result.field_72313_a == RayTraceResult.Type.BLOCK && !field_70170_p.field_72995_K)
		{
			// The position comes from the projectile's own coordinates, truncated to the block
			// grid, and not from the hit result, so the filler lands in the space the projectile
			// occupies.
			BlockPos pos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
			
			if(IsReplaceableBlock(pos) == true) 
			{
				field_70170_p.func_175656_a(pos, ModBlocks.BLOCK_HOLE_FILLER.func_176223_P());
			}
			else 
			{
				// When the space is not replaceable, one throwable item drops, so the thrown item
				// is not lost.
				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(ModItems.ITEM_THROWABLE_HOLE_FILLER, 1)));
			}
			// The entity ends after either branch, so one throw produces at most one block or one
			// item.
			func_70106_y();
		}
	}
	
	//determine if a block is replaceable
	boolean IsReplaceableBlock(BlockPos posi) 
	{
		IBlockState state = field_70170_p.func_180495_p(posi);
		state.func_177230_c();
		
		// Liquid blocks count as replaceable, so a projectile that lands in water or lava still
		// places the filler.
		boolean isReplaceable = state.func_177230_c().func_176200_f(field_70170_p, posi) || state.func_177230_c() instanceof BlockLiquid;//can add in additional blocks as exceptions
		
		// Air counts as replaceable on its own, whatever the block reports.
		return field_70170_p.func_175623_d(posi) || isReplaceable;
	}
	
	//update tick
	@Override
	public void func_70071_h_() 
	{
		super.func_70071_h_();
	}
	
}
