// Stand-in for Minecraft 1.12.2's BlockNote (stubs/: not Minecraft).
package net.minecraft.block;

public class BlockNote extends Block
{
}
