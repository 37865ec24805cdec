package com.privatra.hole_filler_mod.util.smart;

import com.privatra.hole_filler_mod.util.Helper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class OneWayBlocks {

	/**
	Registers "lazy" replacement blocks for more expensive blocks.
	By default, has cobblestone -> stone and bedrock -> stone replacements.
	**/

    public static HashMap<Block, Block> oneWayBlocks = new HashMap<>();
    public static HashMap<Class, Block> oneWayInstances = new HashMap<>();

    /**
     * This replaces both maps, so anything registered before the call is dropped.
     */
    public static void Initialise(){
        //Clears everything
        oneWayBlocks = new HashMap<>();
        oneWayInstances = new HashMap<>();

        oneWayBlocks.put(Blocks.f_50652_, Blocks.f_50069_); //Cobblestone will use stone
        oneWayBlocks.put(Blocks.f_50752_, Blocks.f_50069_); //Bedrock, which no pattern takes, will use stone
    }

    /**
     * Checks run in this order: exact block mapping, then the first class match in HashMap order,
     * then the "_ore" name rule. Otherwise the block maps to itself.
     */
    public static Block Get(Block block){

        for(Map.Entry<Block, Block> entry: oneWayBlocks.entrySet()) {
            if(block == entry.getKey())
                return entry.getValue();
        }

        for(Map.Entry<Class, Block> entry: oneWayInstances.entrySet()) {

            Class clazz = entry.getKey();
            if(clazz.isInstance(block))
                return entry.getValue();

        }

        //Ores are replaced by stone
        if(Helper.GetRegistryName(block).contains("_ore")){
            return Blocks.f_50069_;
        }

        return block;

    }

}
