// Stand-in for Minecraft 1.12.2's Items (stubs/: not Minecraft).
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_190931_a = new Item().setRegistryName("air");
    /**
     * A plain Item here, while Minecraft's dye is an ItemDye with sixteen subtypes.
     */
    public static final Item field_151100_aR = new Item().setRegistryName("dye");
    public static final Item field_151114_aO = new Item().setRegistryName("glowstone_dust");
    public static final Item field_151045_i = new Item().setRegistryName("diamond");
    public static final Item field_151055_y = new Item().setRegistryName("stick");
}
