// Stand-in for Minecraft 1.12.2's EntityLivingBase (stubs/: not Minecraft): attributes, hands, random, teleport.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    public float field_70761_aq;
    private final Random rand;
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<EntityEquipmentSlot, ItemStack>(EntityEquipmentSlot.class);

    public EntityLivingBase(World worldIn)
    {
        super(worldIn);
        // Seeded from the world's random here, so a seeded world gives repeatable draws; Minecraft
        // gives each entity its own unseeded Random.
        this.rand = new Random(worldIn.field_73012_v.nextLong());
        this.func_110147_ax();
    }

    /** applyEntityAttributes */
    protected void func_110147_ax()
    {
        registerAttribute(SharedMonsterAttributes.field_111267_a, 20.0D);
        registerAttribute(SharedMonsterAttributes.field_111263_d, 0.7D);
    }

    private void registerAttribute(IAttribute attribute, final double base)
    {
        attributes.put(attribute, new IAttributeInstance()
        {
            private double value = base;

            public double func_111125_b()
            {
                return value;
            }

            public void func_111128_a(double newValue)
            {
                value = newValue;
            }
        });
    }

    /** getEntityAttribute */
    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        return attributes.get(attribute);
    }

    /** getRNG */
    public Random func_70681_au()
    {
        return rand;
    }

    /** getItemStackFromSlot */
    public ItemStack func_184582_a(EntityEquipmentSlot slot)
    {
        ItemStack stack = equipment.get(slot);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    /** setItemStackToSlot */
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
    {
        // A null stack is stored here and later read back as empty, whereas Minecraft's living
        // entities throw on null.
        equipment.put(slot, stack);
    }

    /** hasItemInSlot */
    public boolean func_190630_a(EntityEquipmentSlot slot)
    {
        return !func_184582_a(slot).func_190926_b();
    }

    /** getHeldItem */
    public ItemStack func_184586_b(EnumHand hand)
    {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    /** setHeldItem */
    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    /** getHeldItemMainhand */
    public ItemStack func_184614_ca()
    {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    /** getHeldItemOffhand */
    public ItemStack func_184592_cb()
    {
        return func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    /** getPrimaryHand */
    public EnumHandSide func_184591_cq()
    {
        // Always right-handed here, while Minecraft mobs can spawn left-handed.
        return EnumHandSide.RIGHT;
    }

    /**
     * attemptTeleport: from (x, y, z) goes down a block at a time until it stands on a block, searching
     * no lower than y = 0, and moves there only where the box meets no block; otherwise it stays put.
     */
    public boolean func_184595_k(double x, double y, double z)
    {
        BlockPos pos = new BlockPos(x, y, z);
        // Any non-air block below ends the drop here, and liquid at the target is never checked;
        // Minecraft stops only on a block that blocks movement and refuses a spot with liquid.
        while (pos.func_177956_o() > 0 && field_70170_p.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c() == Blocks.field_150350_a)
        {
            pos = pos.func_177982_a(0, -1, 0);
            y--;
        }
        AxisAlignedBB moved = func_174813_aQ().func_72317_d(x - field_70165_t, y - field_70163_u, z - field_70161_v);
        if (pos.func_177956_o() <= 0 || !field_70170_p.func_184144_a(this, moved).isEmpty())
        {
            return false;
        }
        this.func_70107_b(x, y, z);
        return true;
    }
}
