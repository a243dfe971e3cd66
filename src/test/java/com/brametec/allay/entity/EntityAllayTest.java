/*
 * Checks how an allay answers a player and keeps its state. A held stack gives it one item, and an
 * empty hand makes it drop what it carries. Dye recolours it and glowstone lights it. Its note
 * block, colour and glow survive an NBT round trip, and it leaves peaceful worlds. give puts a
 * stack in a test player's main hand, runs the allay's interaction with it and returns the result.
 */
package com.brametec.allay.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import org.junit.Test;

public class EntityAllayTest
{
	private final AllayWorld test = new AllayWorld();
	private final EntityPlayer player = new EntityPlayer(test.world);

	private boolean give(EntityAllay allay, ItemStack stack)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return allay.func_184645_a(player, EnumHand.MAIN_HAND);
	}

	private static void assertStack(Item item, int count, ItemStack stack)
	{
		assertSame(item, stack.func_77973_b());
		assertEquals(count, stack.func_190916_E());
	}

	@Test
	public void takesOneItemFromThePlayerSwapsItAndDropsItForAnEmptyHand()
	{
		EntityAllay allay = test.spawn(0.5D, 64.0D, 0.5D);
		ItemStack diamonds = new ItemStack(Items.field_151045_i, 5);
		assertTrue(give(allay, diamonds));
		assertStack(Items.field_151045_i, 1, allay.func_184614_ca());
		assertEquals(4, diamonds.func_190916_E());

		allay.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151045_i, 3));
		ItemStack sticks = new ItemStack(Items.field_151055_y, 3);
		// The stick replaces the held diamond and the 3-diamond off hand is emptied too; both
		// diamond stacks drop now, and the 3 sticks become 2.
		assertTrue(give(allay, sticks));
		assertStack(Items.field_151055_y, 1, allay.func_184614_ca());
		assertTrue(allay.func_184592_cb().func_190926_b());
		assertEquals(2, sticks.func_190916_E());

		player.field_71075_bZ.field_75098_d = true;
		EntityAllay second = test.spawn(0.5D, 64.0D, 0.5D);
		// With that player flag set, the player's stack is not reduced: still 2 sticks after
		// giving one.
		assertTrue(give(second, sticks));
		assertStack(Items.field_151055_y, 1, second.func_184614_ca());
		assertEquals(2, sticks.func_190916_E());

		// An empty hand is accepted and empties both hands; the box grown 2 blocks each way then
		// holds both diamond stacks and the stick.
		assertTrue(give(allay, ItemStack.field_190927_a));
		assertTrue(allay.func_184614_ca().func_190926_b() && allay.func_184592_cb().func_190926_b());
		List<String> dropped = new ArrayList<String>();
		for (EntityItem item : test.world.func_175647_a(EntityItem.class, allay.func_174813_aQ().func_72314_b(2, 2, 2), null))
		{
			dropped.add(item.func_92059_d().toString());
		}
		assertEquals("[1xminecraft:diamond, 3xminecraft:diamond, 1xminecraft:stick]", dropped.toString());
	}

	@Test
	public void dyesColourItAndGlowstoneMakesItGlow()
	{
		EntityAllay allay = test.spawn(0.5D, 64.0D, 0.5D);
		ItemStack redDye = new ItemStack(Items.field_151100_aR, 3, 1);
		assertTrue(give(allay, redDye));
		assertSame(EnumDyeColor.RED, allay.getAllayColor());
		assertEquals(2, redDye.func_190916_E());
		assertFalse(give(allay, redDye));
		// The same colour again is refused and costs no dye, leaving 2 of the 3.
		assertEquals(2, redDye.func_190916_E());

		ItemStack glowstone = new ItemStack(Items.field_151114_aO, 2);
		assertTrue(give(allay, glowstone));
		assertEquals(15, allay.getGlow());
		assertEquals(1, glowstone.func_190916_E());
		assertEquals(15728880, allay.func_70070_b());
		// Glowstone costs one item and sets glow 15; the two brightness methods then give 15728880
		// and 1.0 instead of the Entity defaults of 0.
		assertEquals(1.0F, allay.func_70013_c(), 0.0F);

		assertTrue(give(allay, new ItemStack(Items.field_151100_aR, 1, 0)));
		assertSame(EnumDyeColor.BLACK, allay.getAllayColor());
		assertEquals(0, allay.getGlow());
		// Black dye (metadata 0) also resets the glow and the brightness value to 0.
		assertEquals(0, allay.func_70070_b());
	}

	@Test
	public void keepsItsNoteBlockColourAndGlowWhenSaved()
	{
		test.noteBlock(AllayWorld.NOTE_BLOCK);
		EntityAllay allay = test.spawn(3.5D, 65.0D, 0.5D);
		// One tick lets the allay store the note block before it is saved.
		test.tickUntil(1, () -> true);
		allay.setAllayColor(EnumDyeColor.RED);
		allay.setGlow(15);

		EntityAllay loaded = test.spawn(0.5D, 64.0D, 0.5D);
		loaded.func_70020_e(allay.func_189511_e(new NBTTagCompound()));
		assertEquals(AllayWorld.NOTE_BLOCK, loaded.getNoteBlockPos());
		assertSame(EnumDyeColor.RED, loaded.getAllayColor());
		assertEquals(15, loaded.getGlow());

		// An empty compound clears the stored note block instead of keeping the loaded one.
		loaded.func_70020_e(new NBTTagCompound());
		assertNull(loaded.getNoteBlockPos());
	}

	@Test
	public void spawnsLightBlueLeavesPeacefulWorldsAndDancesWithNotesByIt()
	{
		EntityAllay allay = test.spawn(0.5D, 64.0D, 0.5D);
		assertSame(EnumDyeColor.LIGHT_BLUE, allay.getAllayColor());
		test.world.difficulty = EnumDifficulty.PEACEFUL;
		test.tickUntil(1, () -> true);
		assertFalse(allay.func_70089_S());
		// One peaceful tick marks the allay dead and removes it from the world's entity list.
		assertFalse(test.world.field_72996_f.contains(allay));

		AllayWorld west = new AllayWorld();
		west.noteBlock(new BlockPos(-20, 64, 0));
		EntityAllay dancer = west.spawn(-19.5D, 66.0D, 0.5D);
		double x = 0.0D;
		double z = 0.0D;
		// Runs up to 40 ticks, stopping at the first particle; x and z hold the position before
		// the tick that spawned it, and the note must lie within 0.3 of them.
		for (int tick = 0; tick < 40 && west.world.particles.isEmpty(); tick++)
		{
			x = dancer.field_70165_t;
			z = dancer.field_70161_v;
			west.world.func_72939_s();
		}
		Object[] note = west.world.particles.get(0);
		assertEquals(x, (Double)note[1], 0.3D);
		assertEquals(z, (Double)note[3], 0.3D);
	}
}
