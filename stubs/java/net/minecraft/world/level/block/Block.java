// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One default state per block; m_5707_ does nothing, unlike Minecraft, which plays the breaking
 * effect.
 */
public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) { super(properties); }

    public final BlockState m_49966_() { return defaultState; }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) { }

    @Override public Item m_5456_() { return Item.m_41439_(this); }

    public ResourceLocation getRegistryName() { return ForgeRegistries.BLOCKS.getKey(this); }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
