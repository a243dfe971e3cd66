/*
 * Holds a model-registration hook that does nothing for any item or metadata.
 */
package com.brametec.allay.proxy;

import net.minecraft.item.Item;

public class CommonProxy {

	public void registerModel(Item item, int metadata) {

	}

}
