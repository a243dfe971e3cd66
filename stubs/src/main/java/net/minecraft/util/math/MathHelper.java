// Stand-in for Minecraft 1.12.2's MathHelper (stubs/: not Minecraft).
package net.minecraft.util.math;

public class MathHelper
{
    /** cos */
    public static float func_76134_b(float value)
    {
        // Exact cosine; Minecraft reads a sine table, so results differ slightly.
        return (float)Math.cos(value);
    }

    /** sqrt */
    public static float func_76133_a(double value)
    {
        return (float)Math.sqrt(value);
    }

    /** atan2 */
    public static double func_181159_b(double y, double x)
    {
        return Math.atan2(y, x);
    }

    /** clampedLerp */
    public static double func_151238_b(double lower, double upper, double slide)
    {
        return slide < 0.0D ? lower : slide > 1.0D ? upper : lower + (upper - lower) * slide;
    }
}
