package com.privatra.hole_filler_mod.util.smart;

import com.privatra.hole_filler_mod.util.H;

import net.minecraft.world.level.block.Block;

public class SB {

	/**
	A block and its priority in a SimilarBlockPattern.
	**/

    public Block block;
    public float value = 1;

    public SB(String registryName){
        this(H.BlockFromName(registryName));
    }

    public SB(String registryName, float value){
        this(H.BlockFromName(registryName));
        this.value = value;
    }

    public SB(Block block){
        this.block = block;
    }

}
