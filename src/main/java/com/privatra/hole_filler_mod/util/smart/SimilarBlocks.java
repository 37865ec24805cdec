package com.privatra.hole_filler_mod.util.smart;

import java.io.IOException;
import java.util.Vector;

import net.minecraft.world.level.block.Block;

public class SimilarBlocks {

	/**
	A data structure of very similar blocks, which fillers substitute for one another when they need them.
	**/

    public static Vector<SimilarBlockPattern> patterns = new Vector<>();
    public static Vector<Block> usedBlocks = new Vector<>();
    public static SimilarBlocks Instance;

    /**
     * This replaces both vectors, so anything added earlier is lost.
     */
    public static void Initialise(){

        //Resetting everything
        patterns = new Vector<>();
        usedBlocks = new Vector<>();

        patterns.add(new SimilarBlockPattern(new SimilarBlock("minecraft:grass_block"), new SimilarBlock("minecraft:dirt", 3.0f)));

        patterns.add(new SimilarBlockPattern(new SimilarBlock("minecraft:stone"), new SimilarBlock("minecraft:cobblestone"),
                                             new SimilarBlock("minecraft:diorite"), new SimilarBlock("minecraft:granite"), new SimilarBlock("minecraft:andesite") ));

        patterns.add(new SimilarBlockPattern(new SimilarBlock("minecraft:sand"), new SimilarBlock("minecraft:red_sand")));

        //Adds all blocks of the patterns onto the usedBlocks vector
        for(int i = 0; i < patterns.size(); i++){
            usedBlocks.addAll(patterns.get(i).Blocks());
        }

    }

    /**
     * The first pattern containing the block wins. The fallback is a fresh one-block pattern on
     * every call and is empty when ValidBlock rejects the block.
     */
    public static SimilarBlockPattern Get(Block block){

        //Returns the block pattern that a block is associated with, by searching through all patterns
        for(int i = 0; i < patterns.size(); i++){
            SimilarBlockPattern pattern = patterns.get(i);
            if(pattern.Contains(block)){
                return pattern;
            }
        }
        //If nothing found, return just the block
        return new SimilarBlockPattern(new SimilarBlock(block));
    }

    public void FromJson() throws IOException {
    }

}
