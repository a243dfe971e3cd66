// Stand-in for Forge 1.12.2's EntityEntryBuilder (stubs/: not Forge).
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityEntryBuilder
{
    private final EntityEntry entry = new EntityEntry();

    public static EntityEntryBuilder create()
    {
        return new EntityEntryBuilder();
    }

    public EntityEntryBuilder entity(Class<? extends Entity> entityClass)
    {
        entry.entityClass = entityClass;
        return this;
    }

    public EntityEntryBuilder id(ResourceLocation registryName, int id)
    {
        entry.registryName = registryName;
        entry.id = id;
        return this;
    }

    public EntityEntryBuilder name(String name)
    {
        entry.name = name;
        return this;
    }

    public EntityEntryBuilder egg(int primary, int secondary)
    {
        entry.primaryEggColor = primary;
        entry.secondaryEggColor = secondary;
        return this;
    }

    public EntityEntryBuilder tracker(int range, int updateFrequency, boolean sendsVelocityUpdates)
    {
        entry.trackingRange = range;
        entry.updateFrequency = updateFrequency;
        entry.sendsVelocityUpdates = sendsVelocityUpdates;
        return this;
    }

    @SuppressWarnings("unchecked")
    public EntityEntryBuilder spawn(EnumCreatureType type, int weight, int min, int max, Iterable<Biome> biomes)
    {
        for (Biome biome : biomes)
        {
            // Adds to each biome at once, using the class set so far; Forge stores the spawns and
            // adds them when the entry is registered.
            biome.getSpawnableList(type).add(new Biome.SpawnListEntry((Class<? extends EntityLiving>)entry.entityClass, weight, min, max));
        }
        return this;
    }

    public EntityEntry build()
    {
        return entry;
    }
}
