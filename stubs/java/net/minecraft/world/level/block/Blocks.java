// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod and the example need, registered under their ids when this class loads. */
public class Blocks {
    /**
     * Each block registers as its field initialises, so air comes first; none is given a destroy
     * time, unlike Minecraft, where stone or dirt takes time to break.
     */
    public static final Block f_50016_ = reg("air", new AirBlock(Properties.of(Material.AIR).m_60910_()));
    public static final Block f_50069_ = reg("stone", new Block(Properties.of(Material.STONE)));
    public static final Block f_50122_ = reg("granite", new Block(Properties.of(Material.STONE)));
    public static final Block f_50228_ = reg("diorite", new Block(Properties.of(Material.STONE)));
    public static final Block f_50334_ = reg("andesite", new Block(Properties.of(Material.STONE)));
    public static final Block f_50440_ = reg("grass_block", new Block(Properties.of(Material.GRASS)));
    public static final Block f_50493_ = reg("dirt", new Block(Properties.of(Material.DIRT)));
    public static final Block f_50652_ = reg("cobblestone", new Block(Properties.of(Material.STONE)));
    public static final Block f_50752_ = reg("bedrock", new Block(Properties.of(Material.STONE)));
    public static final Block f_49990_ = reg("water", new Block(Properties.of(Material.WATER).m_60910_()));
    public static final Block f_49991_ = reg("lava", new Block(Properties.of(Material.LAVA).m_60910_().m_60953_(s -> 15)));
    public static final Block f_49992_ = reg("sand", new FallingBlock(Properties.of(Material.SAND)));
    public static final Block f_49993_ = reg("red_sand", new FallingBlock(Properties.of(Material.SAND)));
    public static final Block f_49994_ = reg("gravel", new FallingBlock(Properties.of(Material.SAND)));
    public static final Block f_50081_ = reg("torch", new Block(Properties.of(Material.DECORATION).m_60910_().m_60953_(s -> 14)));
    public static final Block f_50126_ = reg("ice", new Block(Properties.of(Material.ICE)));
    public static final Block f_50129_ = reg("clay", new Block(Properties.of(Material.CLAY)));
    public static final Block f_50336_ = reg("white_carpet", new Block(Properties.of(Material.CLOTH_DECORATION)));
    public static final Block f_50450_ = reg("magma_block", new Block(Properties.of(Material.STONE).m_60953_(s -> 3)));
    /**
     * A plain block here with no block entity, unlike Minecraft's shulker box.
     */
    public static final Block f_50456_ = reg("shulker_box", new Block(Properties.of(Material.STONE)));
    public static final Block GRASS = reg("grass", new Block(Properties.of(Material.REPLACEABLE_PLANT).m_60910_()));
    public static final Block COAL_ORE = reg("coal_ore", new Block(Properties.of(Material.STONE)));
    public static final Block IRON_ORE = reg("iron_ore", new Block(Properties.of(Material.STONE)));
    public static final Block OAK_LOG = reg("oak_log", new Block(Properties.of(Material.WOOD)));
    public static final Block OAK_PLANKS = reg("oak_planks", new Block(Properties.of(Material.WOOD)));
    public static final Block CHEST = reg("chest", new ChestBlock(Properties.of(Material.WOOD)));

    private static Block reg(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }

    /** A block with a block entity, so that the mod can tell such blocks apart. */
    static class ChestBlock extends Block implements EntityBlock {
        ChestBlock(Properties p) { super(p); }

        /**
         * The block entity has a null type, unlike Minecraft's chest, whose block entity has the
         * chest type.
         */
        @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new BlockEntity(null, pos, state); }
    }
}
