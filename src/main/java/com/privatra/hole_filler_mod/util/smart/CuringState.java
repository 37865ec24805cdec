package com.privatra.hole_filler_mod.util.smart;

import com.privatra.hole_filler_mod.util.Helper;

import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class CuringState{

	/**
	Curing progress of a position, storable as an NBT compound
	**/

	public float progress = 0; //Progression from 0 to 1
	public Vec3i pos; //Position
	public Block block = null; //Target replacement block

	public CuringState(Vec3i vec, Block targetBlock){
		progress = 0;
		pos = vec;
		block = targetBlock;
	}

	/**
	 * The keys "pos", "progress" and "block_name" must match the CompoundTag constructor, or saved
	 * states stop loading.
	 */
	public CompoundTag Write(){
    	CompoundTag nbt = new CompoundTag();
    	nbt.m_128385_("pos", Helper.ToArray(pos)); //Position
    	nbt.m_128350_("progress", progress); //Progression
    	nbt.m_128359_("block_name", Helper.GetRegistryName(block)); //Target replacement
    	return nbt;
	}

	public CuringState(CompoundTag nbt){
		progress = nbt.m_128457_("progress");
    	pos = Helper.Convert(nbt.m_128465_("pos"));

    	ResourceLocation res = new ResourceLocation(nbt.m_128461_("block_name"));
    	block = ForgeRegistries.BLOCKS.getValue(res);
	}

	/**
	 * block stays null in this case.
	 */
	public CuringState(Vec3i vec){
		//No target block
		progress = 0;
		pos = vec;
	}

	public float IncreaseProgress(float incr){
		//Increases the progress by a certain amount (w/ a clamping)
		progress = Helper.Clamp(progress+incr,0,1);
		return progress;
	}

	public void Print(){
		System.out.println(pos+", "+block);
	}
}
