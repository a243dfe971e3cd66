// Stand-in for Minecraft 1.12.2's DifficultyInstance (stubs/: not Minecraft).
package net.minecraft.world;

public class DifficultyInstance
{
    public final EnumDifficulty difficulty;

    public DifficultyInstance(EnumDifficulty difficulty)
    {
        this.difficulty = difficulty;
    }
}
