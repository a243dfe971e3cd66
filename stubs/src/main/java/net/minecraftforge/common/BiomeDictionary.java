// Stand-in for Forge 1.12.2's BiomeDictionary (stubs/: not Forge): a few biomes by type.
package net.minecraftforge.common;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary
{
    private static final Biome FOREST = new Biome("forest");
    private static final Biome BIRCH_FOREST = new Biome("birch_forest");
    private static final Biome PLAINS = new Biome("plains");

    public static Set<Biome> getBiomes(Type type)
    {
        return type == Type.FOREST ? ImmutableSet.of(FOREST, BIRCH_FOREST) : ImmutableSet.of(PLAINS);
    }

    public static enum Type
    {
        FOREST, PLAINS
    }
}
