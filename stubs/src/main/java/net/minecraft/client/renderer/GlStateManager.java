// Stand-in for Minecraft 1.12.2's GlStateManager (stubs/: not Minecraft, no OpenGL): the colour and a log of calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager
{
    public static final float[] color = {1.0F, 1.0F, 1.0F};
    public static final List<String> log = new ArrayList<String>();

    /** translate */
    public static void func_179109_b(float x, float y, float z)
    {
        log.add("translate " + x + " " + y + " " + z);
    }

    /** scale */
    public static void func_179152_a(float x, float y, float z)
    {
        log.add("scale " + x + " " + y + " " + z);
    }

    /** rotate */
    public static void func_179114_b(float angle, float x, float y, float z)
    {
        log.add("rotate " + angle + " " + x + " " + y + " " + z);
    }

    /** color */
    public static void func_179124_c(float r, float g, float b)
    {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        log.add("color " + r + " " + g + " " + b);
    }

    /** pushMatrix */
    public static void func_179094_E()
    {
        log.add("push");
    }

    /** popMatrix */
    public static void func_179121_F()
    {
        log.add("pop");
    }
}
