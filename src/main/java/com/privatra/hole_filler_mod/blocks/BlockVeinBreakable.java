package com.privatra.hole_filler_mod.blocks;

import com.privatra.hole_filler_mod.util.Helper;

import java.util.HashMap;
import java.util.Vector;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Breaking one of these blocks also clears every connected BlockVeinBreakable that can be reached
 * step by step through the dirs offsets.
 */
public class BlockVeinBreakable extends Block implements EntityBlock
{
	public BlockVeinBreakable(BlockBehaviour.Properties properties)
	{
		// Every subclass has m_60978_(0.03f) applied to its properties here.
		super(properties.m_60978_(0.03f));

	}

    @SuppressWarnings("deprecation")
	@Override
    public void m_5707_(Level worldIn, BlockPos pos, BlockState state, Player player)
    {
        super.m_5707_(worldIn, pos, state, player);
        // The vein pass changes the world, so it runs only when f_46443_ is false.
        if (!worldIn.f_46443_)
        {
                GetBreakableVein(worldIn, pos, player);
        }
        
    }
    
    public boolean ShouldBreakWithVein()
    {
    	return true;
    }
    
    // get breakable vein from a volume
    public static Vector<Vec3i> GetBreakableVein(Level world, Vec3i vec, Player player)
    {
    	// This is a breadth-first flood from vec, where each round steps once along every dirs
    	// offset from the positions the previous round found. It returns every position reached,
    	// including vec and any block kept because ShouldBreakWithVein returned false. For
    	// example, a straight run of 5 blocks takes 5 rounds, and the sixth finds nothing and
    	// stops.
    	HashMap<Vec3i, Boolean> foundCheckMap = new HashMap<Vec3i, Boolean>(); // remember this has been checked to avoid re-check
    	
        Vector<Vec3i> found = new Vector<Vec3i>();
        found.add(vec);
        @SuppressWarnings("unchecked")
    	Vector<Vec3i> volumeToCheck = (Vector<Vec3i>)found.clone();
    	
    	var dirs = Helper.DirectionVectors;
    	
    	int foundCount = found.size();
    	// At most 3000 rounds are run, so a vein is followed no further than 3000 steps from vec.
    	int maxLoop = 3000;
    	int loop = 0;
    	while (loop++ < maxLoop)
    	{
    		foundCount = found.size();
    		Vector<Vec3i> checkNext = new Vector<Vec3i>();
    		
        	for (int i=0; i<volumeToCheck.size(); i++)
        	{
        		Vec3i centre = volumeToCheck.get(i);
        		
        		for (int j=0; j<dirs.size(); j++)
        		{
        			Vec3i dir = dirs.get(j);
        			Vec3i test = Helper.Add(centre, dir);
        			Block block = world.m_8055_(new BlockPos(test)).m_60734_();
        			// Marked positions are skipped, so each block is handled only once. vec itself
        			// is marked only when a neighbour reaches it back, which drops a filler's inventory.
        			if (block instanceof BlockVeinBreakable && !foundCheckMap.getOrDefault(test, false))
        			{
        				if (((BlockVeinBreakable) block).ShouldBreakWithVein())
        				{
	        				// Drop contents
	        				BlockState state = world.m_8055_(new BlockPos(test));
	        				// A hole filler's inventory is dropped before the block is replaced,
	        				// because its block entity is removed along with the block.
	        				if (state.m_60734_() instanceof BlockHoleFillerBase)
	        				{
	        					((BlockHoleFillerBase)state.m_60734_()).DropInventory(world, new BlockPos(test), state, player);
	        				}
	        				// Break it; vec itself is left for the game to remove
	        				if (!test.equals(vec)) world.m_46597_(new BlockPos(test), Blocks.f_50016_.m_49966_());
        				}
        				// add to found - it will still be considered but we can know it's found and that it might have been blocked from removal if different
        				foundCheckMap.put(test, true);
        				if (!test.equals(vec)) found.add(test);
                    	checkNext.add(test);
        			}
        		}
        	}
    		
    		// if we got nothing this loop, stop
    		if (foundCount == found.size())
    		{
    			break;
    		}
    		
    		// Only the positions new in this round are expanded next, so earlier ones are never
    		// scanned again.
    		volumeToCheck = checkNext;
    	}
    	return found;
    }
    
	@Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState)
	{
		// This returns null, so plain vein-breakable blocks such as BlockCuring have no block
		// entity.
		return null;
	}

}
