// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items: air, and a block item for every vanilla block that has one. */
public class Items {
    public static final Item f_41852_ = reg("air", new Item(new Item.Properties()));
    public static final Item f_42000_;

    static {
        Blocks.f_50016_.getClass();
        for (Block b : ForgeRegistries.BLOCKS.getValues()) {
            if (b != Blocks.f_50016_ && b != Blocks.f_49990_ && b != Blocks.f_49991_) {
                reg(ForgeRegistries.BLOCKS.getKey(b).getPath(), new BlockItem(b, new Item.Properties()));
            }
        }
        f_42000_ = Item.m_41439_(Blocks.f_50081_);
    }

    private static Item reg(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
