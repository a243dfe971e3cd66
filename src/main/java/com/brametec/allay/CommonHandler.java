/*
 * Registers the allay entity when Forge posts the entity registry event, putting its id, spawn
 * egg, tracking and natural spawning into one entry.
 */
package com.brametec.allay;

import com.brametec.allay.entity.EntityAllay;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@Mod.EventBusSubscriber(modid = AllayMod.MODID)
public class CommonHandler
{ 
	@SubscribeEvent
	public static void onEntityRegistry(RegistryEvent.Register<EntityEntry> event)
	{
		// The post-increment uses the current counter (201 at start) and leaves 202 for any later
		// entity. Spawning uses weight 50 and groups of one in forest-tagged biomes.
		event.getRegistry().register(EntityEntryBuilder.create().entity(EntityAllay.class).id(new ResourceLocation(AllayMod.MODID), ModConfiguration.ENTITY_ALLAY_ID++).name("allay").egg(11792639, 47334).tracker(50, 1, true).spawn(EnumCreatureType.CREATURE, 50, 1, 1, BiomeDictionary.getBiomes(BiomeDictionary.Type.FOREST)).build());
	}
}
