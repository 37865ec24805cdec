/*
 * Defines the mod's creative inventory tab under the label key hole_filler_mod, whose client-only
 * override supplies a fresh stack of the throwable hole filler item.
 */
package com.privatra.hole_filler_mod;

import com.privatra.hole_filler_mod.init.ModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class HoleFillerTab extends CreativeTabs
{
	public HoleFillerTab()
	{
		super("hole_filler_mod");
	}

	@SideOnly(Side.CLIENT)
	public ItemStack func_78016_d()
	{
		return new ItemStack(ModItems.ITEM_THROWABLE_HOLE_FILLER);
	}
}
