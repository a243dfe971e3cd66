// Stand-in for Minecraft 1.12.2's Render (stubs/: not Minecraft).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * In this stub doRender is abstract, while the game's Render has a concrete doRender that draws
 * the entity's name.
 */
public abstract class Render<T extends Entity>
{
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager)
    {
        this.field_76990_c = renderManager;
    }

    /** getEntityTexture */
    protected abstract ResourceLocation func_110775_a(T entity);

    /** bindTexture */
    public void func_110776_a(ResourceLocation location)
    {
        field_76990_c.field_78724_e.func_110577_a(location);
    }

    /** doRender */
    public abstract void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks);
}
