/*
 * Draws extra passes of the allay model over its base render, skipping entities for which
 * func_82150_aj returns true. It binds textures and draws through the owning RenderAllay's model.
 * The entity's dancing tick chooses between the happy and plain body and eye textures.
 */
package com.brametec.allay.rendering;

import com.brametec.allay.entity.EntityAllay;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the model twice: a body pass in the allay's colour, then an eye pass with colour reset.
 */
public class AllayColorLayer implements LayerRenderer<EntityAllay>
{
	private static final ResourceLocation ALLAY_COLOR_LOCATION = new ResourceLocation("allay","textures/entity/allay.png");
	private static final ResourceLocation ALLAY_COLOR_DANCING_LOCATION = new ResourceLocation("allay","textures/entity/allay_happy.png");
	private static final ResourceLocation ALLAY_EYE_LOCATION = new ResourceLocation("allay","textures/entity/allay_eye.png");
	private static final ResourceLocation ALLAY_EYE_DANCING_LOCATION = new ResourceLocation("allay","textures/entity/allay_happy_eye.png");
	private static final ResourceLocation ALLAY_COLOR = new ResourceLocation("allay", "textures/entity/allay.png");
    /**
     * The owning renderer: textures are bound through it and its func_177087_b model is drawn, so
     * this layer reuses the same ModelAllay instance that RenderAllay was built with.
     */
    private final RenderAllay allayRenderer;

    public AllayColorLayer(RenderAllay allayRendererIn)
    {
        this.allayRenderer = allayRendererIn;
    }

    @Override
    public void func_177141_a(EntityAllay entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
		if (!entitylivingbaseIn.func_82150_aj())
		{
			// A positive dancing tick picks the happy textures, and zero or negative picks the
			// plain ones, whereas RenderAllay's spin also covers tick 0.
			if(entitylivingbaseIn.getDancingTick()>0) {
				this.allayRenderer.func_110776_a(ALLAY_COLOR_DANCING_LOCATION);
				// Only the first three entries of the dye's float array are read, and they become
				// the body tint.
				float[] afloat = entitylivingbaseIn.getAllayColor().func_193349_f();
				GlStateManager.func_179124_c(afloat[0], afloat[1], afloat[2]);
				this.allayRenderer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

				this.allayRenderer.func_110776_a(ALLAY_EYE_DANCING_LOCATION);

				// Reset to 1.0 so the allay colour set above does not carry onto the eye texture.
				GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
				this.allayRenderer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}else {
				this.allayRenderer.func_110776_a(ALLAY_COLOR_LOCATION);
				float[] afloat = entitylivingbaseIn.getAllayColor().func_193349_f();
				GlStateManager.func_179124_c(afloat[0], afloat[1], afloat[2]);
				this.allayRenderer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

				this.allayRenderer.func_110776_a(ALLAY_EYE_LOCATION);
				// This is the same reset as in the dancing branch, so the dye tint stays off the
				// eye pass here too.
				GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
				this.allayRenderer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}

		}
	}

    @Override
    public boolean func_177142_b()
    {
        return true;
    }
}
