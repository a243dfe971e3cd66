// Stand-in for Minecraft 1.12.2's Blocks (stubs/: not Minecraft).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNote;

public class Blocks
{
    public static final Block field_150350_a = new Block();
    public static final Block field_150323_B = new BlockNote();
}
