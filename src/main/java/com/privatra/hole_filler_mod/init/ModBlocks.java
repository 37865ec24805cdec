/*
 * Declares the mod's blocks in a Forge DeferredRegister under the hole_filler_mod namespace. Each
 * RegistryObject wraps a supplier that builds its block only when the register fires, so get() on
 * these fields works only after registration. The projectiles call it at hit time, and ModItems
 * and ModTiles call it inside their own suppliers. Every block chains m_60924_ with a fresh
 * IOpaque and then m_60955_ onto properties copied from a vanilla block.
 */
package com.privatra.hole_filler_mod.init;

import com.privatra.hole_filler_mod.blocks.BlockCuring;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerBalanced;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerLava;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerLight;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerSimple;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerSmart;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerWater;
import com.privatra.hole_filler_mod.blocks.BlockLight;
import com.privatra.hole_filler_mod.util.IOpaque;
import com.privatra.hole_filler_mod.util.ISuffocate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Each registry name below is joined to this namespace, e.g.
     * hole_filler_mod:hole_filler_block. ModItems and ModTiles use the same string.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "hole_filler_mod");

    /**
     * The six filler blocks all copy their base properties from Blocks.f_50129_, so changing that
     * source changes all of them at once.
     */
    public static final RegistryObject<BlockHoleFillerSimple> hole_filler_block =
            BLOCKS.register("hole_filler_block", () ->
                    new BlockHoleFillerSimple(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60924_(new IOpaque()).m_60955_())
            );

    public static final RegistryObject<BlockHoleFillerBalanced> hole_filler_block_balanced =
            BLOCKS.register("hole_filler_block_balanced", () ->
                    new BlockHoleFillerBalanced(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60924_(new IOpaque()).m_60955_())
            );

    /**
     * EntityThrowableHoleFillerSmart.SpawnBlock returns this object's value.
     */
    public static final RegistryObject<BlockHoleFillerSmart> hole_filler_block_smart =
            BLOCKS.register("hole_filler_block_smart", () ->
                    new BlockHoleFillerSmart(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60924_(new IOpaque()).m_60955_())
            );

    /**
     * Copies from Blocks.f_50493_ rather than the source the filler blocks use. It has a BlockItem
     * in ModItems but no block entity type in ModTiles.
     */
    public static final RegistryObject<BlockCuring> curing_block =
            BLOCKS.register("curing_block", () ->
                    new BlockCuring(BlockBehaviour.Properties.m_60926_(Blocks.f_50493_).m_60924_(new IOpaque()).m_60955_())
            );

    /**
     * EntityThrowableHoleFillerWater.SpawnBlock returns this value, except in the dimension where
     * that projectile refuses to place it.
     */
    public static final RegistryObject<BlockHoleFillerWater> hole_filler_block_water =
            BLOCKS.register("hole_filler_block_water", () ->
                    new BlockHoleFillerWater(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60924_(new IOpaque()).m_60955_())
            );
    public static final RegistryObject<BlockHoleFillerLava> hole_filler_block_lava =
            BLOCKS.register("hole_filler_block_lava", () ->
                    new BlockHoleFillerLava(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60924_(new IOpaque()).m_60955_())
            );
    public static final RegistryObject<BlockHoleFillerLight> hole_filler_block_light =
            BLOCKS.register("hole_filler_block_light", () ->
                    new BlockHoleFillerLight(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60924_(new IOpaque()).m_60955_())
            );

    /**
     * This is the only block with settings beyond IOpaque and m_60955_. The light function ignores
     * its state argument and returns the same value for every state, m_60960_ takes an ISuffocate
     * predicate, and m_60910_ and m_60966_ are chained as well.
     */
    public static final RegistryObject<BlockLight> light_block =
            BLOCKS.register("light_block", () ->
                    new BlockLight(BlockBehaviour.Properties.m_60926_(Blocks.f_50336_).m_60924_(new IOpaque()).m_60955_()
                            .m_60910_()
                            .m_60953_((b)->{return 15;}) // lightValue = 15
                            .m_60960_(new ISuffocate()) // suffocates?
                            .m_60966_()
                    )
            );
}
