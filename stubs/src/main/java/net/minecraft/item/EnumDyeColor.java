// Stand-in for Minecraft 1.12.2's EnumDyeColor (stubs/: not Minecraft): metadata order and colour values.
package net.minecraft.item;

/**
 * Only the metadata order and colour components are kept; the game's enum also carries names, dye
 * damage, map and chat colours.
 */
public enum EnumDyeColor
{
    WHITE(0xF9FFFE), ORANGE(0xF9801D), MAGENTA(0xC74EBD), LIGHT_BLUE(0x3AB3DA),
    YELLOW(0xFED83D), LIME(0x80C71F), PINK(0xF38BAA), GRAY(0x474F52),
    SILVER(0x9D9D97), CYAN(0x169C9C), PURPLE(0x8932B8), BLUE(0x3C44AA),
    BROWN(0x835432), GREEN(0x5E7C16), RED(0xB02E26), BLACK(0x1D1D21);

    private final float[] components;

    EnumDyeColor(int rgb)
    {
        this.components = new float[] {(rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F};
    }

    /** getMetadata */
    public int func_176765_a()
    {
        return ordinal();
    }

    /** getColorComponentValues */
    public float[] func_193349_f()
    {
        return components;
    }

    /** byMetadata */
    public static EnumDyeColor func_176764_b(int meta)
    {
        return meta < 0 || meta >= 16 ? WHITE : values()[meta];
    }

    /** byDyeDamage */
    public static EnumDyeColor func_176766_a(int damage)
    {
        return damage < 0 || damage >= 16 ? BLACK : values()[15 - damage];
    }
}
