// Stand-in for Minecraft 1.12.2's Block (stubs/: not Minecraft).
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block
{
    private final IBlockState defaultState = () -> this;

    /** getDefaultState */
    public IBlockState func_176223_P()
    {
        return defaultState;
    }
}
