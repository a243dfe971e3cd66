// Stand-in for Minecraft 1.12.2's RenderLivingBase (stubs/: not Minecraft, no OpenGL).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
    protected ModelBase field_77045_g;
    protected final List<LayerRenderer<T>> field_177097_h = new ArrayList<LayerRenderer<T>>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize)
    {
        super(renderManager);
        this.field_77045_g = model;
    }

    /** addLayer */
    protected boolean func_177094_a(LayerRenderer<T> layer)
    {
        return field_177097_h.add(layer);
    }

    /** getMainModel */
    public ModelBase func_177087_b()
    {
        return field_77045_g;
    }

    /** preRenderCallback */
    protected void func_77041_b(T entity, float partialTicks)
    {
    }

    /** applyRotations */
    protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks)
    {
        GlStateManager.func_179114_b(180.0F - rotationYaw, 0.0F, 1.0F, 0.0F);
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        float age = entity.field_70173_aa + partialTicks;
        float scale = 0.0625F;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        this.func_77043_a(entity, age, entity.field_70761_aq, partialTicks);
        this.func_77041_b(entity, partialTicks);
        // Limb swing, head yaw and pitch are always 0 here; unlike Minecraft's doRender, no flip
        // by scale (-1, -1, 1) and no drop of 1.501 is applied.
        this.field_77045_g.func_78087_a(0.0F, 0.0F, age, 0.0F, 0.0F, scale, entity);
        this.func_110776_a(this.func_110775_a(entity));
        this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, age, 0.0F, 0.0F, scale);
        for (LayerRenderer<T> layer : field_177097_h)
        {
            layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, age, 0.0F, 0.0F, scale);
        }
        GlStateManager.func_179121_F();
    }
}
