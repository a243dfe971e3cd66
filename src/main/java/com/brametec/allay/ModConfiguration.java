/*
 * Static holder for a Forge Configuration and an entity id counter that starts at 201. Both setup
 * methods have empty bodies.
 */
package com.brametec.allay;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ModConfiguration 
{
	public static Configuration config;
	public static int ENTITY_ALLAY_ID = 201;
	
	public static void init(File configFile) {}
	
	public static void registerConfig(FMLPreInitializationEvent event) {}
}
