// Stand-in for Minecraft 1.12.2's client Minecraft (stubs/: not Minecraft): only the item renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.ItemRenderer;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    /** getMinecraft */
    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    /** getItemRenderer */
    public ItemRenderer func_175597_ag()
    {
        return itemRenderer;
    }
}
