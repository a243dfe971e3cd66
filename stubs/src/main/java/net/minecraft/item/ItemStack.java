// Stand-in for Minecraft 1.12.2's ItemStack (stubs/: not Minecraft).
package net.minecraft.item;

import net.minecraft.init.Items;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);
    private final Item item;
    private final int metadata;
    private int count;

    public ItemStack(Item item, int count)
    {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int metadata)
    {
        this.item = item;
        this.count = count;
        this.metadata = metadata;
    }

    /** getItem: an empty stack holds air. */
    public Item func_77973_b()
    {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    /** getCount */
    public int func_190916_E()
    {
        return func_190926_b() ? 0 : count;
    }

    /** shrink */
    public void func_190918_g(int amount)
    {
        count -= amount;
    }

    /** grow */
    public void func_190917_f(int amount)
    {
        count += amount;
    }

    /** setCount */
    public void func_190920_e(int newCount)
    {
        count = newCount;
    }

    /** copy: the same item, count and metadata in a new stack. */
    public ItemStack func_77946_l()
    {
        return new ItemStack(item, count, metadata);
    }

    /** isEmpty */
    public boolean func_190926_b()
    {
        return item == Items.field_190931_a || count <= 0;
    }

    /** isItemEqual */
    public boolean func_77969_a(ItemStack other)
    {
        return !func_190926_b() && !other.func_190926_b() && item == other.item && metadata == other.metadata;
    }

    /** getMetadata */
    public int func_77960_j()
    {
        return metadata;
    }

    @Override
    public String toString()
    {
        // Prints the registry name and leaves out "@0"; Minecraft prints the unlocalized name and
        // always appends "@" with the metadata.
        return func_190916_E() + "x" + func_77973_b() + (metadata == 0 ? "" : "@" + metadata);
    }
}
