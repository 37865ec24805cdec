/*
 * A variant whose CanThrow always returns true, so only HasPermission can block a throw. The
 * inherited throw path spawns EntityThrowableHoleFillerLava. Its tooltip replaces the parent's:
 * diameter and fill come from ConfigHoleFiller's max_water_diameter and max_water_volume, while
 * speed and timer still come from ClientConfig.
 */
package com.privatra.hole_filler_mod.items;

import com.privatra.hole_filler_mod.client.ClientConfig;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerBase;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerLava;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemThrowableHoleFillerLava extends ItemThrowableHoleFiller  {

	public ItemThrowableHoleFillerLava(Item.Properties properties) {
		super(properties);
	}

	
	public String Color() { return "§6 "; };
	
	// guaranteed use override.
	boolean CanThrow(Player player, ItemStack stack) {
		// No resource requirement; only permission can stop the throw.
		return true;
	}
	
	// entity override
	public EntityThrowableHoleFillerBase GetThrowableEntity(Player player, Level world) {
		// Used by the inherited throw path in place of the base entity.
		return new EntityThrowableHoleFillerLava(player, world);
	}
	
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
	    
		if(Screen.m_96638_()) {
			       	
	    		
			// add hole size preview
			tooltip.add(Component.m_237113_("Diameter:")
					.m_7220_(Component.m_237113_(Color()+ConfigHoleFiller.max_water_diameter.get()))
					.m_7220_(Component.m_237113_(" blocks")));	
			
        	// Fill uses the water volume limit, not the max_hole_volume that the other variants
        	// show.
        	tooltip.add(Component.m_237113_("Fill:")
        			.m_7220_(Component.m_237113_(Color()+ConfigHoleFiller.max_water_volume.get()))
        			.m_7220_(Component.m_237113_(" blocks")));
        	
        	// The same fill_speed times 20 conversion as the other variants.
        	tooltip.add(Component.m_237113_("Speed:")
        			.m_7220_(Component.m_237113_(Color()+(ClientConfig.fill_speed * 20)))
        			.m_7220_(Component.m_237113_(" blocks/second")));
        	
        	// timer
        	tooltip.add(Component.m_237113_("Timer:")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.undo_timer))
        			.m_7220_(Component.m_237113_(" seconds")));	        					

        	// description
        	tooltip.add(Component.m_237113_("Creates ponds, streams, lakes? OCEANS??!!"));
        	// Describes a height limit on placement for the player; this item class does not
        	// enforce it.
        	tooltip.add(Component.m_237113_("Lava will not be placed higher than the point of impact"));
        	
        	tooltip.add(Component.m_237113_("   "));
        	
        	// additional information
        	tooltip.add(Component.m_237113_("A hole filled with 'Curing Blocks', can be undone within")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.undo_timer))
        			.m_7220_(Component.m_237113_(" seconds by breaking any Curing Block")));
        			  	  		    		
		} else {
			// Hint shown without shift; the parent tooltip is not called in either branch.
			tooltip.add(Component.m_237113_("Hold"+Color()+"'shift'§r for info."));
		}
		  
	    

	}

}
