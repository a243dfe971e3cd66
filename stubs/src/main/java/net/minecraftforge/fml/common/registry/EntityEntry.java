// Stand-in for Forge 1.12.2's EntityEntry (stubs/: not Forge): what EntityEntryBuilder built.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityEntry
{
    public final Class<? extends Entity> entityClass;
    public final ResourceLocation registryName;
    public final int id;
    public final String name;
    public final int primaryEggColor;
    public final int secondaryEggColor;
    public final int trackingRange;
    public final int updateFrequency;
    public final boolean sendsVelocityUpdates;

    EntityEntry(EntityEntryBuilder builder)
    {
        this.entityClass = builder.entityClass;
        this.registryName = builder.registryName;
        this.id = builder.id;
        this.name = builder.name;
        this.primaryEggColor = builder.primaryEggColor;
        this.secondaryEggColor = builder.secondaryEggColor;
        this.trackingRange = builder.trackingRange;
        this.updateFrequency = builder.updateFrequency;
        this.sendsVelocityUpdates = builder.sendsVelocityUpdates;
    }

    public Entity newInstance(World world)
    {
        try
        {
            return entityClass.getConstructor(World.class).newInstance(world);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
