/*
 * Binds the allay entity class to a factory that builds a new RenderAllay for whatever render
 * manager Forge supplies.
 */
package com.brametec.allay;

import com.brametec.allay.entity.EntityAllay;
import com.brametec.allay.rendering.RenderAllay;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderHandler
{
	public static void registerEntityRenders()
	{
		// This is called from the client-only model registry handler, so render classes load only
		// there.
		RenderingRegistry.registerEntityRenderingHandler(EntityAllay.class, new IRenderFactory<EntityAllay>()
		{
			@Override
			public Render<? super EntityAllay> createRenderFor(RenderManager manager) 
			{
				return new RenderAllay(manager);
			}	
		});
	}
}
