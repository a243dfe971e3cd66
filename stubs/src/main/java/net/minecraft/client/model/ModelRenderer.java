// Stand-in for Minecraft 1.12.2's ModelRenderer (stubs/: not Minecraft, no OpenGL): only the GlStateManager log.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer
{
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    private float pointX;
    private float pointY;
    private float pointZ;
    private final List<ModelRenderer> children = new ArrayList<ModelRenderer>();

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
    {
    }

    /** setRotationPoint */
    public void func_78793_a(float x, float y, float z)
    {
        this.pointX = x;
        this.pointY = y;
        this.pointZ = z;
    }

    /** addBox: the boxes are not drawn here. */
    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
    {
        return this;
    }

    /** addChild */
    public void func_78792_a(ModelRenderer child)
    {
        children.add(child);
    }

    /** render */
    public void func_78785_a(float scale)
    {
        GlStateManager.func_179094_E();
        this.func_78794_c(scale);
        for (ModelRenderer child : children)
        {
            child.func_78785_a(scale);
        }
        GlStateManager.func_179121_F();
    }

    /** postRender */
    public void func_78794_c(float scale)
    {
        // Always logs one translate and three rotations, even at zero; Minecraft's postRender
        // skips zero angles and a zero rotation point.
        GlStateManager.func_179109_b(pointX * scale, pointY * scale, pointZ * scale);
        float degrees = 180.0F / (float)Math.PI;
        GlStateManager.func_179114_b(field_78808_h * degrees, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(field_78796_g * degrees, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(field_78795_f * degrees, 1.0F, 0.0F, 0.0F);
    }
}
