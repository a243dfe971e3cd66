/*
 * AI task that sends the allay to a random point within 16 blocks on each axis at speed 1. It
 * stays idle while a valid note block has a qualifying item nearby. With a note block and an idle
 * move helper, it starts only if the main hand holds something and the allay is not tired. In
 * every other case it starts when the move target is under 1 block or over 60 blocks away.
 */
package com.brametec.allay.entity;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class AIRandomFly extends EntityAIBase 
{
	private final EntityAllay parentEntity;
    
	public AIRandomFly(EntityAllay allay)
	{
		this.parentEntity = allay;
	}
	
	@Override
	public boolean func_75250_a() 
	{
		EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();

		// The short-circuit means the item scan, with up to 40 entity queries, runs only when
		// isNoteBlockValid() holds.
		if(this.parentEntity.isNoteBlockValid() && isItemNear(this.parentEntity, 40, 40, 40)) { return false; }
		
		else if(!entitymovehelper.func_75640_a() && this.parentEntity.isNoteBlockValid())
		{
			if(!this.parentEntity.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b() && !this.parentEntity.isTiredOfLookingForItem())
			{
				return true;
			}
			return false;
		}
		else
		{
			double d0 = entitymovehelper.func_179917_d() - this.parentEntity.field_70165_t;
            double d1 = entitymovehelper.func_179919_e() - this.parentEntity.field_70163_u;
            double d2 = entitymovehelper.func_179918_f() - this.parentEntity.field_70161_v;
            double d3 = d0 * d0 + d1 * d1 + d2 * d2;
            return d3 < 1.0D || d3 > 3600.0D;
		}
	}
	
	@Override
	public boolean func_75253_b() 
	{
		return false;
	}
	
	@Override
	public void func_75249_e() 
	{
		Random random = this.parentEntity.func_70681_au();
		double d0 = this.parentEntity.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
		double d1 = this.parentEntity.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
		double d2 = this.parentEntity.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
		this.parentEntity.func_70605_aq().func_75642_a(d0, d1, d2, 1);
	}
	
	public Predicate<EntityItem> ALLOWED_ITEMS;
	
	public boolean isItemNear(EntityAllay allay, double posx, double posy, double posz)
	{
		// The filter keeps item entities whose stack passes func_77969_a against the main-hand
		// stack, where func_70089_S holds and func_174874_s does not. It is rebuilt on every call.
		ALLOWED_ITEMS = (EntityItem item) -> 
		{
			ItemStack itemstack = item.func_92059_d();
			return (itemstack.func_77969_a(allay.func_184582_a(EntityEquipmentSlot.MAINHAND)) && item.func_70089_S() && !item.func_174874_s());
		};
		
		int itemIndex = 0;
		// This unexpanded query becomes the result only when posx is 0 or less and the loop never
		// runs.
		List<EntityItem> list = allay.field_70170_p.<EntityItem>func_175647_a(EntityItem.class, allay.func_174813_aQ().func_72314_b(0, 0, 0), ALLOWED_ITEMS);
		
		search:
		for(int i = 1; i < posx + 1; ++i)
		{
			// Pass i grows the allay's box by i - 1 on every side, so with posx 40 the growth runs
			// from 0 to 39.
			list = allay.field_70170_p.<EntityItem>func_175647_a(EntityItem.class, allay.func_174813_aQ().func_72314_b(i - 1, i - 1, i - 1), ALLOWED_ITEMS);
			
			if(!list.isEmpty())
			{
				for(int j = 0; j < list.size(); ++j)
		
				{	
					EntityItem entityitem = list.get(j);
	
					double d0 = entityitem.func_174818_b(allay.savedNoteBlockPos);
					
					if(d0 >= 20)
					{
						itemIndex = j;
						break search;
					}
					else
					{
						// Removing at j and stepping j back keeps the scan on the entry that
						// shifted down: with values [5, 30], 5 is removed and 30 passes at index
						// 0.
						list.remove(j--);
					}
				}
			}
		}
		
		
		// A break leaves itemIndex on an entry of 20 or more, so the result is true. Without a
		// break, the last pass has removed every entry and the list is empty.
		if(!list.isEmpty())
		{	
			if(list.get(itemIndex).func_174818_b(this.parentEntity.savedNoteBlockPos) < 20)
			{
				return false;
			}
			return true;
		}
		else
		{
			return false;
		}
		
	}
}
