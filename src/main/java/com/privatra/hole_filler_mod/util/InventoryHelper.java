package com.privatra.hole_filler_mod.util;

import com.privatra.hole_filler_mod.util.smart.SimilarBlocks;

import net.minecraft.world.Container;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Inventory helpers: the fillers pay for their blocks through these.
 */
public class InventoryHelper {

	/**
	 * With shulkers, items inside shulker boxes count too.
	 */
	public static boolean HasStack(Container inv, ItemStack stack, boolean shulkers) {
		int left = stack.m_41613_();
		for (int i = 0; i < inv.m_6643_() && left > 0; i++) {
			ItemStack slot = inv.m_8020_(i);
			if (slot.m_150930_(stack.m_41720_())) { left -= slot.m_41613_(); }
			else if (shulkers && IsShulkerBox(slot)) { left = new ShulkerContent(slot).Take(stack.m_41720_(), left); }
		}
		return left <= 0;
	}

	/**
	 * Takes from the slots first, then from shulker boxes. Nothing is taken in creative (true) or
	 * when there is not enough (false).
	 */
	public static boolean Take(Container inv, ItemStack stack, boolean creative, boolean shulkers) {
		if (creative) { return true; }
		if (!HasStack(inv, stack, shulkers)) { return false; }
		int left = stack.m_41613_();
		for (int i = 0; i < inv.m_6643_() && left > 0; i++) {
			if (inv.m_8020_(i).m_150930_(stack.m_41720_())) { left -= inv.m_7407_(i, left).m_41613_(); }
		}
		for (int i = 0; i < inv.m_6643_() && left > 0 && shulkers; i++) {
			ItemStack slot = inv.m_8020_(i);
			if (IsShulkerBox(slot)) {
				ShulkerContent content = new ShulkerContent(slot);
				left = content.Take(stack.m_41720_(), left);
				content.SaveItems(slot);
			}
		}
		return true;
	}

	/**
	 * The first block of the block's similar pattern that inv holds, taking one when take is set;
	 * null when none.
	 */
	public static Block TryTakeSimilarBlock(boolean creative, Block block, Container inv, boolean take, boolean canOverride) {
		if (block == null) { return null; }
		if (creative) { return block; }
		for (Block similar : SimilarBlocks.Get(block).BlocksByPriority(block, canOverride)) {
			if (HasStack(inv, Helper.Single(similar), true)) {
				if (take) { Take(inv, Helper.Single(similar), creative, true); }
				return similar;
			}
		}
		return null;
	}

	public static boolean IsShulkerBox(ItemStack stack) {
		return stack.m_41720_() instanceof BlockItem item && item.m_40614_().getRegistryName().getPath().endsWith("shulker_box");
	}

}
