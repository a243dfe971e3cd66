// Stand-in for Minecraft 1.12.2's EnumHandSide (stubs/: not Minecraft).
package net.minecraft.util;

public enum EnumHandSide
{
    LEFT, RIGHT
}
