package com.brametec.allay.entity;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class AIItemSearch extends EntityAIBase
{
	private final EntityAllay parentEntity;
	
	public AIItemSearch(EntityAllay allay)
	{
		this.parentEntity = allay;
	}
	
	@Override
	public boolean func_75250_a() 
	{
		EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();
		
		// Runs only with a valid note block and while the entity is not tired. isItemNear repeats
		// its box search on every call.
		if(this.parentEntity.isNoteBlockValid() && !this.parentEntity.isTiredOfLookingForItem())
		{
			// The main hand must hold something, because the item filter matches ground items
			// against that stack.
			if(isItemNear(this.parentEntity, 40, 40, 40) && !this.parentEntity.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b())
			{
				return true;
			}
			
			else if(entitymovehelper.func_75640_a())
			{
				double d0 = entitymovehelper.func_179917_d() - this.parentEntity.field_70165_t;
                double d1 = entitymovehelper.func_179919_e() - this.parentEntity.field_70163_u;
                double d2 = entitymovehelper.func_179918_f() - this.parentEntity.field_70161_v;
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;
				// d3 is a squared distance, so the thresholds mean closer than 1 block or farther
				// than 60 blocks (60 * 60 = 3600).
				return d3 < 1.0D || d3 > 3600.0D;
			}
			else
			{
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean func_75253_b() 
	{
		return false;
	}
	
	@Override
	public void func_75249_e() 
	{
		// Runs only when field_72995_K is false. Picking up the item and removing it from the
		// world happen only on this path.
		if(!this.parentEntity.field_70170_p.field_72995_K)
		{
			// This overwrites the shared ALLOWED_ITEMS field. The lambda reads the main hand when
			// it is tested, not when it is built.
			ALLOWED_ITEMS = (EntityItem item) -> 
			{
				ItemStack itemstack = item.func_92059_d();
				return (itemstack.func_77969_a(this.parentEntity.func_184582_a(EntityEquipmentSlot.MAINHAND)) && item.func_70089_S() && !item.func_174874_s());
			};
			
			int itemIndex = 0;
			List<EntityItem> list = this.parentEntity.field_70170_p.<EntityItem>func_175647_a(EntityItem.class, this.parentEntity.func_174813_aQ().func_72314_b(0, 0, 0), ALLOWED_ITEMS);
	
			// Widen the search box until a matching item away from the note block turns up
			search:
			for(int i = 1; i < 40; ++i)
			{
				// The box grows by i - 1 on each side, from 0 up to 38. The first pass repeats the
				// query made just above.
				list = this.parentEntity.field_70170_p.<EntityItem>func_175647_a(EntityItem.class, this.parentEntity.func_174813_aQ().func_72314_b(i - 1, i - 1, i - 1), ALLOWED_ITEMS);
				
				if(!list.isEmpty())
				{
					for(int j = 0; j < list.size(); ++j)
			
					{	
						EntityItem entityitem = list.get(j);
	
						double d0 = entityitem.func_174818_b(this.parentEntity.savedNoteBlockPos);
						
						// Takes the first item whose value against savedNoteBlockPos is at least
						// 25. Items closer to the note block are skipped.
						if(d0 >= 25)
						{
							itemIndex = j;
							break search;
						}
					}
				}
			}
			
			// If no item qualified, list holds the result of the largest box and itemIndex stays 0.
			// The check below then decides whether that first item is used.
			if(!list.isEmpty())
			{	
				if(list.get(itemIndex).func_174818_b(this.parentEntity.savedNoteBlockPos) >= 20)
				{
					// An item within reach is picked up. Otherwise the entity is sent toward the
					// item's position at speed 2.
					if(list.get(itemIndex).func_70068_e(this.parentEntity) < 10 && list.get(itemIndex).func_174818_b(this.parentEntity.savedNoteBlockPos) > 20)
					{
						// The new stack is a copy of the ground item, variant included. When the off
						// hand already holds something, its count is added, so 5 on the ground plus
						// 10 held gives 15.
						ItemStack newItem = list.get(itemIndex).func_92059_d().func_77946_l();
						
						if(!this.parentEntity.func_184592_cb().func_190926_b())
						{
							newItem.func_190917_f(this.parentEntity.func_184592_cb().func_190916_E());
						}
						
						// This compares the off-hand count from before this pickup is added.
						// Reaching the type's func_77639_j value sets the tick counter to 2401.
						if(this.parentEntity.func_184592_cb().func_190916_E() >= (list.get(itemIndex).func_92059_d().func_77973_b().func_77639_j())) 
						{
							this.parentEntity.ticksWithoutItemSinceExitingNoteBlock = 2401;
						}
						
						this.parentEntity.func_184201_a(EntityEquipmentSlot.OFFHAND, newItem);
						list.get(itemIndex).func_70106_y();
					}
					else
					{
						this.parentEntity.func_70605_aq().func_75642_a(list.get(itemIndex).field_70165_t, list.get(itemIndex).field_70163_u, list.get(itemIndex).field_70161_v, 2);
					}
				}
			}
		}
	}
	
	public void randomWandering()
	{
		Random random = this.parentEntity.func_70681_au();
		// (nextFloat() * 2 - 1) * 16 gives an offset in [-16, 16) blocks on each axis.
		double d0 = this.parentEntity.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
		double d1 = this.parentEntity.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
		double d2 = this.parentEntity.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
		this.parentEntity.func_70605_aq().func_75642_a(d0, d1, d2, 0.8);
	}
	
	public Predicate<EntityItem> ALLOWED_ITEMS;
	
	public boolean isItemNear(EntityAllay allay, double posx, double posy, double posz)
	{
		ALLOWED_ITEMS = (EntityItem item) -> 
		{
			ItemStack itemstack = item.func_92059_d();		
			return (itemstack.func_77969_a(allay.func_184582_a(EntityEquipmentSlot.MAINHAND)) && item.func_70089_S() && !item.func_174874_s());
		};
		
		int itemIndex = 0;
		List<EntityItem> list = allay.field_70170_p.<EntityItem>func_175647_a(EntityItem.class, allay.func_174813_aQ().func_72314_b(0, 0, 0), ALLOWED_ITEMS);
		
		search:
		for(int i = 1; i < posx + 1; ++i)
		{
			list = allay.field_70170_p.<EntityItem>func_175647_a(EntityItem.class, allay.func_174813_aQ().func_72314_b(i - 1, i - 1, i - 1), ALLOWED_ITEMS);
			
			if(!list.isEmpty())
			{
				for(int j = 0; j < list.size(); ++j)
		
				{	
					EntityItem entityitem = list.get(j);
	
					double d0 = entityitem.func_174818_b(allay.savedNoteBlockPos);
					
					// Items below 20 are taken out of the list, and the loop goes on with the item
					// that moved into their place.
					if(d0 >= 20)
					{
						itemIndex = j;
						break search;
					}
					else
					{
						list.remove(j--);
					}
				}
			}
		}
		
		if(!list.isEmpty())
		{	
			// After a break, itemIndex points at the item that passed, so this check succeeds.
			// Without a break, itemIndex is 0 and the first remaining entry is tested.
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
