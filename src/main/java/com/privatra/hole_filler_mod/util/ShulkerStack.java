package com.privatra.hole_filler_mod.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ShulkerStack {

    /**
    An NBT wrapper for an ItemStack.
    **/

	byte slot; //Slot that the item is in
	ItemStack stack; //Item in question

	public ShulkerStack(ItemStack _stack, byte _slot){
		slot = _slot;
		stack = _stack;
	}

	public CompoundTag ToNBT(){

        // A null or empty stack gives null instead of a tag, so callers must check the result
        // before storing it.
        if(stack == null || stack.m_41619_()){ return null; }

		CompoundTag nbt = new CompoundTag();

		nbt.m_128344_("Slot", slot);
		nbt.m_128344_("Count", (byte)stack.m_41613_());
		nbt.m_128359_("id", Helper.GetRegistryName(stack.m_41720_()));

		return nbt;
	}
}
