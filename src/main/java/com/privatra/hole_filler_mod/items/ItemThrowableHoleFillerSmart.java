/*
 * Tooltip lines and throw behaviour for the smart hole filler item. Throwing is always allowed and
 * spawns the smart projectile entity. ExtraInfo builds two lines from server config: the free-dirt
 * setting, and the preserve-mode setting together with the name of the block a smart fill would
 * use.
 */
package com.privatra.hole_filler_mod.items;

import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerBase;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerSmart;
import com.privatra.hole_filler_mod.util.HoleUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ItemThrowableHoleFillerSmart extends ItemThrowableHoleFiller
{
	public ItemThrowableHoleFillerSmart(Item.Properties properties) { super(properties); }
	@Override public String Color(){ return "§b "; }

	/**
	 * Always true, so unlike the water variant this item has no condition that blocks a throw.
	 */
	@Override boolean CanThrow(Player player, ItemStack itemStack) { return true; }
	@Override
	public EntityThrowableHoleFillerBase GetThrowableEntity(Player player, Level world) {
		return new EntityThrowableHoleFillerSmart(player, world);
	}
	@Override
	public List<Component> ExtraInfo() {
		List<Component> tooltip = new ArrayList<>();
		tooltip.add(Component.m_237113_("Free Dirt:" + Color() + ConfigHoleFiller.is_dirt_free.get()));
		// When free dirt is on, the fixed block Blocks.f_50493_ is shown; otherwise HoleUtil
		// decides which block a smart fill would use.
		Block smartFillBlock = ConfigHoleFiller.is_dirt_free.get() ? Blocks.f_50493_ : HoleUtil.GetSmartFillBlock();
		ItemStack fillStack = new ItemStack(smartFillBlock, 1);
		// With preserve on, the line reads "true, " plus the display name of the chosen block's
		// one-item stack; with it off, just "false".
		String preserveText = ConfigHoleFiller.smart_preserve.get() ? "true, " + fillStack.m_41786_().getString() : "false";
		tooltip.add(Component.m_237113_("Preserve Mode:" + Color() + preserveText));
		return tooltip;
	}
}
