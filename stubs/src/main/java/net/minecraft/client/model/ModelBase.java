// Stand-in for Minecraft 1.12.2's ModelBase (stubs/: not Minecraft).
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/**
 * Unlike the game's ModelBase, this one has no box list, swing progress or child flag.
 */
public abstract class ModelBase
{
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    /** render */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    }

    /** setRotationAngles */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
    }
}
