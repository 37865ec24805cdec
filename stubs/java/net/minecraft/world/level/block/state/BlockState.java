// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.HitResult;

/** Blocks here have no properties, so each block has exactly one state. */
public class BlockState extends BlockBehaviour.BlockStateBase {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    @Override protected BlockBehaviour owner() { return block; }

    public ItemStack getCloneItemStack(HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(block);
    }

    @Override public String toString() { return "Block{" + block.getRegistryName() + "}"; }
}
