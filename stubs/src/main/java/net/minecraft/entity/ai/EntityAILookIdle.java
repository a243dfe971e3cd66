// Stand-in for Minecraft 1.12.2's EntityAILookIdle (stubs/: not Minecraft): keeps its mutex bits, never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase
{
    public EntityAILookIdle(EntityLiving entity)
    {
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a()
    {
        return false;
    }
}
