// Stand-in for Forge 1.12.2's EntityEntryBuilder (stubs/: not Forge).
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityEntryBuilder
{
    Class<? extends Entity> entityClass;
    ResourceLocation registryName;
    int id;
    String name;
    int primaryEggColor;
    int secondaryEggColor;
    int trackingRange;
    int updateFrequency;
    boolean sendsVelocityUpdates;

    public static EntityEntryBuilder create()
    {
        return new EntityEntryBuilder();
    }

    public EntityEntryBuilder entity(Class<? extends Entity> entityClass)
    {
        this.entityClass = entityClass;
        return this;
    }

    public EntityEntryBuilder id(ResourceLocation registryName, int id)
    {
        this.registryName = registryName;
        this.id = id;
        return this;
    }

    public EntityEntryBuilder name(String name)
    {
        this.name = name;
        return this;
    }

    public EntityEntryBuilder egg(int primary, int secondary)
    {
        this.primaryEggColor = primary;
        this.secondaryEggColor = secondary;
        return this;
    }

    public EntityEntryBuilder tracker(int range, int updateFrequency, boolean sendsVelocityUpdates)
    {
        this.trackingRange = range;
        this.updateFrequency = updateFrequency;
        this.sendsVelocityUpdates = sendsVelocityUpdates;
        return this;
    }

    @SuppressWarnings("unchecked")
    public EntityEntryBuilder spawn(EnumCreatureType type, int weight, int min, int max, Iterable<Biome> biomes)
    {
        for (Biome biome : biomes)
        {
            biome.getSpawnableList(type).add(new Biome.SpawnListEntry((Class<? extends EntityLiving>)entityClass, weight, min, max));
        }
        return this;
    }

    public EntityEntry build()
    {
        return new EntityEntry(this);
    }
}
