/*
 * Client-side proxy whose renderer hook prints four marker lines to standard output and then
 * registers EntityHoleFillerFactory as the renderer source for EntityThrowableHoleFiller,
 * replacing the CommonProxy version.
 */
package com.privatra.hole_filler_mod.proxy;

import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFiller;
import com.privatra.hole_filler_mod.renderers.EntityHoleFillerFactory;

import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class ClientProxy extends CommonProxy{
	
	@Override
	public void registerRenderers() {
		System.out.println("===========================================Called On CLIENT============================================================");
		System.out.println("===========================================Called On CLIENT============================================================");
		System.out.println("===========================================Called On CLIENT============================================================");
		System.out.println("===========================================Called On CLIENT============================================================");
		// Passing the factory rather than a renderer lets the registry build the renderer through
		// createRenderFor with its own RenderManager.
		RenderingRegistry.registerEntityRenderingHandler(EntityThrowableHoleFiller.class, new EntityHoleFillerFactory());
	}
}
