// Stand-in for Minecraft 1.12.2's IEntityLivingData (stubs/: not Minecraft).
package net.minecraft.entity;

public interface IEntityLivingData
{
}
