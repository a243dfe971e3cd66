/*
 * Points each item and metadata at an inventory model named after the item's registry name, so
 * minecraft:diamond with metadata 0 maps to minecraft:diamond#inventory.
 */
package com.brametec.allay.proxy;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

public class ClientProxy extends CommonProxy
{
	/**
	 * Registers the item's inventory model on the client.
	 */
	@Override
	public void registerModel(Item item, int metadata)
	{
		ModelLoader.setCustomModelResourceLocation(item, metadata, new ModelResourceLocation(item.getRegistryName(), "inventory"));
	}
}
