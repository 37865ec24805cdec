/*
 * Registers block entity types in a Forge DeferredRegister under hole_filler_mod, one for each of
 * the six hole-filler blocks in ModBlocks. Each supplier builds its type with
 * BlockEntityType.Builder.m_155273_ from the tile constructor reference and a one-element array
 * holding its block, then finishes with m_58966_(null). The suppliers call get() on ModBlocks
 * entries, so the blocks must exist before these types are built. curing_block and light_block get
 * no type here.
 */
package com.privatra.hole_filler_mod.init;

import com.privatra.hole_filler_mod.tiles.TileHoleFiller;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerBalanced;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerLava;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerLight;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerSmart;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerWater;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModTiles {
    public static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES,
            "hole_filler_mod");

    // tile entities
    public static final RegistryObject<BlockEntityType<TileHoleFiller>>
            HOLE_FILLER = TILES.register("tile_hole_filler",
            () -> BlockEntityType.Builder.m_155273_(TileHoleFiller::new, new Block[]{ModBlocks.hole_filler_block.get()}).m_58966_(null));
    /**
     * Every id here carries a tile_ prefix, unlike the block ids it pairs with, e.g.
     * tile_hole_filler_balanced for hole_filler_block_balanced.
     */
    public static final RegistryObject<BlockEntityType<TileHoleFillerBalanced>>
            HOLE_FILLER_BALANCED = TILES.register("tile_hole_filler_balanced",
            () -> BlockEntityType.Builder.m_155273_(TileHoleFillerBalanced::new, new Block[]{ModBlocks.hole_filler_block_balanced.get()}).m_58966_(null));
    /**
     * The array lists only the smart block, so this type is built for that one block alone.
     */
    public static final RegistryObject<BlockEntityType<TileHoleFillerSmart>>
            HOLE_FILLER_SMART = TILES.register("tile_hole_filler_smart",
            () -> BlockEntityType.Builder.m_155273_(TileHoleFillerSmart::new, new Block[]{ModBlocks.hole_filler_block_smart.get()}).m_58966_(null));

    /**
     * Same pattern as the others: constructor reference, single-block array, then m_58966_(null).
     */
    public static final RegistryObject<BlockEntityType<TileHoleFillerWater>>
            HOLE_FILLER_WATER = TILES.register("tile_hole_filler_water",
            () -> BlockEntityType.Builder.m_155273_(TileHoleFillerWater::new, new Block[]{ModBlocks.hole_filler_block_water.get()}).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileHoleFillerLava>>
            HOLE_FILLER_LAVA = TILES.register("tile_hole_filler_lava",
            () -> BlockEntityType.Builder.m_155273_(TileHoleFillerLava::new, new Block[]{ModBlocks.hole_filler_block_lava.get()}).m_58966_(null));
    /**
     * The light filler block gets a type, but the separate light_block it sits beside in ModBlocks
     * does not.
     */
    public static final RegistryObject<BlockEntityType<TileHoleFillerLight>>
            HOLE_FILLER_LIGHT = TILES.register("tile_hole_filler_light",
            () -> BlockEntityType.Builder.m_155273_(TileHoleFillerLight::new, new Block[]{ModBlocks.hole_filler_block_light.get()}).m_58966_(null));


}
