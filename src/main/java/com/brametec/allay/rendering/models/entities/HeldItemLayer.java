/*
 * Renders the allay's main-hand stack after the body. Inside one push/pop pair, the main model
 * moves the matrix to the arm for the entity's hand side. The layer then tilts and shifts to the
 * hand, and the client item renderer draws the stack with the left or right third-person
 * transform.
 */
package com.brametec.allay.rendering.models.entities;

import com.brametec.allay.entity.EntityAllay;
import com.brametec.allay.rendering.RenderAllay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;

/**
 * Draws the main-hand item at the arm that ModelAllay.postRenderArm places it on.
 */
public class HeldItemLayer implements LayerRenderer<EntityAllay>
{
	/**
	 * Its main model is cast to ModelAllay on every draw, so the renderer must be built with one.
	 */
	private final RenderAllay allayRenderer;

	public HeldItemLayer(RenderAllay allayRendererIn)
	{
		this.allayRenderer = allayRendererIn;
	}

	@Override
	public void func_177141_a(EntityAllay entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		ItemStack itemstack = entitylivingbaseIn.func_184614_ca();

		// An empty stack skips the push and pop as well as the draw.
		if (!itemstack.func_190926_b())
		{
			EnumHandSide side = entitylivingbaseIn.func_184591_cq();
			GlStateManager.func_179094_E();
			((ModelAllay)this.allayRenderer.func_177087_b()).postRenderArm(scale, side);
			// From the arm's pivot down to the hand, the item facing forward.
			GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
			GlStateManager.func_179109_b(0.0F, 0.125F, -0.3125F);
			Minecraft.func_71410_x().func_175597_ag().func_187462_a(entitylivingbaseIn, itemstack, side == EnumHandSide.LEFT ? ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND : ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, side == EnumHandSide.LEFT);
			GlStateManager.func_179121_F();
		}
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}
