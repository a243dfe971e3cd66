// Stand-in for Minecraft 1.12.2's Item with Forge's registry name (stubs/: not Minecraft).
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Item
{
    private ResourceLocation registryName;

    public Item setRegistryName(String name)
    {
        this.registryName = new ResourceLocation(name);
        return this;
    }

    public ResourceLocation getRegistryName()
    {
        return registryName;
    }

    /** getItemStackLimit */
    public int func_77639_j()
    {
        // Fixed at 64 for every item here, whereas Minecraft's limit varies by item.
        return 64;
    }

    public int getMetadata(ItemStack stack)
    {
        return stack.func_77960_j();
    }

    @Override
    public String toString()
    {
        return String.valueOf(registryName);
    }
}
