/*
 * Water hole filler item: it spawns the water projectile and builds its own tooltip. A throw is
 * refused in one level, the one whose key equals Level.f_46429_. The tooltip mixes two sources:
 * diameter and fill come straight from ConfigHoleFiller, while speed and undo timer come from
 * ClientConfig, which ToolTipPacket fills on the client.
 */
package com.privatra.hole_filler_mod.items;

import com.privatra.hole_filler_mod.client.ClientConfig;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerBase;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerWater;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemThrowableHoleFillerWater extends ItemThrowableHoleFiller
{
	/**
	 * Prefix placed before each value in the tooltip; the trailing space separates it from the
	 * label before it.
	 */
	@Override public String Color(){ return "§9 "; }
	public ItemThrowableHoleFillerWater(Item.Properties properties) { super(properties); }

	/**
	 * Compares the key of the player's current level against Level.f_46429_; throwing works
	 * everywhere except that one level.
	 */
	@Override boolean CanThrow(Player player, ItemStack itemStack) { return player.f_19853_.m_46472_() != Level.f_46429_; }
	@Override
	public EntityThrowableHoleFillerBase GetThrowableEntity(Player player, Level world) {
		return new EntityThrowableHoleFillerWater(player, world);
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
		// The detailed block appears only while the check on Screen passes; otherwise the single
		// hint line asking the player to hold shift is shown.
		if (Screen.m_96638_()){
			tooltip.add(Component.m_237113_("Diameter:").m_7220_(Component.m_237113_(Color() + ConfigHoleFiller.max_water_diameter.get())).m_7220_(Component.m_237113_(" blocks")));
			tooltip.add(Component.m_237113_("Fill:").m_7220_(Component.m_237113_(Color() + ConfigHoleFiller.max_water_volume.get())).m_7220_(Component.m_237113_(" blocks")));
			// ClientConfig.fill_speed is multiplied by 20 to give a per-second figure, since
			// Minecraft runs 20 ticks per second; a synced speed of 5 shows as 100 blocks/second.
			tooltip.add(Component.m_237113_("Speed:").m_7220_(Component.m_237113_(Color() + ClientConfig.fill_speed*20)).m_7220_(Component.m_237113_(" blocks/second")));
			// The undo timer is shown as it was synced, with no scaling.
			tooltip.add(Component.m_237113_("Timer:").m_7220_(Component.m_237113_(Color() + ClientConfig.undo_timer)).m_7220_(Component.m_237113_(" seconds")));
			tooltip.add(Component.m_237113_("Creates ponds, streams, lakes? OCEANS??!!"));
			tooltip.add(Component.m_237113_("Water will not be placed higher than the point of impact"));
			tooltip.add(Component.m_237113_("   "));
			tooltip.add(
				Component.m_237113_("A hole filled with 'Curing Blocks', can be undone within")
				.m_7220_(Component.m_237113_(Color() + ClientConfig.undo_timer))
				.m_7220_(Component.m_237113_(" seconds by breaking any Curing Block"))
			);
		}
		else tooltip.add(Component.m_237113_("Hold" + Color() + "'shift'§r for info."));
	}
}
