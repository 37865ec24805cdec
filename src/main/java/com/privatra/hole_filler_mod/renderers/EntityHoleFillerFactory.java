/*
 * Supplies the renderer for EntityThrowableHoleFiller: a RenderSnowball showing
 * ModItems.ITEM_THROWABLE_HOLE_FILLER, so the thrown entity is drawn as that item.
 */
package com.privatra.hole_filler_mod.renderers;

import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFiller;
import com.privatra.hole_filler_mod.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class EntityHoleFillerFactory implements IRenderFactory<EntityThrowableHoleFiller>{
	@Override
	public Render<? super EntityThrowableHoleFiller> createRenderFor(RenderManager manager){
		// Builds a new RenderSnowball on each call from the manager the registry passes in.
		return new RenderSnowball(manager, ModItems.ITEM_THROWABLE_HOLE_FILLER, Minecraft.func_71410_x().func_175599_af());
	}
}
