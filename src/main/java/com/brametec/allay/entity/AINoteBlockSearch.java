/*
 * AI task that runs while the allay has no valid note block. It searches within 40 blocks on each
 * axis for a Blocks.field_150323_B block. A hit is stored in savedNoteBlockPos and becomes the
 * move and look target; a miss picks a random point instead. The continue check is always false,
 * so each start is one search plus one move order.
 */
package com.brametec.allay.entity;

import java.util.Random;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

public class AINoteBlockSearch extends EntityAIBase
{
	private final EntityAllay parentEntity;
	
	public AINoteBlockSearch(EntityAllay allay)
	{
		this.parentEntity = allay;
	}
	
	@Override
	public boolean func_75250_a() 
	{
		EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();
		if(this.parentEntity.isNoteBlockValid()) { return false; }
		
		else if(entitymovehelper.func_75640_a())
		{
			double d0 = entitymovehelper.func_179917_d() - this.parentEntity.field_70165_t;
            double d1 = entitymovehelper.func_179919_e() - this.parentEntity.field_70163_u;
            double d2 = entitymovehelper.func_179918_f() - this.parentEntity.field_70161_v;
            double d3 = d0 * d0 + d1 * d1 + d2 * d2;
			// d3 is the squared distance to the move target. The task restarts when the allay is
			// within 1 block of it or more than 60 blocks away (60 squared is 3600).
			return d3 < 1.0D || d3 > 3600.0D;
		}
		else
		{
			return true;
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
		// That is 81 positions per axis, up to 531,441 block lookups when nothing matches.
		BlockPos noteBlockPos = searchForBlockInDistance(this.parentEntity, 40, 40, 40);
		
		if(noteBlockPos == null)
		{
			Random random = this.parentEntity.func_70681_au();
			// Each offset is uniform in [-16, 16), because nextFloat lies in [0, 1).
			double d0 = this.parentEntity.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
			double d1 = this.parentEntity.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
			double d2 = this.parentEntity.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
			
			this.parentEntity.func_70605_aq().func_75642_a(d0, d1, d2, 0.3);
			
			this.parentEntity.func_70671_ap().func_75650_a(d0, d1, d2, 180, 20);
		}
		else
		{
			this.parentEntity.savedNoteBlockPos = noteBlockPos;
			// The target is centred over the block and two above it: a block at (10, 64, -3) gives
			// (10.5, 66, -2.5).
			this.parentEntity.func_70605_aq().func_75642_a(noteBlockPos.func_177958_n() + 0.5, noteBlockPos.func_177956_o() + 2, noteBlockPos.func_177952_p() + 0.5, 0.3F);
			this.parentEntity.func_70671_ap().func_75650_a(noteBlockPos.func_177958_n() + 0.5, noteBlockPos.func_177956_o() + 2, noteBlockPos.func_177952_p() + 0.5, 180, 20);
		}	
	}
	
	public BlockPos searchForBlockInDistance(EntityAllay entity, int posx, int posy, int posz)
	{
		BlockPos pos = entity.func_180425_c();
		
		// The scan goes x, then y, then z from the negative corner and returns the first match, so
		// the result is the lowest x, not the closest block.
		for(int x = -posx; x < posx + 1; x++)
        {
            for(int y = -posy; y < posy + 1; y++)
            {
                for(int z = -posz; z <  posz + 1; z++)
                {
                    if(entity.field_70170_p.func_180495_p(pos.func_177982_a(x, y, z)).func_177230_c() == Blocks.field_150323_B)
                    {
                        return pos.func_177982_a(x, y, z);
                    }
                }
            }
        }
        return null;
	}
}
