package com.privatra.hole_filler_mod.util.smart;

import com.privatra.hole_filler_mod.util.Helper;
import com.privatra.hole_filler_mod.util.HoleUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlurredBlock {

	/**
	 * A simple Blur effect on a section of blocks in a 3D grid
	 * 
	 */

    public Vec3i pos; //The target BlurredBlock in the world
    public HashMap<Block, Float> blockScores = new HashMap<>(); //A hashmap of scores for each unique block
    public HashMap<Block, Float> tempScores = new HashMap<>();
    public Block mimic = null; //The block that the currentBlock will turn to next Update

    public BlurredBlock(Vec3i _pos){
        pos = _pos;
    }

    /**
     * Ties keep whichever entry the HashMap yields first. An empty map gives null.
     */
    public Block Best() {
        //Returns the Block with the highest score from the map
        Map.Entry<Block, Float> maxEntry = null;
        for (Map.Entry<Block, Float> entry : blockScores.entrySet())
        {
            if (maxEntry == null || entry.getValue().compareTo(maxEntry.getValue()) > 0)
            {
                maxEntry = entry;
            }
        }
        return maxEntry != null ? maxEntry.getKey() : null;
    }

    /**
     * mimic becomes null when no scores exist yet.
     */
    public void ApplyMimic(){
        //Sets the mimic to the best scoring block
        mimic = Best();
    }

    public void RemoveLast(){
        //Removes the lowest score from the map
        Map.Entry<Block, Float> maxEntry = null;
        for (Map.Entry<Block, Float> entry : blockScores.entrySet())
        {
            if (maxEntry == null || entry.getValue().compareTo(maxEntry.getValue()) < 0)
            {
                maxEntry = entry;
            }
        }

        if(maxEntry != null){
        	blockScores.remove(maxEntry.getKey());
        }
    }

    //The new scores are kept in tempScores and only applied by UpdateScores, so an update doesn't influence another block in the same pass
    
    public HashMap<Block, Float> GetNewSurroundingsPopularity(Level world, int kernelSize, HashMap<Vec3i, BlurredBlock> map, int pass){
        //Returns a HashMap of the popularity of solid Blocks around the currentBlock

        HashMap<Block, Float> scores = new HashMap<>();
        
        // An even kernelSize rounds down, so 4 scans the same 3x3x3 cube as 3. kernelSize 0 or 1
        // scans only the block itself, giving blocksFound = 1 + 9.1 - 1 = 9.1.
        int halfKernel = kernelSize/2;
        
        //The popularity multiplier of the center layer
        float multi = (float)(Math.pow(halfKernel*2+1, 3) * 9.1f);
        //Tally up the number of blocks found + multiplier
        double blocksFound = Math.pow(halfKernel*2+1, 3);
        // For kernelSize 3: side 3, cube 27, layer 9, multi = 27 * 9.1 = 245.7, so blocksFound =
        // 27 + 9 * 245.7 - 9 = 2229.3. This is the total weight if every cell added 1, or multi on
        // the centre layer.
        blocksFound = blocksFound + (Math.pow(halfKernel*2+1, 2) * multi) - Math.pow(halfKernel*2+1, 2); //The center layer's blocks count multi times instead of once

        for(int i = -halfKernel; i <= halfKernel; i++){
            // j is the vertical offset, so the heavy weight goes to the horizontal layer at this
            // block's own height.
            for(int j = -halfKernel; j <= halfKernel; j++){

            	//If this is the multi layer
            	float multiplier = j == 0 ? multi : 1;

                for(int k = -halfKernel; k <= halfKernel; k++){
                    //The position of the selected block
                    Vec3i offset = new Vec3i(i,j,k);
                    Vec3i target = Helper.Add(pos, offset);
                    BlockPos bPos = new BlockPos(target.m_123341_(),target.m_123342_(),target.m_123343_());

                    if(HoleUtil.IsValidSelectableBlock(world, bPos)){

                        float value = 1*multiplier;

                        Block block = world.m_8055_(bPos).m_60734_();

                        //Increase the popularity of this block by 1 (or multi)
                        scores.computeIfPresent(block, (key, sum) -> sum + value);
                        scores.putIfAbsent(block, value);

                    }
                    //When finding a replaceable block
                    else if(HoleUtil.IsReplaceableBlock(world, bPos)){

                        //Get the scores of the influencing BlurredBlock
                        BlurredBlock currentBBlock = map.getOrDefault(target, null);
                        // A replaceable neighbour passes on its blockScores from the last
                        // UpdateScores, which is how the blur spreads across passes. Replaceable
                        // cells missing from the map add nothing.
                        if(currentBBlock != null){
                            for(Map.Entry<Block, Float> entry: currentBBlock.blockScores.entrySet()) {

                                float val = entry.getValue()*multiplier;
                                Block block = entry.getKey();

                                scores.computeIfPresent(block, (key, sum) -> sum + val);
                                scores.putIfAbsent(block, val);

                            }
                        }

                    }
                    
                }

            }
        }

        //Assigns the scores to a 0-1 range
        for (Map.Entry<Block, Float> entry: scores.entrySet()) {
            // Every score is divided by the full weight even when some cells held nothing, so
            // sparse surroundings give small values. UpdateScores rescales them afterwards.
            entry.setValue(entry.getValue()/(float)blocksFound);
        }

        tempScores = scores;
        return scores;

    }

    public void UpdateScores(){
    	// Scales all scores to the highest one

    	//Finds the top score
    	Map.Entry<Block, Float> maxEntry = null;
        for (Map.Entry<Block, Float> entry: tempScores.entrySet()) {
            if (maxEntry == null || entry.getValue().compareTo(maxEntry.getValue()) > 0)
            {
                maxEntry = entry;
            }
        }
        
        if(maxEntry != null) {
        	float maxValue = maxEntry.getValue();
        	
        	//Assigns maxValue a float range of 0-1
        	for (Map.Entry<Block, Float> entry: tempScores.entrySet()) {
        		// The top block ends at 1.0. Blocks missing from tempScores keep their old value
        		// in blockScores, and an empty tempScores changes nothing.
        		blockScores.put(entry.getKey(), entry.getValue()/maxValue);
        	}
        }
    }

}
