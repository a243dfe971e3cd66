// Stand-in for Minecraft 1.12.2's ItemRenderer (stubs/: not Minecraft): records what it is asked to draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ItemRenderer
{
    public final List<ItemStack> drawn = new ArrayList<ItemStack>();

    /** renderItemSide */
    public void func_187462_a(EntityLivingBase entity, ItemStack stack, ItemCameraTransforms.TransformType transform, boolean leftHanded)
    {
        drawn.add(stack);
    }
}
