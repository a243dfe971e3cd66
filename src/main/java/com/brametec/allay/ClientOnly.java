/*
 * Registers entity renderers when Forge posts the model registry event, and only on the client
 * side.
 */
package com.brametec.allay;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = AllayMod.MODID, value = Side.CLIENT)
public class ClientOnly
{	
	@SubscribeEvent
	public static void onModelRegistry(ModelRegistryEvent event)
	{
		RenderHandler.registerEntityRenders();
	}
}
