// Stand-in for Minecraft 1.12.2's EnumParticleTypes (stubs/: not Minecraft).
package net.minecraft.util;

public enum EnumParticleTypes
{
    NOTE
}
