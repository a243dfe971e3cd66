/*
 * Builds the allay's box model and re-poses it from ageInTicks on every animation call. body2 is a
 * child of body, so the render method draws the other six parts directly and body2 is drawn along
 * with body. The wing, body and arm angles are overwritten on each call. The arms switch to a
 * fixed pose when func_190926_b returns false for the main-hand stack.
 */
package com.brametec.allay.rendering.models.entities;

import com.brametec.allay.entity.EntityAllay;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.MathHelper;

public class ModelAllay extends ModelBase {
	public ModelRenderer leftWing;
	public ModelRenderer rightArm;
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer leftArm;
	public ModelRenderer rightWing;
	public ModelRenderer body2;

	public ModelAllay() {
		this.field_78090_t = 64;
		this.field_78089_u = 64;
		this.head = new ModelRenderer(this, 0, 9);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78789_a(-5.5F, -11.0F, -5.5F, 11, 11, 11);
		this.body = new ModelRenderer(this, 40, 0);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78789_a(-3.0F, 0.0F, -2.0F, 6, 7, 4);
		// These rest angles for body and body2 equal the centres that the animation swings around.
		this.setRotateAngle(body, 0.35185838220275865F, 0.0F, 0.0F);
		this.body2 = new ModelRenderer(this, 33, 11);
		this.body2.func_78793_a(0.0F, 7.0F, -2.0F);
		this.body2.func_78789_a(-2.99F, 0.0F, 0.0F, 6, 4, 4);
		this.setRotateAngle(body2, 0.3155555414247012F, 0.0F, 0.0F);
		this.rightArm = new ModelRenderer(this, 32, 0);
		this.rightArm.func_78793_a(-4.0F, 2.0F, 0.0F);
		this.rightArm.func_78789_a(-1.0F, -1.5F, -1.0F, 2, 7, 2);
		this.setRotateAngle(rightArm, -0.312763F, 0.0F, 0.21729349303203155F);
		this.leftArm = new ModelRenderer(this, 0, 8);
		this.leftArm.func_78793_a(4.0F, 2.0F, 0.0F);
		this.leftArm.func_78789_a(-1.0F, -1.5F, -1.0F, 2, 7, 2);
		this.setRotateAngle(leftArm, -0.312763F, 0.0F, -0.21729349303203155F);
		this.rightWing = new ModelRenderer(this, 0, 31);
		this.rightWing.func_78793_a(4.0F, 2.0F, 0.0F);
		// This box spans x from -15 to 0, while the left wing's spans 0 to 15, so the two wings
		// extend to opposite sides of their pivots.
		this.rightWing.func_78789_a(-15.0F, 0.0F, 0.0F, 15, 7, 1);
		this.setRotateAngle(rightWing, 0.4712389167638204F, 0.198269446759159F, 0.15847588517029743F);
		this.leftWing = new ModelRenderer(this, 0, 0);
		this.leftWing.func_78793_a(0.0F, 1.0F, 2.0F);
		this.leftWing.func_78789_a(0.0F, 0.0F, 0.0F, 15, 7, 1);
		this.setRotateAngle(leftWing, 0.4712389167638204F, -0.198269446759159F, -0.15847588517029743F);
		// As a child, body2 has its pivot placed relative to body and takes body's rotation, which
		// is why the render method never draws body2 itself.
		this.body.func_78792_a(this.body2);		
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.leftArm.func_78785_a(scale);
		this.rightArm.func_78785_a(scale);
		this.body.func_78785_a(scale);
		this.head.func_78785_a(scale);
		this.leftWing.func_78785_a(scale); 
		this.rightWing.func_78785_a(scale);
		
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entityIn) {
		
		
		
		
		// 45.836624 times π/180 is 0.8, so the argument grows by 0.8 per tick. The result is
		// scaled by π×0.05, about 0.157, around 0.4712: a result of 1 gives 0.628 and -1 gives
		// 0.314.
		this.rightWing.field_78796_g = 0.47123894F + MathHelper.func_76134_b(ageInTicks * 45.836624F * ((float) Math.PI / 180F)) * (float) Math.PI * 0.05F;
		this.leftWing.field_78796_g = -rightWing.field_78796_g;

		// These x and z angles replace the constructor's values on every call.
		leftWing.field_78808_h = -0.47123894F;
		leftWing.field_78795_f = 0.47123894F;
		rightWing.field_78795_f = 0.47123894F;
		rightWing.field_78808_h = 0.47123894F;


		float baseAngle = 16f;

		// 7.448451 degrees is 0.13 radians, so a grows by 0.13 per tick, offset by 16 ticks: at
		// ageInTicks 0, a is 2.08.
		float a = (baseAngle + ageInTicks) * 7.448451F
                * ((float) Math.PI / 180F);

		//Body
        this.body.field_78795_f = 0.35185838F + -(MathHelper.func_76134_b(a  * 2.0F) * 2.0F) * ((float) Math.PI/180f);
        // body2 swings with a scale of 5 degrees against body's 2, and as body's child its swing
        // adds to body's.
        this.body2.field_78795_f = 0.3155555F - (MathHelper.func_76134_b(a  * 2.0F) * 5) * ((float) Math.PI/180f);
		
		{ 
			// The cast requires the entity to be an EntityAllay, and any other entity throws
			// ClassCastException.
			ItemStack itemstack = ((EntityAllay) entityIn)
					.func_184582_a(EntityEquipmentSlot.MAINHAND);

			if (!itemstack.func_190926_b()) {
				// Held pose: x sits 0.2 below the constructor's -0.312763, yaw is cleared, and z
				// is ±0.3172935.
				this.rightArm.field_78795_f = -0.512763F;
				this.leftArm.field_78795_f = -0.512763F;
				this.rightArm.field_78796_g = 0;
				this.leftArm.field_78796_g = 0;
				this.rightArm.field_78808_h = -0.3172935F;
				this.leftArm.field_78808_h = 0.3172935F;
			} else {
				
				//Arms
				
				this.rightArm.field_78795_f = -(MathHelper.func_76134_b(a * 1.0F) * 5) * ((float) Math.PI / 180F) * 2;
				// Each left-arm angle is the negation of the right arm's: x, y and z scale at 10,
				// 5 and 1 degrees per unit of func_76134_b's result, which uses a rather than the
				// body's 2a.
				this.leftArm.field_78795_f=  (MathHelper.func_76134_b(a * 1.0F) * 5) * ((float) Math.PI / 180F) * 2;
				 
				
				this.rightArm.field_78796_g = -(MathHelper.func_76134_b(a * 1.0F) * 5) * ((float) Math.PI / 180F) ;
				this.rightArm.field_78808_h = -(MathHelper.func_76134_b(a * 1.0F) * 1.0F)       * ((float) Math.PI / 180F);
			
				this.leftArm.field_78796_g = (MathHelper.func_76134_b(a * 1.0F) * 5)       * ((float) Math.PI / 180F);
				this.leftArm.field_78808_h = (MathHelper.func_76134_b(a * 1.0F) * 1.0F)       * ((float) Math.PI / 180F);
			 
			}
		} 
		
		
	}
	public void postRenderArm(float scale, EnumHandSide side)
    {
        this.getArmForSide(side).func_78794_c(scale);
    }

    protected ModelRenderer getArmForSide(EnumHandSide side)
    {
        // Returns rightArm for either side, so postRenderArm applies the same transform for both
        // hands.
        return this.rightArm;
    }
}
