/*
 * A variant whose CanThrow always returns true, so only HasPermission can stop a throw. The
 * inherited throw path spawns EntityThrowableHoleFillerDark instead of the base entity. Its
 * tooltip replaces the parent's completely: it shows diameter, fill, speed and timer from
 * ClientConfig and the torch return percentage from ConfigHoleFiller. It does not call the parent
 * tooltip method, so the shared free-dirt and restriction lines are absent.
 */
package com.privatra.hole_filler_mod.items;

import com.privatra.hole_filler_mod.client.ClientConfig;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerBase;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerDark;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemThrowableHoleFillerDark extends ItemThrowableHoleFiller {

	public ItemThrowableHoleFillerDark(Item.Properties properties) {
		super(properties);
	}
	
	public String Color() { return "§1 "; };
	
	// guaranteed use override.
	boolean CanThrow(Player player, ItemStack stack) {
		// There is no resource check; a throw goes ahead whenever the permission gate allows it.
		return true;
	}
	
	// entity override
	public EntityThrowableHoleFillerBase GetThrowableEntity(Player player, Level world) {
		// Used by the inherited throw path in place of the base entity.
		return new EntityThrowableHoleFillerDark(player, world);
	}
	
	/**
	 * Builds the whole tooltip itself; the parent's lines, including the restricted-use line,
	 * never appear for this item.
	 */
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
	    
		if(Screen.m_96638_()) {
			       	
			int minLightLevel = 8;
	        int prevLightLevel = stack.m_41784_().m_128451_("light_level");
	        prevLightLevel = prevLightLevel < minLightLevel ? minLightLevel : prevLightLevel;
	    		
			// add hole size preview
			tooltip.add(Component.m_237113_("Diameter:")
					.m_7220_(Component.m_237113_(Color()+ClientConfig.max_hole_diameter))
					.m_7220_(Component.m_237113_(" blocks")));	
			
        	tooltip.add(Component.m_237113_("Fill:")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.max_hole_volume))
        			.m_7220_(Component.m_237113_(" blocks")));
        	
        	// Same per-second conversion as the parent: fill_speed times 20.
        	tooltip.add(Component.m_237113_("Speed:")
        			.m_7220_(Component.m_237113_(Color()+(ClientConfig.fill_speed * 20)))
        			.m_7220_(Component.m_237113_(" blocks/second")));
        	
        	// timer
        	tooltip.add(Component.m_237113_("Timer:")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.undo_timer))
        			.m_7220_(Component.m_237113_(" seconds")));	        					

        	// description
        	tooltip.add(Component.m_237113_("Douses all light created by 'Hole Filler -  Light'"));
        	
        	// remove light
        	int percent = (int)Math.round(ConfigHoleFiller.torch_return_rate.get()*100.0D);
        	// torch_return_rate is a fraction turned into a whole percent with Math.round; 0.25
        	// gives 25%, and 0.125 gives 12.5, which rounds to 13%.
        	tooltip.add(Component.m_237113_("Returns").m_7220_(Component.m_237113_(Color()+percent+"%")).m_7220_(Component.m_237113_(" of torches")));
        	
        	tooltip.add(Component.m_237113_("   "));
        	
        	// additional information
        	tooltip.add(Component.m_237113_("A hole filled with 'Curing Blocks', can be undone within")
        			.m_7220_(Component.m_237113_(Color()+ClientConfig.undo_timer))
        			.m_7220_(Component.m_237113_(" seconds by breaking any Curing Block")));
        			  	  		    		
		} else {
			// Short hint shown when shift is not held.
			tooltip.add(Component.m_237113_("Hold"+Color()+"'shift'§r for info."));
		}
		  
	}
	
}
