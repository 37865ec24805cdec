/*
 * Places a block that starts filling as soon as it is set in the world: the placement callback
 * finds the TileHoleFiller at that position and calls its Trigger, so the filling work itself
 * lives in the tile entity. Both tile creation paths return a new TileHoleFiller. The item tooltip
 * shows the limits held in ClientConfigHandler, which ToolTipPacket fills from the server's
 * config.
 */
package com.privatra.hole_filler_mod.blocks;

import com.privatra.hole_filler_mod.config.ClientConfigHandler;
import com.privatra.hole_filler_mod.tiles.TileHoleFiller;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockHoleFiller extends Block implements ITileEntityProvider
{

	public BlockHoleFiller(Material mat) 
	{
		super(mat);
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
	{
		// The instanceof test also rejects a null result, so Trigger runs only when the expected
		// tile is present at pos.
		TileEntity te = worldIn.func_175625_s(pos);
		if (te instanceof TileHoleFiller)
			((TileHoleFiller)te).Trigger();
		// Trigger runs before the parent callback, so the tile starts work first.
		super.func_176213_c(worldIn, pos, state);
	}

	public boolean func_149716_u()
	{
		return true;
	}

	/**
	 * Both this method and func_149915_a create the same tile type, so either creation path yields
	 * a TileHoleFiller.
	 */
	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state) 
	{
		return new TileHoleFiller();
	}
	
	//display useful information to user
	@Override
	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World player, List<String> tooltip, ITooltipFlag advanced)
	{
		// The detailed lines appear only while shift is held; otherwise the tooltip shows a single
		// hint line.
		if (GuiScreen.func_146272_n()) 
		{
			// The section-sign codes change the text format around each value, so only the number
			// stands out.
			tooltip.add("Diameter: " + "§a" + ClientConfigHandler.config_max_hole_diameter + "§7 blocks");
			tooltip.add("Fill: " + "§a" + ClientConfigHandler.config_max_hole_volume + "§7 blocks");
			tooltip.add("Speed: " + "§a" + ClientConfigHandler.config_fill_speed + "§7 blocks/second");
			tooltip.add("Timer: " + "§a" + ClientConfigHandler.config_undo_timer + "§7 seconds");
			tooltip.add("  ");
			// The undo timer appears twice, once as a bare figure and once inside the explanation.
			tooltip.add("A hole filled with 'Curing Blocks', can be undone within " + "§a" + ClientConfigHandler.config_undo_timer+ "§7 seconds by breaking any Curing Block");
		}
	    else 
	    {
	    	tooltip.add("Hold 'shift' for info.");
	    }
		super.func_190948_a(stack, player, tooltip, advanced);
	}
	
	//creates the tile entity for this block
	@Nullable
	public TileEntity func_149915_a(World worldIn, int meta) 
	{
		return new TileHoleFiller();
	}

}
