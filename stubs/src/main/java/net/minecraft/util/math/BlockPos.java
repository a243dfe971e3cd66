// Stand-in for Minecraft 1.12.2's BlockPos (stubs/: not Minecraft).
package net.minecraft.util.math;

public class BlockPos extends Vec3i
{
    public BlockPos(int x, int y, int z)
    {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z)
    {
        this((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
    }

    /** add */
    public BlockPos func_177982_a(int x, int y, int z)
    {
        // Always a new object; Minecraft returns this for zero offsets.
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }
}
