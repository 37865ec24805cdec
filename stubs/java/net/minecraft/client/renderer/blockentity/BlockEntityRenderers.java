// Plain stand-in of the Minecraft class net.minecraft.client.renderer.blockentity.BlockEntityRenderers
// for this project's example host (recording, not drawing): the provider registry.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    /** register. */
    public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type,
            BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** For the host: a new renderer for the type from its provider, or null if none is registered. */
    public static BlockEntityRenderer<?> create(BlockEntityType<?> type) {
        BlockEntityRendererProvider<?> provider = PROVIDERS.get(type);
        return provider == null ? null : provider.create(new BlockEntityRendererProvider.Context());
    }
}
