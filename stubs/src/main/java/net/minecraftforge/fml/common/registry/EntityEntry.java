// Stand-in for Forge 1.12.2's EntityEntry (stubs/: not Forge): what EntityEntryBuilder built.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityEntry
{
    public Class<? extends Entity> entityClass;
    public ResourceLocation registryName;
    public int id;
    public String name;
    public int primaryEggColor;
    public int secondaryEggColor;
    public int trackingRange;
    public int updateFrequency;
    public boolean sendsVelocityUpdates;

    public Entity newInstance(World world)
    {
        try
        {
            // Needs a public constructor taking only World, found by reflection; Forge's entry
            // calls a stored factory.
            return entityClass.getConstructor(World.class).newInstance(world);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
