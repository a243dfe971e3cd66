/*
 * Renders the allay entity with ModelAllay, plus a held-item layer and the colour layer. Before
 * the superclass step it offsets and shrinks the entity, and it spins the entity during the first
 * 41 dancing ticks. It picks one of four body textures from the dye colour and the dancing tick.
 */
package com.brametec.allay.rendering;

import com.brametec.allay.entity.EntityAllay;
import com.brametec.allay.rendering.models.entities.HeldItemLayer;
import com.brametec.allay.rendering.models.entities.ModelAllay;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.ResourceLocation;

public class RenderAllay extends RenderLiving<EntityAllay> {
	
    public static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allay", "textures/entity/allay.png");
    public static final ResourceLocation HAPPY_ALLAY_TEXTURE = new ResourceLocation("allay", "textures/entity/allay_happy.png");
	public static final ResourceLocation ALLAY_BASE_TEXTURE = new ResourceLocation("allay", "textures/entity/allay_base.png");
	public static final ResourceLocation HAPPY_ALLAY_BASE_TEXTURE = new ResourceLocation("allay", "textures/entity/allay_happy_base.png");
	public RenderAllay(RenderManager manager) {
		super(manager, new ModelAllay(), 0.5F);
		
		// Layers are drawn in the order they are added, so the held item is drawn before the
		// colour passes.
		this.func_177094_a(new HeldItemLayer(this));
		this.func_177094_a(new AllayColorLayer(this));
	}
	   
   @Override
    protected void func_77041_b(EntityAllay entitylivingbaseIn, float partialTickTime) {
       // Shift up by 0.5, then scale every axis to 0.6, both before the superclass step runs.
       GlStateManager.func_179109_b(0.0F, 0.5F, 0.0F);
       GlStateManager.func_179152_a(0.6F, 0.6F, 0.6F);
        // Ticks 0 through 40 rotate by 18 degrees per tick about axis (0,1,0): tick 10 gives 180,
        // tick 40 gives 720, which is two full turns. Negative ticks and ticks of 41 or more get
        // no rotation.
        if(entitylivingbaseIn.getDancingTick()>=0&&entitylivingbaseIn.getDancingTick()<41) {
            GlStateManager.func_179114_b(18*entitylivingbaseIn.getDancingTick(), 0, 1, 0);
        }
       super.func_77041_b(entitylivingbaseIn, partialTickTime);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityAllay entity) {
		// Light blue selects the base textures, and any other colour selects the normal pair.
		// In both, a positive dancing tick picks the happy version.
		if(entity.getAllayColor()==EnumDyeColor.LIGHT_BLUE){
			if(entity.getDancingTick() > 0){
				return HAPPY_ALLAY_BASE_TEXTURE;
			} else
				return ALLAY_BASE_TEXTURE;
		} else
        if(entity.getDancingTick() > 0) {
            return HAPPY_ALLAY_TEXTURE;
        } else
        return ALLAY_TEXTURE;
    }

    @Override
    protected void func_77043_a(EntityAllay entityLiving,
            float limbSwing,
            float rotationYaw,
            float partialTicks) {
    	
            
            // Passes the arguments to the superclass unchanged.
            super.func_77043_a(entityLiving,
                    limbSwing,
                    rotationYaw,
                    partialTicks);
    	
    }
    
   

}
