// Stand-in for Minecraft 1.12.2's EntityLookHelper (stubs/: not Minecraft): turns the entity toward the point.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.MathHelper;

public class EntityLookHelper
{
    private final EntityLiving entity;
    private boolean looking;
    private double x;
    private double z;

    public EntityLookHelper(EntityLiving entity)
    {
        this.entity = entity;
    }

    /** setLookPosition */
    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch)
    {
        this.x = x;
        this.z = z;
        this.looking = true;
    }

    /** onUpdateLook */
    public void func_75649_a()
    {
        if (looking)
        {
            // Snaps the body yaw to the point at once, ignoring y and both turn limits; Minecraft
            // eases head yaw and pitch within those limits.
            entity.field_70177_z = (float)(MathHelper.func_181159_b(z - entity.field_70161_v, x - entity.field_70165_t) * 180.0D / Math.PI) - 90.0F;
            looking = false;
        }
    }
}
