// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Keeps the level, player, hand, stack and hit it is given; m_8083_ reads the clicked block from
 * the hit.
 */
public class UseOnContext {
    private final Level level;
    @Nullable private final Player player;
    final InteractionHand hand;
    private final ItemStack stack;
    final BlockHitResult hit;

    public UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.level = level; this.player = player; this.hand = hand; this.stack = stack; this.hit = hit;
    }

    public BlockPos m_8083_() { return hit.m_82425_(); }
    @Nullable public Player m_43723_() { return player; }
    public Level m_43725_() { return level; }
    public ItemStack m_43722_() { return stack; }
}
