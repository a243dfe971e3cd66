// Stand-in for Minecraft 1.12.2's Biome (stubs/: not Minecraft): a name and its spawn lists.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;

public class Biome
{
    public final String name;
    private final Map<EnumCreatureType, List<SpawnListEntry>> spawns = new EnumMap<EnumCreatureType, List<SpawnListEntry>>(EnumCreatureType.class);

    public Biome(String name)
    {
        this.name = name;
        for (EnumCreatureType type : EnumCreatureType.values())
        {
            // Lists start empty; Minecraft's biomes start with default mobs.
            spawns.put(type, new ArrayList<SpawnListEntry>());
        }
    }

    public List<SpawnListEntry> getSpawnableList(EnumCreatureType type)
    {
        return spawns.get(type);
    }

    public static class SpawnListEntry
    {
        public final Class<? extends EntityLiving> entityClass;
        public final int itemWeight;
        public final int minGroupCount;
        public final int maxGroupCount;

        public SpawnListEntry(Class<? extends EntityLiving> entityClass, int weight, int min, int max)
        {
            this.entityClass = entityClass;
            this.itemWeight = weight;
            this.minGroupCount = min;
            this.maxGroupCount = max;
        }
    }
}
