// Stand-in for Minecraft 1.12.2's IAttributeInstance (stubs/: not Minecraft).
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
    /** getBaseValue */
    double func_111125_b();

    /** setBaseValue */
    void func_111128_a(double value);
}
