/*
 * Registers the mod's items in a Forge DeferredRegister under hole_filler_mod: seven throwable
 * hole-filler items and eight BlockItems that wrap the blocks from ModBlocks. The throwables all
 * share the single ItemProps instance and the BlockItems all share ItemPropsNone, so each
 * Properties object is built once at class load and handed to every constructor in its group. Each
 * BlockItem supplier calls get() on a ModBlocks RegistryObject, so the blocks must be registered
 * before these suppliers run.
 */
package com.privatra.hole_filler_mod.init;

import com.privatra.hole_filler_mod.items.ItemThrowableHoleFiller;
import com.privatra.hole_filler_mod.items.ItemThrowableHoleFillerBalanced;
import com.privatra.hole_filler_mod.items.ItemThrowableHoleFillerDark;
import com.privatra.hole_filler_mod.items.ItemThrowableHoleFillerLava;
import com.privatra.hole_filler_mod.items.ItemThrowableHoleFillerLight;
import com.privatra.hole_filler_mod.items.ItemThrowableHoleFillerSmart;
import com.privatra.hole_filler_mod.items.ItemThrowableHoleFillerWater;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            "hole_filler_mod");

    /**
     * Shared by all seven throwables, so a setting added to this builder reaches every one of
     * them.
     */
    public static final Item.Properties ItemProps = (new Item.Properties());
    /**
     * A separate instance from ItemProps, so settings applied to one group do not leak into the
     * other.
     */
    public static final Item.Properties ItemPropsNone = (new Item.Properties());

    /**
     * The field type is plain RegistryObject<Item>, so the projectiles' m_7881_ can return get()
     * as an Item without a cast.
     */
    public static final RegistryObject<Item> throwable_hole_filler =
            ITEMS.register("throwable_hole_filler", () ->
                    new ItemThrowableHoleFiller(ItemProps));

    public static final RegistryObject<Item> throwable_hole_filler_balanced =
            ITEMS.register("throwable_hole_filler_balanced", () ->
                    new ItemThrowableHoleFillerBalanced(ItemProps));

    /**
     * The smart projectile's m_7881_ returns this item.
     */
    public static final RegistryObject<Item> throwable_hole_filler_smart =
            ITEMS.register("throwable_hole_filler_smart", () ->
                    new ItemThrowableHoleFillerSmart(ItemProps));

    /**
     * EntityThrowableHoleFillerWater drops a stack of this item when it refuses to place its
     * block, unless the thrown stack is tagged creative.
     */
    public static final RegistryObject<Item> throwable_hole_filler_water =
            ITEMS.register("throwable_hole_filler_water", () ->
                    new ItemThrowableHoleFillerWater(ItemProps));

    public static final RegistryObject<Item> throwable_hole_filler_lava =
            ITEMS.register("throwable_hole_filler_lava", () ->
                    new ItemThrowableHoleFillerLava(ItemProps));

    public static final RegistryObject<Item> throwable_hole_filler_light =
            ITEMS.register("throwable_hole_filler_light", () ->
                    new ItemThrowableHoleFillerLight(ItemProps));

    /**
     * The dark throwable is the only one here whose name has no matching entry in ModBlocks.
     */
    public static final RegistryObject<Item> throwable_hole_filler_dark =
            ITEMS.register("throwable_hole_filler_dark", () ->
                    new ItemThrowableHoleFillerDark(ItemProps));

    // BLOCK ITEMS
    public static final RegistryObject<BlockItem> hole_filler_block =
            ITEMS.register("hole_filler_block", () ->
                    new BlockItem(ModBlocks.hole_filler_block.get(), ItemPropsNone));

    /**
     * Each BlockItem reuses the registry name of the block it wraps, so item ids and block ids
     * match one for one.
     */
    public static final RegistryObject<BlockItem> hole_filler_block_balanced =
            ITEMS.register("hole_filler_block_balanced", () ->
                    new BlockItem(ModBlocks.hole_filler_block_balanced.get(), ItemPropsNone));

    public static final RegistryObject<BlockItem> hole_filler_block_smart =
            ITEMS.register("hole_filler_block_smart", () ->
                    new BlockItem(ModBlocks.hole_filler_block_smart.get(), ItemPropsNone));

    public static final RegistryObject<BlockItem> hole_filler_block_water =
            ITEMS.register("hole_filler_block_water", () ->
                    new BlockItem(ModBlocks.hole_filler_block_water.get(), ItemPropsNone));

    public static final RegistryObject<BlockItem> hole_filler_block_lava =
            ITEMS.register("hole_filler_block_lava", () ->
                    new BlockItem(ModBlocks.hole_filler_block_lava.get(), ItemPropsNone));
    public static final RegistryObject<BlockItem> hole_filler_block_light =
            ITEMS.register("hole_filler_block_light", () ->
                    new BlockItem(ModBlocks.hole_filler_block_light.get(), ItemPropsNone));

    /**
     * The two non-filler blocks get BlockItems too, built the same way as the filler ones.
     */
    public static final RegistryObject<BlockItem> curing_block =
            ITEMS.register("curing_block", () ->
                    new BlockItem(ModBlocks.curing_block.get(), ItemPropsNone));

    /**
     * Like the others, this resolves ModBlocks.light_block only when the supplier runs, not at
     * class load.
     */
    public static final RegistryObject<BlockItem> light_block =
            ITEMS.register("light_block", () ->
                    new BlockItem(ModBlocks.light_block.get(), ItemPropsNone));

}
