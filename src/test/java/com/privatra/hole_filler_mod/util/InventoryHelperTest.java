/*
 * Exercises HasStack, Take and TryTakeSimilarBlock on one player's inventory from a host started
 * once; each test begins with every slot emptied, and shulker box contents are built by hand as
 * item NBT.
 */
package com.privatra.hole_filler_mod.util;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.host.ExampleHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The inventory rules the fillers pay with, on the player's inventory of a started mod.
 */
class InventoryHelperTest {

    static Container inv;

    @BeforeAll
    static void start(@TempDir Path dir) {
        inv = ExampleHost.start(dir).player().m_150109_();
    }

    @BeforeEach
    void empty() {
        // Every slot is set to the empty stack so no test sees another's items.
        for (int i = 0; i < inv.m_6643_(); i++) { inv.m_6836_(i, ItemStack.f_41583_); }
    }

    static ItemStack dirt(int count) {
        return new ItemStack(Blocks.f_50493_, count);
    }

    /**
     * One entry of a container's Items list; Count and Slot are stored as bytes, so values must
     * fit a byte.
     */
    static CompoundTag entry(String id, int count, int slot) {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128359_("id", id);
        nbt.m_128344_("Count", (byte)count);
        nbt.m_128344_("Slot", (byte)slot);
        return nbt;
    }

    @Test
    void hasStackCountsEverySlot() {
        inv.m_6836_(0, dirt(10));
        inv.m_6836_(3, dirt(5));
        // Counts add up across slots that are not adjacent: 10 + 5 = 15 is enough, 16 is not.
        assertTrue(InventoryHelper.HasStack(inv, dirt(15), true));
        assertFalse(InventoryHelper.HasStack(inv, dirt(16), true));
    }

    @Test
    void takeSpansSlotsAndTakesNothingWhenShort() {
        inv.m_6836_(0, dirt(10));
        inv.m_6836_(3, dirt(5));
        // Taking 12 uses all 10 from slot 0 and 2 from slot 3, leaving 3.
        assertTrue(InventoryHelper.Take(inv, dirt(12), false, true));
        assertTrue(inv.m_8020_(0).m_41619_());
        assertEquals(3, inv.m_8020_(3).m_41613_());
        // Asking for 4 of the 3 left fails and takes nothing.
        assertFalse(InventoryHelper.Take(inv, dirt(4), false, true));
        assertEquals(3, inv.m_8020_(3).m_41613_());
    }

    @Test
    void takeReachesIntoShulkerBoxAndWritesItBack() {
        ListTag items = new ListTag();
        items.add(entry("minecraft:dirt", 10, 0));
        items.add(entry("minecraft:stone", 5, 1));
        CompoundTag blockEntity = new CompoundTag();
        blockEntity.m_128365_("Items", items);
        ItemStack box = new ItemStack(Blocks.f_50456_, 1);
        box.m_41784_().m_128365_("BlockEntityTag", blockEntity);
        inv.m_6836_(0, dirt(2));
        inv.m_6836_(1, box);

        // Without shulkers only the 2 loose dirt count; with them the box's 10 make 12.
        assertFalse(InventoryHelper.HasStack(inv, dirt(12), false));
        assertTrue(InventoryHelper.HasStack(inv, dirt(12), true));
        // Taking 5 empties the loose slot first, then takes 3 from the box, whose list is saved
        // with 7 dirt and its stone entry unchanged.
        assertTrue(InventoryHelper.Take(inv, dirt(5), false, true));
        assertTrue(inv.m_8020_(0).m_41619_());
        // 10 is the NBT type id of compound tags.
        ListTag saved = inv.m_8020_(1).m_41783_().m_128469_("BlockEntityTag").m_128437_("Items", 10);
        assertEquals(7, saved.m_128728_(0).m_128445_("Count"));
        assertEquals("minecraft:stone", saved.m_128728_(1).m_128461_("id"));
        assertEquals(5, saved.m_128728_(1).m_128445_("Count"));
    }

    @Test
    void similarBlockStandsInForMissingOne() {
        inv.m_6836_(0, dirt(3));
        // The requested block is not held, so the first block of its similar pattern that is held
        // comes back and one of it is taken, 3 to 2.
        assertSame(Blocks.f_50493_, InventoryHelper.TryTakeSimilarBlock(false, Blocks.f_50440_, inv, true, false));
        assertEquals(2, inv.m_8020_(0).m_41613_());
        assertNull(InventoryHelper.TryTakeSimilarBlock(false, Blocks.f_50069_, inv, true, false));
        inv.m_6836_(1, new ItemStack(Blocks.f_50440_, 1));   // with canOverride the given block comes first
        // With canOverride the requested block is tried first; once its only item is taken, the
        // next call falls back to dirt again.
        assertSame(Blocks.f_50440_, InventoryHelper.TryTakeSimilarBlock(false, Blocks.f_50440_, inv, true, true));
        assertSame(Blocks.f_50493_, InventoryHelper.TryTakeSimilarBlock(false, Blocks.f_50440_, inv, true, true));
    }

    @Test
    void creativeTakesNothing() {
        inv.m_6836_(0, dirt(3));
        // Creative succeeds without checking or taking: 64 is more than is held, yet the count
        // stays 3.
        assertTrue(InventoryHelper.Take(inv, dirt(64), true, true));
        assertSame(Blocks.f_50440_, InventoryHelper.TryTakeSimilarBlock(true, Blocks.f_50440_, inv, true, false));
        assertEquals(3, inv.m_8020_(0).m_41613_());
    }
}
