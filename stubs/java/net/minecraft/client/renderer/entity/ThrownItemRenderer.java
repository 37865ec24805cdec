// Plain stand-in of the Minecraft class net.minecraft.client.renderer.entity.ThrownItemRenderer for
// this project's example host (recording, not drawing): records the item each thrown entity shows.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    /** The items drawn, in order (the host prints and clears it). */
    public static final List<ItemStack> drawnItems = new ArrayList<>();

    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public void render(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int light) {
        drawnItems.add(((ItemSupplier) entity).m_7846_());
    }
}
