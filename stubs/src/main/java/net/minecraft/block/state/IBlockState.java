// Stand-in for Minecraft 1.12.2's IBlockState (stubs/: not Minecraft).
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState
{
    /** getBlock */
    Block func_177230_c();
}
