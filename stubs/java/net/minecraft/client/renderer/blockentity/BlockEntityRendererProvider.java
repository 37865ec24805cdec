// Plain stand-in of the Minecraft interface
// net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider for this project's example
// host (recording, not drawing).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        public Context() {}
    }
}
