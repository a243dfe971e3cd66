/*
 * Gives each test its own server world where allays are built from the mod's first entity entry,
 * placed, set up and spawned, and where item stacks are dropped as entities. The World subclass
 * appends every status byte an entity broadcasts to states before the normal handling. tickUntil
 * steps the world tick by tick.
 */
package com.brametec.allay.entity;

import com.brametec.allay.AllayMod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import standin.ModLoader;

/**
 * A server world with the mod loaded as Forge loads it, and allays spawned from its EntityEntry.
 */
class AllayWorld
{
	/**
	 * Static, so the mod loads once and is shared by every AllayWorld, while each instance gets
	 * its own World.
	 */
	private static final ModLoader MOD = ModLoader.load(AllayMod.class, Side.SERVER);
	static final BlockPos NOTE_BLOCK = new BlockPos(0, 64, 0);
	final List<Byte> states = new ArrayList<Byte>();
	final World world = new World(false, 1L)
	{
		@Override
		public void func_72960_a(Entity entity, byte state)
		{
			states.add(state);
			super.func_72960_a(entity, state);
		}
	};

	void noteBlock(BlockPos pos)
	{
		world.func_175656_a(pos, Blocks.field_150323_B.func_176223_P());
	}

	EntityAllay spawn(double x, double y, double z)
	{
		EntityAllay allay = (EntityAllay)MOD.entities.get(0).newInstance(world);
		allay.func_70107_b(x, y, z);
		allay.func_180482_a(new DifficultyInstance(world.func_175659_aa()), null);
		world.func_72838_d(allay);
		return allay;
	}

	EntityAllay spawnHoldingDiamond(double x, double y, double z)
	{
		EntityAllay allay = spawn(x, y, z);
		allay.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151045_i, 1));
		return allay;
	}

	EntityItem lay(ItemStack stack, double x, double y, double z)
	{
		EntityItem item = new EntityItem(world, x, y, z, stack);
		world.func_72838_d(item);
		return item;
	}

	/**
	 * Runs world ticks until the condition holds, at most the given number; says whether it held.
	 */
	boolean tickUntil(int ticks, BooleanSupplier condition)
	{
		for (int i = 0; i < ticks; i++)
		{
			world.func_72939_s();
			// Checked after each tick, never before the first, so a positive count always runs at
			// least one tick; a count of 0 returns false at once.
			if (condition.getAsBoolean())
			{
				return true;
			}
		}
		return false;
	}
}
