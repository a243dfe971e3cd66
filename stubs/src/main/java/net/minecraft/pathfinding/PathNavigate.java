// Stand-in for Minecraft 1.12.2's PathNavigate (stubs/: not Minecraft): nothing makes paths here.
package net.minecraft.pathfinding;

public class PathNavigate
{
    /** noPath */
    public boolean func_75500_f()
    {
        return true;
    }
}
