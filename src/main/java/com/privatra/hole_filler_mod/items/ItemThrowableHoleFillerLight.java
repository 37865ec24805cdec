/*
 * A variant that overrides the air-use method. A normal use throws EntityThrowableHoleFillerLight
 * just as the parent does, while a sneaking use cycles a light_level value stored on the held
 * stack from 8 up to 15 and back to 8. The thrown copy is taken from the held stack, so it carries
 * that light_level tag. CanThrow always returns true, and the tooltip reads light_level with the
 * same lower limit of 8.
 */
package com.privatra.hole_filler_mod.items;

import com.privatra.hole_filler_mod.client.ClientConfig;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.data.HFMSavedData;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerBase;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerLight;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemThrowableHoleFillerLight extends ItemThrowableHoleFiller {

	public ItemThrowableHoleFillerLight(Item.Properties properties) {
		super(properties);
	}
	
	public String Color() { return "§e "; };
	
	// guaranteed use override.
	boolean CanThrow(Player player, ItemStack stack) {
		return true;
	}
	
	// entity override
	public EntityThrowableHoleFillerBase GetThrowableEntity(Player player, Level world) {
		return new EntityThrowableHoleFillerLight(player, world);
	}
	
	// on item use on air
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player playerEntity, InteractionHand hand) {
		// get player item used
		ItemStack stack = playerEntity.m_21120_(hand);		
		// Same pitch variation as the parent: between about 0.33 and 0.5.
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
        
        // client
        if (world.f_46443_) return InteractionResultHolder.m_19098_(stack);
        
        // server
        if(!playerEntity.m_6144_()) {
        	
	    	// get server saved data
	        HFMSavedData data = playerEntity.m_20194_().m_129783_().m_8895_().m_164861_(HFMSavedData::Load, HFMSavedData::Create, "hole_filler_mod");
	        
	        // split
	        ItemStack single = stack.m_41777_();
	        // Only this count-1 stack is tagged and thrown; the held stack shrinks after spawning.
	        single.m_41764_(1);
	        
	    	// check categories   
	    	if (!CanThrow(playerEntity, single) || !HasPermission(playerEntity)) {
	    		// A single message covers both failures; since CanThrow is always true here, it
	    		// only appears when permission is denied.
	    		playerEntity.m_5661_(Component.m_237113_("Missing Resource"), true);
	    		return InteractionResultHolder.m_19090_(stack);
	    	}
	    	
	        // get player uuid
	        UUID playerID = playerEntity.m_36316_().getId();
		    		            
	        // bind the projectiles 'thrower' to the player
	        single.m_41784_().m_128359_("thrower", playerID.toString());
	        // Stored on the thrown copy only, alongside the light_level it already carries from
	        // the held stack.
	        single.m_41784_().m_128379_("creative", playerEntity.m_150110_().f_35937_);
	        
	        // create entity
	        EntityThrowableHoleFillerBase ent = GetThrowableEntity(playerEntity, world);
	        // The entity receives the tagged single copy.
	        ent.m_37446_(single);
	        
	        // throw towards projectilevector o.o.
	        ent.m_37251_(playerEntity, playerEntity.m_146909_(), playerEntity.m_146908_(), 0.0F, 1.5F, 1.0F);
	        
	        // spawn entity
	        world.m_7967_(ent);
	        // One item is removed only after a successful spawn.
	        stack.m_41774_(1);
	
        } else {	        	
			
			// set minimum light level
			int minLightLevel = 8;
	        // A missing light_level reads as 0, and the next line raises it to the minimum of 8.
	        int prevLightLevel = stack.m_41784_().m_128451_("light_level");
	        prevLightLevel = prevLightLevel < minLightLevel ? minLightLevel : prevLightLevel;
	        // Cycles 8, 9 and so on up to 15, then back to 8. A stored 15 becomes 8, and an
	        // untouched stack (0) is first raised to 8, then becomes 9.
	        int newLightLevel = prevLightLevel >= 15 ? minLightLevel : prevLightLevel+1;
	        
	        // store
	        stack.m_41784_().m_128405_("light_level", newLightLevel);
	        
	        // alert to client 
	        playerEntity.m_5661_(Component.m_237113_("Light Level: §e"+newLightLevel), true);
			
        }
		
		// The light-level branch changes the held stack's tag in place, so this returned stack
		// carries the new value.
		return InteractionResultHolder.m_19090_(stack);
	}
	
	/**
	 * Replaces the parent tooltip; an untouched stack shows 8, the value the sneak-use cycle
	 * treats as its floor.
	 */
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
	    
		if(Screen.m_96638_()) {
			       	
			int minLightLevel = 8;
	        int prevLightLevel = stack.m_41784_().m_128451_("light_level");
	        prevLightLevel = prevLightLevel < minLightLevel ? minLightLevel : prevLightLevel;
	        
	        tooltip.add(Component.m_237113_("Light Level:").m_7220_(Component.m_237113_(Color()+prevLightLevel)));
	    		
			// add hole size preview
			tooltip.add(Component.m_237113_("Diameter:")
					.m_7220_(Component.m_237113_(Color()+ClientConfig.max_hole_diameter))
					.m_7220_(Component.m_237113_(" blocks")));	
			
        	tooltip.add(Component.m_237113_("Fill:")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.max_hole_volume))
        			.m_7220_(Component.m_237113_(" blocks")));
        	
        	tooltip.add(Component.m_237113_("Speed:")
        			.m_7220_(Component.m_237113_(Color()+(ClientConfig.fill_speed * 20)))
        			.m_7220_(Component.m_237113_(" blocks/second")));
        	
        	// timer
        	tooltip.add(Component.m_237113_("Timer:")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.undo_timer))
        			.m_7220_(Component.m_237113_(" seconds")));	        					

        	// Refers to the sneaking branch of the use method above.
        	tooltip.add(Component.m_237113_("Shift + Right Click to change minimum light level"));
        	// torch_places_n_light_sources is shown as the number of lights placed per torch.
        	tooltip.add(Component.m_237113_("1x Torch = ").m_7220_(Component.m_237113_(Color()+ConfigHoleFiller.torch_places_n_light_sources.get())).m_7220_(Component.m_237113_("x Lights")));

        	
        	tooltip.add(Component.m_237113_("   "));
        	
        	// additional information
        	tooltip.add(Component.m_237113_("A hole filled with 'Curing Blocks', can be undone within")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.undo_timer))
        			.m_7220_(Component.m_237113_(" seconds by breaking any Curing Block")));
        			  	  		    		
		} else {
			// Hint shown without shift; the parent tooltip is not called.
			tooltip.add(Component.m_237113_("Hold"+Color()+"'shift'§r for info."));
		}
		  
	    

	}

}
