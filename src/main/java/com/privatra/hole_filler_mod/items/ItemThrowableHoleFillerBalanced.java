/*
 * A block-choosing variant: CanSelectBlock returns true, so sneak-clicking a block stores it under
 * block_name, and CanThrow then checks the inventory for that block instead of a fixed one. The
 * throw path, permission check and shared tooltip lines come from the parent class. Only the
 * colour, the projectile type, the resource rule and the empty ExtraInfo differ.
 */
package com.privatra.hole_filler_mod.items;

import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerBalanced;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerBase;
import com.privatra.hole_filler_mod.util.Helper;
import com.privatra.hole_filler_mod.util.InventoryHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemThrowableHoleFillerBalanced extends ItemThrowableHoleFiller  {

	public ItemThrowableHoleFillerBalanced(Item.Properties properties) {
		super(properties);
	}

	@Override
	public String Color() { return "§e "; };
	
	// guaranteed use override.
	boolean CanThrow(Player player, ItemStack stack) {
		
		// Categories:
		//
		//	- has dirt variable on
		//  - player is inventory
		//  - player is in creative
		//
		String blockName = stack.m_41784_().m_128461_("block_name");
		// A throw is allowed for creative players, for players holding one of the chosen block, or
		// for anyone when the chosen block is the default block and is_dirt_free is on.
		ResourceLocation res = new ResourceLocation(blockName);
		Block blockToPlace = ForgeRegistries.BLOCKS.getValue(res).m_49966_().m_60734_();        	
		// A stack that never had a block selected gets the default block's name written into its
		// tag, so the thrown copy always carries a block_name.
		if(blockName == null || blockName.isEmpty()) {
			stack.m_41784_().m_128359_("block_name", Helper.GetRegistryName(Blocks.f_50493_));
			blockToPlace = Blocks.f_50493_;
		}
		
		// define required stack
		ItemStack blockStack = new ItemStack(blockToPlace.m_5456_(), 1);
		
		// is dirt
		return (player.m_150110_().f_35937_) ||
				(InventoryHelper.HasStack(player.m_150109_(), blockStack, true)) ||
				(blockToPlace == Blocks.f_50493_ && ConfigHoleFiller.is_dirt_free.get());
	}
	
	// entity override
	public EntityThrowableHoleFillerBase GetThrowableEntity(Player player, Level world) {
		// The inherited throw path spawns this entity with the tagged copy.
		return new EntityThrowableHoleFillerBalanced(player, world);
	}
	
	// can select block
	public boolean CanSelectBlock() { return true; };
	
	/**
	 * Empty, so the free-dirt line is left out; this variant's tooltip shows the selected block
	 * line instead.
	 */
	public List<Component> ExtraInfo(){
		return new ArrayList<>();
	}
	
}
