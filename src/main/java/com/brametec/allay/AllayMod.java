/*
 * Forge entry point for the mod id "allay". Forge fills the instance field, and fills the proxy
 * field by class name: ClientProxy on the client, CommonProxy on a dedicated server.
 * Pre-initialization does no work.
 */
package com.brametec.allay;

import com.brametec.allay.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = AllayMod.MODID, name = AllayMod.NAME, version = AllayMod.VERSION)
public class AllayMod
{
	@Mod.Instance
    public static AllayMod instance;
	
    public static final String MODID = "allay";
    public static final String NAME = "Allay Mod 2.0";
    public static final String VERSION = "2";
    
    public static final String CLIENT = "com.brametec.allay.proxy.ClientProxy";
    public static final String SERVER = "com.brametec.allay.proxy.CommonProxy";
    
    /**
     * Both strings must name loadable classes, because Forge builds the proxy from them.
     */
    @SidedProxy(clientSide = CLIENT, serverSide = SERVER)
    public static CommonProxy proxy;
    
    @Mod.EventHandler
    public static void preInit(FMLPreInitializationEvent event) { }

}
