// Stand-in for Forge 1.12.2's ModelLoader (stubs/: not Forge): records the model of each item and metadata.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    /** The model recorded for each "item@metadata". */
    public static final Map<String, ModelResourceLocation> models = new HashMap<String, ModelResourceLocation>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
    {
        models.put(item + "@" + metadata, model);
    }
}
