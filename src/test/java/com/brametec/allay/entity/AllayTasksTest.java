/*
 * Steps allays through AllayWorld ticks to check their note-block tasks. They find a note block
 * and dance near it, and fetch dropped stacks matching the held item but leave those by the note
 * block. They take the off-hand stack back when it is full or after a long search, and find a new
 * note block once the old one is replaced. Scenarios needing an empty world build a fresh
 * AllayWorld.
 */
package com.brametec.allay.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class AllayTasksTest
{
	private final AllayWorld test = new AllayWorld();

	@Test
	public void findsItsNoteBlockFliesThereAndDances()
	{
		test.noteBlock(AllayWorld.NOTE_BLOCK);
		EntityAllay allay = test.spawn(6.5D, 65.0D, 0.5D);
		// One tick suffices to store the note block about 6.5 blocks away.
		test.tickUntil(1, () -> true);
		assertEquals(AllayWorld.NOTE_BLOCK, allay.getNoteBlockPos());

		assertTrue(test.tickUntil(400, () -> allay.getDancingTick() > 0));
		assertTrue(test.states.contains((byte)56));
		assertEquals(99.0F, allay.getDancingTick(), 0.0F);
		// Squared distance to the block's corner is under 6, so the allay is within about 2.4
		// blocks; the dancing counter read 99 on the first tick it was positive.
		assertTrue(allay.func_174818_b(AllayWorld.NOTE_BLOCK) < 6.0D);
		test.tickUntil(10, () -> false);
		assertEquals(1, test.world.particles.size());
		Object[] note = test.world.particles.get(0);
		assertSame(EnumParticleTypes.NOTE, note[0]);
		// Indexes 1 to 3 hold x, y and z; the note sits half a block above the allay's y.
		assertEquals(allay.field_70163_u + 0.5D, (Double)note[2], 0.1D);

		AllayWorld far = new AllayWorld();
		far.noteBlock(new BlockPos(41, 64, 0));
		EntityAllay alone = far.spawnHoldingDiamond(0.5D, 64.0D, 0.5D);
		far.lay(new ItemStack(Items.field_151045_i, 1), 6.5D, 64.0D, 0.5D);
		far.tickUntil(1, () -> true);
		// With the note block 40.5 blocks off, none is stored after a tick even though a matching
		// diamond lies 6 blocks away.
		assertNull(alone.getNoteBlockPos());

		AllayWorld blocked = new AllayWorld();
		blocked.noteBlock(new BlockPos(110, 65, 0));
		EntityAllay below = blocked.spawn(110.5D, 62.0D, 0.5D);
		below.func_70605_aq().func_75642_a(110.5D, 70.0D, 0.5D, 1.0D);
		blocked.tickUntil(1, () -> true);
		assertEquals(110.5D, below.field_70165_t, 0.2D);
		assertEquals(66.0D, below.field_70163_u, 0.2D);
		assertEquals(110.5D, below.func_70605_aq().func_179917_d(), 0.0D);
		// Three blocks under the note block with a target at y 70, one tick leaves the allay at y
		// 66 and the target at y 75, with x unchanged.
		assertEquals(75.0D, below.func_70605_aq().func_179919_e(), 0.0D);
	}

	@Test
	public void collectsMatchingItemsAwayFromTheNoteBlock()
	{
		test.noteBlock(AllayWorld.NOTE_BLOCK);
		EntityAllay allay = test.spawnHoldingDiamond(3.5D, 65.0D, 0.5D);
		EntityItem byNoteBlock = test.lay(new ItemStack(Items.field_151045_i, 1), 2.5D, 64.0D, 1.5D);
		EntityItem stick = test.lay(new ItemStack(Items.field_151055_y, 1), 8.5D, 64.0D, -4.5D);
		EntityItem away = test.lay(new ItemStack(Items.field_151045_i, 3), 12.5D, 64.0D, 8.5D);

		assertTrue(test.tickUntil(400, () -> !test.world.field_72996_f.contains(away)));
		assertEquals(3, allay.func_184592_cb().func_190916_E());
		assertTrue(allay.func_174818_b(new BlockPos(12, 64, 8)) < 10.0D);
		// The matching stack by the note block and the stick both stay; only the 3-diamond stack
		// about 15 blocks out is taken, and it ends in the off hand.
		assertTrue(test.world.field_72996_f.contains(byNoteBlock) && test.world.field_72996_f.contains(stick));

		AllayWorld lapis = new AllayWorld();
		lapis.noteBlock(AllayWorld.NOTE_BLOCK);
		EntityAllay blue = lapis.spawn(3.5D, 65.0D, 0.5D);
		blue.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151100_aR, 1, 4));
		lapis.lay(new ItemStack(Items.field_151100_aR, 2, 4), 12.5D, 64.0D, 8.5D);
		assertTrue(lapis.tickUntil(400, () -> !blue.func_184592_cb().func_190926_b()));
		assertEquals(4, blue.func_184592_cb().func_77960_j());
	}

	@Test
	public void bringsAFullOffHandOrATiredSearchBackToTheNoteBlock()
	{
		test.noteBlock(AllayWorld.NOTE_BLOCK);
		EntityAllay full = test.spawnHoldingDiamond(3.5D, 65.0D, 0.5D);
		full.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151045_i, 64));
		test.tickUntil(5, () -> false);
		test.lay(new ItemStack(Items.field_151045_i, 1), full.field_70165_t + 2.0D, 64.0D, full.field_70161_v);
		test.tickUntil(1, () -> false);
		// After one tick with a diamond 2 blocks away, the full off hand has been emptied as one
		// stack of 65 within 6 blocks of the note block.
		assertDroppedByTheNoteBlock(test, full, 65);

		AllayWorld far = new AllayWorld();
		far.noteBlock(AllayWorld.NOTE_BLOCK);
		EntityAllay tired = far.spawnHoldingDiamond(3.5D, 65.0D, 0.5D);
		far.lay(new ItemStack(Items.field_151045_i, 2), 15.5D, 64.0D, 0.5D);
		far.lay(new ItemStack(Items.field_151045_i, 3), 0.5D, 64.0D, -17.5D);
		assertTrue(far.tickUntil(400, () -> tired.func_184592_cb().func_190916_E() == 5));
		// Both stacks (2 + 3 = 5) are gathered first; then, within 4000 more ticks, the off hand
		// is emptied back at the note block.
		assertTrue(far.tickUntil(4000, () -> tired.func_184592_cb().func_190926_b()));
		assertDroppedByTheNoteBlock(far, tired, 5);
	}

	private void assertDroppedByTheNoteBlock(AllayWorld test, EntityAllay allay, int count)
	{
		assertTrue(allay.func_184592_cb().func_190926_b());
		assertEquals(0, allay.ticksWithoutItemSinceExitingNoteBlock);
		boolean dropped = false;
		// Scans a 16-block cube centred on the note block for a stack of exactly count items
		// within squared distance 36 (6 blocks) of its corner.
		for (EntityItem item : test.world.func_175647_a(EntityItem.class, new AxisAlignedBB(-8, 56, -8, 8, 72, 8), null))
		{
			dropped |= item.func_92059_d().func_190916_E() == count && item.func_174818_b(AllayWorld.NOTE_BLOCK) < 36.0D;
		}
		assertTrue(dropped);
	}

	@Test
	public void forgetsABrokenNoteBlockAndSearchesAgain()
	{
		test.noteBlock(AllayWorld.NOTE_BLOCK);
		EntityAllay allay = test.spawn(3.5D, 65.0D, 0.5D);
		test.tickUntil(1, () -> true);
		assertEquals(AllayWorld.NOTE_BLOCK, allay.getNoteBlockPos());

		test.world.func_175656_a(AllayWorld.NOTE_BLOCK, Blocks.field_150350_a.func_176223_P());
		BlockPos rebuilt = new BlockPos(6, 64, 6);
		test.noteBlock(rebuilt);
		// With the first note block overwritten, the stored position must move to the rebuilt one
		// at (6, 64, 6) within 400 ticks.
		assertTrue(test.tickUntil(400, () -> rebuilt.equals(allay.getNoteBlockPos())));
	}
}
