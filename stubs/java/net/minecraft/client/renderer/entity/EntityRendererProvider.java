// Plain stand-in of the Minecraft interface net.minecraft.client.renderer.entity.EntityRendererProvider
// for this project's example host (recording, not drawing).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        public Context() {}
    }
}
