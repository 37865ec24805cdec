/*
 * Copies a shulker box stack's BlockEntityTag Items list into ShulkerStack entries. Take removes
 * items from those in-memory copies, and nothing changes on the item until SaveItems writes the
 * list back into its tag.
 */
package com.privatra.hole_filler_mod.util;

import java.util.Vector;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShulkerContent {

    Vector<ShulkerStack> contents = new Vector<ShulkerStack>();

    public ShulkerContent(ItemStack shulker) {
        // A stack that IsShulkerBox rejects keeps the empty vector from the field initialiser.
        if (!InventoryHelper.IsShulkerBox(shulker)) { return; }
        contents = new Vector<ShulkerStack>();
        CompoundTag blockEntityTag = shulker.m_41784_().m_128469_("BlockEntityTag");
        ListTag list = blockEntityTag.m_128437_("Items", 10);
        for(int i = 0; i < list.size(); i++) {
            CompoundTag itemNBT = list.m_128728_(i);
            String id = itemNBT.m_128461_("id");
            // Count and Slot are read as bytes.
            byte count = itemNBT.m_128445_("Count");
            byte slot = itemNBT.m_128445_("Slot");
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
            ItemStack stack = new ItemStack(item, count);
            contents.add(new ShulkerStack(stack, slot));
        }
    }

    /**
     * Takes from each matching entry in order and returns how many are still missing, so 0 means
     * fully taken. Example: count 10 against entries of 4 and 8 takes 4, then 6, and returns 0;
     * emptied entries stay in contents.
     */
    public int Take(Item item, int count) {
        int toRemove = count;
        for(int i = 0; i < contents.size(); i++) {
            ShulkerStack content = contents.get(i);
            if (content.stack.m_41720_() == item) {
                int toTake = Math.min(toRemove, content.stack.m_41613_());
                content.stack.m_41774_(toTake);
                toRemove -= toTake;
            }
        }
        return toRemove;
    }

    /**
     * Replaces Items inside BlockEntityTag with ItemsNBT and stores the tag back on the stack.
     */
    public void SaveItems(ItemStack shulker) {
        CompoundTag nbt = shulker.m_41784_();
        CompoundTag entity = nbt.m_128469_("BlockEntityTag");
        entity.m_128365_("Items", ItemsNBT());
        nbt.m_128365_("BlockEntityTag", entity);
        shulker.m_41751_(nbt);
    }

    public ListTag ItemsNBT() {
        ListTag list = new ListTag();
        for(int i = 0; i < contents.size(); i++) {
            CompoundTag itemNBT = contents.get(i).ToNBT();
            // Entries whose ToNBT is null are not written.
            if (itemNBT != null) {
                list.add(itemNBT);
            } 
        }
        return list;
    }

}
