/*
 * Pairs a block with a float priority that stays 1 unless a value is given; the string
 * constructors look the block up by registry name through Helper.BlockFromName.
 */
package com.privatra.hole_filler_mod.util.smart;

import com.privatra.hole_filler_mod.util.Helper;

import net.minecraft.world.level.block.Block;

public class SimilarBlock {

	/**
	A block and its priority in a SimilarBlockPattern.
	**/

    public Block block;
    public float value = 1;

    public SimilarBlock(String registryName){
        this(Helper.BlockFromName(registryName));
    }

    public SimilarBlock(String registryName, float value){
        this(Helper.BlockFromName(registryName));
        this.value = value;
    }

    public SimilarBlock(Block block){
        this.block = block;
    }

}
