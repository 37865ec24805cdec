/*
 * Defines a throwable item that, when used in the air, takes one item from the held stack and
 * spawns a hole-filling projectile. The projectile gets a one-count copy of the stack, tagged with
 * the thrower's UUID and a creative flag. Subclasses change behaviour through the hooks Color,
 * CanSelectBlock, GetThrowableEntity, CanThrow and ExtraInfo, which the throw, block-select and
 * tooltip methods call instead of fixing values themselves. Sneak-using a block stores its
 * registry name under block_name; the tooltip and the Balanced variant's CanThrow read that key
 * back. A throw needs both CanThrow and HasPermission to pass.
 */
package com.privatra.hole_filler_mod.items;

import com.privatra.hole_filler_mod.client.ClientConfig;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.data.HFMSavedData;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerBase;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerSimple;
import com.privatra.hole_filler_mod.util.Helper;
import com.privatra.hole_filler_mod.util.HoleUtil;
import com.privatra.hole_filler_mod.util.InventoryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemThrowableHoleFiller extends Item {

	public ItemThrowableHoleFiller(Item.Properties properties) {
		super(properties);
	}

	
	/**
	 * Colour prefix put before highlighted values in messages and tooltips; each subclass returns
	 * its own code so its text stands apart.
	 */
	public String Color() { return "§a "; };
	
	// can select block override
	public boolean CanSelectBlock() { return false; };
	
	// entity override
	public EntityThrowableHoleFillerBase GetThrowableEntity(Player player, Level world) {
		// The throw path calls this hook, so a subclass can swap the projectile type without
		// rewriting the throw.
		return new EntityThrowableHoleFillerSimple(player, world);
	}
	
	// guaranteed use override.
	boolean CanThrow(Player player, ItemStack stack) {
		
		// Categories:
		//
		//  - creative player
		//  - allow free dirt
		//  - player has correct resources
		//
		
		// define required stack
		ItemStack blockStack = new ItemStack(Blocks.f_50493_, 1);
		
		// Any one condition is enough: the creative flag, the global is_dirt_free setting, or
		// InventoryHelper.HasStack finding the one-item block stack. The stack argument is not
		// read here; the block-selecting subclass reads block_name from it.
		return  (player.m_150110_().f_35937_) ||
				ConfigHoleFiller.is_dirt_free.get() ||
				InventoryHelper.HasStack(player.m_150109_(), blockStack, true);
	}
	
	/**
	 * When restricted_use is off, every player passes; when it is on, the player must also pass
	 * m_20310_(2).
	 */
	boolean HasPermission(Player player) {
		
		// conditional stages
		boolean requiresPermission = ConfigHoleFiller.restricted_use.get();
		boolean passesPermission = requiresPermission && player.m_20310_(2);
		
		// Example: restricted_use true and the check fails gives requiresPermission true and
		// passesPermission false, so the result is false; restricted_use false returns true
		// without looking at the player.
		return !requiresPermission || passesPermission;
	}
	
	// on item use on block (i.e select block)	
	@Override
	public InteractionResult m_6225_(UseOnContext useContext) {
		
		// Only variants whose CanSelectBlock returns true handle block clicks; the rest return
		// PASS and the click is not consumed.
		if(!CanSelectBlock()) return InteractionResult.PASS;
		
		// get contextual fields
		Player player = useContext.m_43723_();
		Level world = useContext.m_43725_();
		
		// server only
		if (!world.f_46443_ && player != null) {
			
			// if you are sneaking
			if(player.m_6144_()) { 

				// get player block info
				BlockPos pos = useContext.m_8083_();
				// The state supplies both the registry name to store and the clone stack whose
				// name is shown.
				BlockState state = useContext.m_43725_().m_8055_(pos);
				
				// validate block
				boolean validBlock = HoleUtil.IsValidSelectableBlock(world, pos);
				
				// An invalid block leaves any earlier block_name on the stack as it was and only
				// shows the warning.
				if(validBlock) {
					// save block to NBT key
					String regName = Helper.GetRegistryName(state.m_60734_());
					// Written to the held stack's tag, so the choice stays with the item and is
					// copied into every later throw.
					useContext.m_43722_().m_41784_().m_128359_("block_name", regName);
					
					// get clone item
					ItemStack stack = state.getCloneItemStack(null, world, pos, null);
					player.m_5661_(Component.m_237113_("Fill with:"+Color()+stack.m_41786_().getString()), true);
					return InteractionResult.SUCCESS;
				}
				
				player.m_5661_(Component.m_237113_("§6Invalid Block"), true);
				
		   }
			
		}
		
		// Reached on the client, when not sneaking, or after an invalid block; all of these also
		// return SUCCESS.
		return InteractionResult.SUCCESS;
	}
	
	
	// on item use on air
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player playerEntity, InteractionHand hand) {
		// get player item used
		ItemStack stack = playerEntity.m_21120_(hand);		
		// Random only varies the pitch: 0.4/(r*0.4+0.8) with r in [0,1) ranges from 0.5 down
		// towards 0.33; r=0.5 gives 0.4/1.0 = 0.4. The sound plays on both sides, before the side
		// check.
		Random rand = new Random();
		
		// play audio
        world.m_6263_(
        		(Player)null, 
        		playerEntity.m_20185_(), 
        		playerEntity.m_20186_(), 
        		playerEntity.m_20189_(), 
        		SoundEvents.f_12473_, 
        		SoundSource.NEUTRAL, 
        		0.15F, 
        		0.4F / (rand.nextFloat() * 0.4F + 0.8F));
        
        // server
        if (!world.f_46443_) {
        	
        	// A sneaking use returns the stack untouched: nothing is spawned or used up.
        	if(playerEntity.m_6144_()) return InteractionResultHolder.m_19090_(stack);

        	
        	// get server saved data
            HFMSavedData data = playerEntity.m_20194_().m_129783_().m_8895_().m_164861_(HFMSavedData::Load, HFMSavedData::Create, "hole_filler_mod");
            
            // split
            ItemStack single = stack.m_41777_();
            // Only this count-1 stack is tagged and handed to the entity. The held stack loses its
            // item after spawning, so a refused throw costs nothing.
            single.m_41764_(1);
            
	    	// check categories   
	    	if (!CanThrow(playerEntity, single) || !HasPermission(playerEntity)) {
	    		// HasPermission is checked again to choose the text, so a permission failure
	    		// reports No Permission even when resources are also missing.
	    		String msg = HasPermission(playerEntity) ? "Missing Resources" : "No Permission";
	    		playerEntity.m_5661_(Component.m_237113_(msg), true);
	    		return InteractionResultHolder.m_19090_(stack);
	    	}
	    	
            // get player uuid
            UUID playerID = playerEntity.m_36316_().getId();
	    		            
            // bind the projectiles 'thrower' to the player
            single.m_41784_().m_128359_("thrower", playerID.toString());
            // Both values go on the copy handed to the entity, never on the held stack.
            single.m_41784_().m_128379_("creative", playerEntity.m_150110_().f_35937_);
            
            // create entity
            EntityThrowableHoleFillerBase ent = GetThrowableEntity(playerEntity, world);
            // The Balanced CanThrow may have written a default block_name into single just before
            // this, so the entity gets that tag too.
            ent.m_37446_(single);
            
            // throw towards projectilevector o.o.
            ent.m_37251_(playerEntity, playerEntity.m_146909_(), playerEntity.m_146908_(), 0.0F, 1.5F, 1.0F);
            
            // spawn entity
            world.m_7967_(ent);
            // Removes one item from the held stack only after the projectile has been added to the
            // world.
            stack.m_41774_(1);

        }
		
		// The same stack is returned on both sides, whether or not a throw took place.
		return InteractionResultHolder.m_19090_(stack);
	}

	/**
	 * Lines added after the shared stats; the base shows the free-dirt setting, and subclasses may
	 * return other lines or none.
	 */
	public List<Component> ExtraInfo(){
		List<Component> tooltip = new ArrayList<>();
		tooltip.add(Component.m_237113_("Free Dirt:"+Color()+ConfigHoleFiller.is_dirt_free.get()));	
		return tooltip;
	}
	
	@Override
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
	    
		// Full details appear only while shift is held; otherwise the else branch shows a hint.
		if(Screen.m_96638_()) {
			
			if(CanSelectBlock()) {
				String blockName = stack.m_41784_().m_128461_("block_name");
				// A stack with no selection falls back to minecraft:dirt, so the tooltip still
				// names a block.
				if(blockName == null ||  blockName.isEmpty()) {
					blockName = "minecraft:dirt"; 
				}
				ResourceLocation res = new ResourceLocation(blockName);
				// The name goes through ForgeRegistries.BLOCKS to a block, then to its item, whose
				// display name is shown.
				Block blockToPlace = ForgeRegistries.BLOCKS.getValue(res).m_49966_().m_60734_();        	
				ItemStack blockStack = new ItemStack(blockToPlace.m_5456_(), 1);
				
				tooltip.add(Component.m_237113_("Block:"+Color()+blockStack.m_41786_().getString()));
				tooltip.add(Component.m_237113_("Right click block to change"));
			}
	    	
			
			tooltip.add(Component.m_237113_("Diameter:")
					.m_7220_(Component.m_237113_(Color()+ClientConfig.max_hole_diameter))
					.m_7220_(Component.m_237113_(" blocks")));	
			
        	tooltip.add(Component.m_237113_("Fill:")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.max_hole_volume))
        			.m_7220_(Component.m_237113_(" blocks")));
        	
        	// fill_speed is multiplied by 20 for the blocks-per-second label; a fill_speed of 2 is
        	// shown as 40.
        	tooltip.add(Component.m_237113_("Speed:")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.fill_speed * 20))
        			.m_7220_(Component.m_237113_(" blocks/second")));
        	
        	// timer
        	tooltip.add(Component.m_237113_("Timer:")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.undo_timer))
        			.m_7220_(Component.m_237113_(" seconds")));
        	
        	
        	// Subclass lines sit between the timer and the general description.
        	tooltip.addAll(ExtraInfo());
        	
        	// line break
        	tooltip.add(Component.m_237113_("   "));
        	
        	// additional information
        	tooltip.add(Component.m_237113_("A hole filled with 'Curing Blocks', can be undone within")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.undo_timer))
					.m_7220_(Component.m_237113_(" seconds by breaking any Curing Block")));
        	
        	// line break
        	tooltip.add(Component.m_237113_("   "));
        				
        	// additional information
        	tooltip.add(Component.m_237113_("Ctrl + Alt to preview."));
        	
        	// description
        	tooltip.add(Component.m_237113_("Restricted: "+ConfigHoleFiller.restricted_use.get()));
        		
		} else {
			tooltip.add(Component.m_237113_("Hold"+Color()+"'shift'§r for info."));
		}
		  
		// Lets the parent Item add its own lines after these.
		super.m_7373_(stack, worldIn, tooltip, flagIn);
	}

}
