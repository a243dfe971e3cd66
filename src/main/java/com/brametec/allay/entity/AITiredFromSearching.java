/*
 * AI task for a tired allay that issues a move toward savedNoteBlockPos at speed 1. When
 * func_70092_e to the block is under 20, it resets the tick counter. If field_72995_K is false, it
 * also drops the off-hand stack and clears that slot.
 */
package com.brametec.allay.entity;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class AITiredFromSearching extends EntityAIBase
{
	private final EntityAllay parentEntity;
    
    public AITiredFromSearching(EntityAllay allay)
    {
    	this.parentEntity = allay;
    	// Of the tasks shown here, only this one passes a value to func_75248_a.
    	func_75248_a(1);
    }
    
    @Override
    public boolean func_75250_a() 
    {
    	EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();
    		
    	if(!this.parentEntity.isTiredOfLookingForItem()) { return false; }
    	
    	else if(this.parentEntity.isTiredOfLookingForItem() && this.parentEntity.isNoteBlockValid())
    	{
    		// Being tired with a valid note block is enough to start; the move target is not
    		// checked.
    		return true;
    	}
    	else if(!entitymovehelper.func_75640_a() && this.parentEntity.isNoteBlockValid())
    	{
    		return true;
    	}
    	else
    	{
    		// Reached when tired with no valid note block: the task starts if the move target is
    		// under 1 block or beyond 60 away.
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
		if(this.parentEntity.func_70092_e(this.parentEntity.savedNoteBlockPos.func_177958_n(), this.parentEntity.savedNoteBlockPos.func_177956_o(), this.parentEntity.savedNoteBlockPos.func_177952_p()) < 20)
		{
			this.parentEntity.resetTicksWithoutItemSinceExitingNoteBlock();

			if(!this.parentEntity.field_70170_p.field_72995_K)
			{
				// The off-hand stack is read for the drop before the slot is overwritten; in the
				// other order there would be nothing to drop.
				this.parentEntity.func_70099_a(this.parentEntity.func_184592_cb(), -1);
				this.parentEntity.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
			}
		}
		
		// The move order is issued whether or not the drop happened, and it aims at the block's
		// integer corner, not its centre.
		this.parentEntity.func_70605_aq().func_75642_a(this.parentEntity.savedNoteBlockPos.func_177958_n(), this.parentEntity.savedNoteBlockPos.func_177956_o(), this.parentEntity.savedNoteBlockPos.func_177952_p(), 1.0);
	}
}
