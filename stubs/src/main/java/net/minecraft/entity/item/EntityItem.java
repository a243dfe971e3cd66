// Stand-in for Minecraft 1.12.2's EntityItem (stubs/: not Minecraft): a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    private final ItemStack stack;
    private int pickupDelay;

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack)
    {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
        this.func_70107_b(x, y, z);
        this.stack = stack;
    }

    /** getItem */
    public ItemStack func_92059_d()
    {
        return stack;
    }

    /** setDefaultPickupDelay */
    public void func_174869_p()
    {
        this.pickupDelay = 10;
    }

    /** cannotPickup */
    public boolean func_174874_s()
    {
        return pickupDelay > 0;
    }

    @Override
    public void func_70071_h_()
    {
        // Only the pickup delay counts down here; Minecraft's item also falls, merges and
        // despawns.
        super.func_70071_h_();
        if (pickupDelay > 0)
        {
            --pickupDelay;
        }
    }
}
