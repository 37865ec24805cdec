package com.privatra.hole_filler_mod.util.smart;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class SimilarBlockPattern {

	/**
	A set of similar blocks with different priorities for each one
	**/

    HashMap<Block, Float> blocks = new HashMap<>(); //Pairs of blocks and priority levels

    /**
     * Invalid or repeated entries are silently skipped, so the pattern may hold fewer blocks than
     * were given.
     */
    public SimilarBlockPattern(Vector<SimilarBlock> sims){

        //Assigns all valid blocks of a Vector
        for(int i = 0; i < sims.size(); i++){
            SimilarBlock sb = sims.get(i);
            if(ValidBlock(sb.block)) { blocks.put(sb.block, sb.value); }
        }
    }

    public SimilarBlockPattern(SimilarBlock... sims){

        //Assigns all valid blocks of an array
        for(int i = 0; i < sims.length; i++){
            SimilarBlock sb = sims[i];
            if(ValidBlock(sb.block)) { blocks.put(sb.block, sb.value); }
        }
    }

    public Vector<Block> BlocksByPriority(Block block, boolean overridePriority){

        //Returns the blocks in a Vector ordered by descending priority, ties go to the given block first

        Vector<Map.Entry<Block, Float>> list = new Vector<>(); //This is a vector of keyvalue pairs of <blocks,priority>

        for(Map.Entry<Block, Float> entry : blocks.entrySet()) {
            list.add(entry);
        }

        list.sort((first, second) -> {
            //With overridePriority the given block gets a way higher value than the highest priority
            Float aValue = overridePriority && first.getKey() == block ? 100f : first.getValue();
            Float bValue = overridePriority && second.getKey() == block ? 100f : second.getValue();
            int dif = bValue.compareTo(aValue);
            // With equal priority the given block sorts first. Other ties keep HashMap order.
            if(dif == 0){ dif = first.getKey() == block ? -1 : (second.getKey() == block ? 1 : 0); }
            return dif;
        });

        Vector<Block> sorted = new Vector<>();
        for(int i = 0; i < list.size(); i++){
            sorted.add(list.get(i).getKey());
        }

        return sorted;

    }

    public Vector<Block> Blocks(){

        //Returns the blocks in a Vector ordered by ascending priority

        Vector<Map.Entry<Block, Float>> list = new Vector<>(); //This is a vector of keyvalue pairs of <blocks,priority>

        for(Map.Entry<Block, Float> entry : blocks.entrySet()) {
            list.add(entry);
        }

        // Ascending by priority. Equal priorities follow HashMap iteration order.
        list.sort(Comparator.comparing(Map.Entry::getValue));

        Vector<Block> sorted = new Vector<>();
        for(int i = 0; i < list.size(); i++){
            sorted.add(list.get(i).getKey());
        }

        return sorted;

    }

    public boolean Contains(Block block){
        return blocks.containsKey(block);
    }

    /**
     * This is false when every supplied block was rejected, as with a fallback pattern built from
     * null or air.
     */
    public boolean IsValidPattern(){
        return !blocks.isEmpty();
    }

    public boolean ValidBlock(Block block){

        // This rejects null, air, Blocks.f_50752_ and blocks already in this pattern, so a
        // duplicate keeps its first priority. Blocks listed in SimilarBlocks.usedBlocks belong to
        // another pattern.
        if(block == null || block instanceof AirBlock || block == Blocks.f_50752_) { return false; }
        if(blocks.containsKey(block)) { return false; }
        if(SimilarBlocks.usedBlocks.contains(block)) { return false; }
        return true;

    }

    public void Sort() {
    }

}
