/*
 * A flying mob that remembers a note block position, gathers dropped items matching the stack in
 * its main hand into its off hand, and carries them back near that block. Dye colour and glow live
 * in synced data and are saved to NBT together with the note block position. The nested goal
 * classes read and write the entity's savedNoteBlockPos and ticksWithoutItemSinceExitingNoteBlock
 * directly. AINoteBlockSearch fills the position, AIItemSearch collects items, and once the
 * counter passes 2400 both AIItemSearch and AITiredFromSearching steer back to the block.
 * func_70071_h_ advances that counter and runs the note-particle countdown, AllayMoveHelper turns
 * move targets into motion nudges, and player interaction sets the held item, colour or glow.
 */
package com.brametec.allay.entity;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Predicate;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNote;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityAllay extends EntityFlying
{
    /**
     * Synced glow level; 15 is the only value that changes func_70070_b and func_70013_c, and it
     * is set by the third interaction branch and cleared to 0 by a dye with metadata 0.
     */
    private static final DataParameter<Integer> GLOW = EntityDataManager.<Integer>func_187226_a(EntityAllay.class, DataSerializers.field_187192_b);
    /**
     * Synced byte whose low four bits hold the dye metadata; setAllayColor keeps the high four
     * bits untouched.
     */
    private static final DataParameter<Byte> DYE_COLOR = EntityDataManager.<Byte>func_187226_a(EntityAllay.class, DataSerializers.field_187191_a);
    /**
     * Filled once in the static block below and shared by every instance; getDyeRgb hands out the
     * stored arrays themselves.
     */
    private static final Map<EnumDyeColor, float[]> DYE_TO_RGB = Maps.<EnumDyeColor, float[]>newEnumMap(EnumDyeColor.class);
    @Nullable
    BlockPos savedNoteBlockPos;
    /**
     * Countdown set to 100 when the dance starts and lowered by 1 per func_70071_h_ call until it
     * reaches 0; a new dance can only start at exactly 0.
     */
    public float dancing;

    /**
     * Counts func_70071_h_ calls while the main hand holds something and is zeroed while it is
     * empty; isTiredOfLookingForItem tests it against 2400, and the item search forces it to 2401.
     */
    public int ticksWithoutItemSinceExitingNoteBlock;

    /**
     * The loop runs before the WHITE entry is written, so the explicit WHITE value below replaces
     * the scaled one the loop put there.
     */
    static
    {
        for (EnumDyeColor enumdyecolor : EnumDyeColor.values())
        {
            DYE_TO_RGB.put(enumdyecolor, createAllayColor(enumdyecolor));
        }

        DYE_TO_RGB.put(EnumDyeColor.WHITE, new float[] {0.9019608F, 0.9019608F, 0.9019608F});
    }

    public EntityAllay(World worldIn)
    {
        super(worldIn);
        // Installing AllayMoveHelper here means the move targets the goal classes set are turned
        // into motion by its func_75641_c.
        this.func_70105_a(0.55F, 0.75F);
        this.field_70765_h = new EntityAllay.AllayMoveHelper(this);
    }
    
    /**
     * Has a side effect: when the saved position no longer holds a BlockNote, the position is
     * cleared, so hasNoteBlock turns false and AINoteBlockSearch becomes eligible again to find a
     * new block.
     */
    boolean isNoteBlockValid()
	{
		if(!hasNoteBlock())
			return false;
		Block block = this.field_70170_p.func_180495_p(savedNoteBlockPos).func_177230_c();
		if(!(block instanceof BlockNote))
			savedNoteBlockPos = null;
		return block instanceof BlockNote;
	}
    
    /**
     * No check is made on the position; passing null clears the saved block.
     */
    public void setSavedNoteBlockPos(BlockPos pos)
	{
		this.savedNoteBlockPos = pos;
	}
    
    @VisibleForTesting
	public boolean hasNoteBlock()
	{
		return savedNoteBlockPos != null;
	}
	
	@Nullable
	@VisibleForTesting
	public BlockPos getNoteBlockPos()
	{
		return savedNoteBlockPos;
	}
	
	public float getDancingTick()
	{
		return this.dancing;
	}

	@Override
    public void func_70103_a(byte p_70103_1_)
    {
        // Status byte 56 is the one func_70071_h_ sends through func_72960_a when a dance starts,
        // so the receiving side starts the same 100-step countdown and spawns matching particles.
        if (p_70103_1_ == 56)
        {
        	this.dancing = 100;
        }
        else
        {
            super.func_70103_a(p_70103_1_);
        }
    }

    /**
     * Scales each component returned by func_193349_f by 0.75; for example a component of 0.8
     * becomes 0.6.
     */
    private static float[] createAllayColor(EnumDyeColor dyeColor)
    {
        float[] afloat = dyeColor.func_193349_f();
        return new float[] {afloat[0] * 0.75F, afloat[1] * 0.75F, afloat[2] * 0.75F};
    }

    /**
     * Returns the array held in DYE_TO_RGB, so writing into it changes the colour for every
     * caller.
     */
    public static float[] getDyeRgb(EnumDyeColor dyeColor)
    {
        return DYE_TO_RGB.get(dyeColor);
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Both parameters must be registered here before the getters and setters below can read or
        // write them.
        this.field_70180_af.func_187214_a(DYE_COLOR, Byte.valueOf((byte)0));
        this.field_70180_af.func_187214_a(GLOW, Integer.valueOf(0));
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound p_70014_1_)
    {
        super.func_70014_b(p_70014_1_);
        
        // The key is written only when a position is saved, and func_70037_a treats a missing key
        // as no note block.
        if (this.hasNoteBlock())
        {
            p_70014_1_.func_74782_a("NoteBlockPos", NBTUtil.func_186859_a(this.getNoteBlockPos()));
        }
        
        p_70014_1_.func_74774_a("Color", (byte)this.getAllayColor().func_176765_a());
        p_70014_1_.func_74768_a("Glow", this.getGlow());
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound p_70037_1_)
    {
        super.func_70037_a(p_70037_1_);
        
        // Cleared first so that data without the key leaves no position from before.
        this.savedNoteBlockPos = null;

        if (p_70037_1_.func_150297_b("NoteBlockPos", 10))
        {
        	this.savedNoteBlockPos = NBTUtil.func_186861_c(p_70037_1_.func_74775_l("NoteBlockPos"));
        }
        
        this.setAllayColor(EnumDyeColor.func_176764_b(p_70037_1_.func_74771_c("Color")));
        this.setGlow(p_70037_1_.func_74771_c("Glow"));
    }

    public int getGlow()
    {
    	return this.field_70180_af.<Integer>func_187225_a(GLOW).intValue();
    	
    }
    
    public void setGlow(int color)
    {
    	this.field_70180_af.func_187227_b(GLOW, Integer.valueOf(color));
    }

    /**
     * Return this allay's color.
     */
    public EnumDyeColor getAllayColor()
    {
        // Only the low four bits are used; a stored byte of 0x23 gives metadata 3.
        return EnumDyeColor.func_176764_b(this.field_70180_af.<Byte>func_187225_a(DYE_COLOR).byteValue() & 15);
    }

    /**
     * Set this allay's color.
     */
    public void setAllayColor(EnumDyeColor color)
    {
        byte b0 = this.field_70180_af.<Byte>func_187225_a(DYE_COLOR).byteValue();
        // Keeps the high nibble and replaces the low one; stored 0x20 with a colour of metadata 5
        // gives 0x25.
        this.field_70180_af.func_187227_b(DYE_COLOR, Byte.valueOf((byte)(b0 & 240 | color.func_176765_a() & 15)));
    }

    /**
     * With nextInt(100): 0–4 is BLACK (5%), 5–9 GRAY (5%), 10–14 SILVER (5%), 15–17 BROWN (3%),
     * and the other 82% is WHITE unless a second nextInt(500) hits 0, which makes PINK about
     * 0.164% overall.
     */
    public static EnumDyeColor getRandomAllayColor(Random random)
    {
        int i = random.nextInt(100);

        if (i < 5)
        {
            return EnumDyeColor.BLACK;
        }
        else if (i < 10)
        {
            return EnumDyeColor.GRAY;
        }
        else if (i < 15)
        {
        	return EnumDyeColor.SILVER;
        }
        else if (i < 18)
        {
        	return EnumDyeColor.BROWN;
        }
        else
        {
        	return (random.nextInt(500) == 0 ? EnumDyeColor.PINK : EnumDyeColor.WHITE);
        }
    }
    
    public int func_70070_b()
    {
        // At glow 15 this returns the fixed packed value 15 << 20 | 15 << 4, which is 15728880,
        // instead of the value super computes.
        if(this.getGlow() == 15)
        	return 15 << 20 | 15 << 4;
        else
        	return super.func_70070_b();
    }
    
    public float func_70013_c()
    {
        // At glow 15 this returns 1 in place of super's value.
        if(this.getGlow() == 15)
        	return 1;
        else
        	return super.func_70013_c();
    }

    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance p_180482_1_, @Nullable IEntityLivingData p_180482_2_)
    {
        p_180482_2_ = super.func_180482_a(p_180482_1_, p_180482_2_);
        // Runs after super, so LIGHT_BLUE replaces any colour set earlier during that call.
        this.setAllayColor(EnumDyeColor.LIGHT_BLUE);
        return p_180482_2_;
    }

    /**
     * Called when a player interacts with a mob. e.g. gets milk from a cow, gets into the saddle on a pig.
     */
    public boolean func_184645_a(EntityPlayer p_184645_1_, EnumHand p_184645_2_)
    {
        // Chooses by the item in the used hand: item field_190931_a, Items.field_151100_aR,
        // Items.field_151114_aO, or anything else; every branch returns true except a dye matching
        // the current colour, which defers to super.
        ItemStack itemstack = p_184645_1_.func_184586_b(p_184645_2_);
        
        //Empty hand
    	if (itemstack.func_77973_b() == Items.field_190931_a)
        {
            // Only acts when the main hand holds something and field_72995_K is false: both hand
            // stacks are dropped, then both slots get the same stack the player holds in that
            // hand.
            if (this.func_190630_a(EntityEquipmentSlot.MAINHAND) && !field_70170_p.field_72995_K)
            {
            	this.func_70099_a(this.func_184614_ca(), 1.0F);
            	this.func_70099_a(this.func_184592_cb(), 1.0F);
                this.func_184201_a(EntityEquipmentSlot.MAINHAND, p_184645_1_.func_184586_b(p_184645_2_));
                this.func_184201_a(EntityEquipmentSlot.OFFHAND, p_184645_1_.func_184586_b(p_184645_2_));
            }
        	return true;
        }
        else if (itemstack.func_77973_b() == Items.field_151100_aR)
        {
            // A dye with metadata 0 also clears the glow, and it does so before the colour
            // comparison, so it happens even when the colour is unchanged.
            if(Items.field_151100_aR.getMetadata(itemstack) == 0)
            {
            	this.setGlow(0);
            }
        	EnumDyeColor enumdyecolor = EnumDyeColor.func_176766_a(itemstack.func_77960_j());

            // The dye is used up only when it actually changes the colour.
            if (enumdyecolor != this.getAllayColor())
            {
                this.setAllayColor(enumdyecolor);

                // The stack shrinks by one unless field_75098_d of the player's field_71075_bZ is
                // set.
                if (!p_184645_1_.field_71075_bZ.field_75098_d)
                {
                    itemstack.func_190918_g(1);
                }

                return true;
            }
            else
            {
                return super.func_184645_a(p_184645_1_, p_184645_2_);
            }
        }
        else if (itemstack.func_77973_b() == Items.field_151114_aO)
        {
        	// Glow is set and one item taken even when the glow is already 15.
        	this.setGlow(15);
            if (!p_184645_1_.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
            }

            return true;
        }
        else
        {
        	// The copy keeps the item and its variant, with a count of 1.
        	ItemStack itemFromPlayersMainHand = itemstack.func_77946_l();
        	itemFromPlayersMainHand.func_190920_e(1);
        	// When something is already held, both hand stacks are dropped, the off hand is emptied
        	// and the main hand gets the one-item copy, which is taken from the player's stack as below.
        	if(this.func_190630_a(EntityEquipmentSlot.MAINHAND))
        	{
        		if(!field_70170_p.field_72995_K)
        		{
                	this.func_70099_a(this.func_184614_ca(), 1.0F);
                    this.func_70099_a(this.func_184592_cb(), 1.0F);
                    this.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
                	this.func_184201_a(EntityEquipmentSlot.MAINHAND, itemFromPlayersMainHand);
        		}
        		// The player's stack shrinks wherever this handler runs, while the equipment
        		// change above happens only when field_72995_K is false.
        		if (!p_184645_1_.field_71075_bZ.field_75098_d)
                {
                    itemstack.func_190918_g(1);
                }
        		return true;
        	}
        	else
        	{
        		if(!field_70170_p.field_72995_K)
        		{
                	// With an empty main hand nothing is dropped; the one-item copy just goes into
                	// the main hand.
                	this.func_184201_a(EntityEquipmentSlot.MAINHAND, itemFromPlayersMainHand);
        		}
        		if (!p_184645_1_.field_71075_bZ.field_75098_d)
                {
                    itemstack.func_190918_g(1);
                }
            	return true;
        	}
        }
    }

    /**
     * Initialize the AI for this Entity.
     */
    protected void func_184651_r()
    {
        // AINoteBlockSearch gets the lowest number; AIItemSearch and AILookAround are both added
        // at 2.
        this.field_70714_bg.func_75776_a(0, new com.brametec.allay.entity.AINoteBlockSearch(this));
        this.field_70714_bg.func_75776_a(1, new com.brametec.allay.entity.AIRandomFly(this));
        this.field_70714_bg.func_75776_a(2, new com.brametec.allay.entity.AIItemSearch(this));
        this.field_70714_bg.func_75776_a(3, new com.brametec.allay.entity.AITiredFromSearching(this));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(2, new EntityAllay.AILookAround(this));
    }

    /**
     * Sets the base attributes of this entity.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
    }

    public float func_70047_e()
    {
        return 0.6F;
    }

    public void func_70071_h_()
    {
    	if (!this.field_70170_p.field_72995_K)
        {
    		if(!this.func_190630_a(EntityEquipmentSlot.MAINHAND))
    		{
    			// The two checks are exclusive: an empty main hand zeroes the counter, otherwise
    			// it grows by 1, so 2401 calls in a row holding an item make
    			// isTiredOfLookingForItem true.
    			this.resetTicksWithoutItemSinceExitingNoteBlock();
    		}
        	
            if(this.func_190630_a(EntityEquipmentSlot.MAINHAND))
            {
            	ticksWithoutItemSinceExitingNoteBlock++;
            }
        }
    	if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL)
        {
            // Removal does not end this call; the dance logic and super below still run.
            this.func_70106_y();
        }
    	
    	// Requires dancing to be exactly 0 so a running countdown is never restarted; the status
    	// byte 56 lets func_70103_a start the same countdown on the other side.
    	if(hasNoteBlock() && this.func_174818_b(savedNoteBlockPos) < 5.0 && dancing == 0.0F)
		{
			dancing = 100;
			this.field_70170_p.func_72960_a(this, (byte)56);
		}
    	
		if (this.getDancingTick() > 0.0F)
        {
            // Going from 100 down to 1, the values divisible by 15 are 90, 75, 60, 45, 30 and 15,
            // so one dance spawns six note particles.
            if (dancing % 15 == 0)
            {
            	// The arguments are the x range (posX ± 0.3), then the z range (posZ ± 0.3), then
            	// a fixed height of posY + 0.5.
            	spawnParticleInArea(this.field_70170_p, this.field_70165_t - 0.3F, this.field_70165_t + 0.3F, this.field_70161_v - 0.3F, this.field_70161_v + 0.3F, this.field_70163_u + 0.5F, EnumParticleTypes.NOTE);
            }

            --dancing;
        }
        // super runs after the counter, dance and removal steps.
        super.func_70071_h_();
    }
    
    /**
     * Each horizontal coordinate is worked out by func_151238_b from its min, max and a fresh
     * nextDouble of the world's random; the particle gets zero velocity and an empty int array.
     */
    private void spawnParticleInArea(World worldIn, double minX, double maxX, double minZ, double maxZ, double y, EnumParticleTypes particleType)
    {
        worldIn.func_175688_a(particleType, MathHelper.func_151238_b(minX, maxX, worldIn.field_73012_v.nextDouble()), y, MathHelper.func_151238_b(minZ, maxZ, worldIn.field_73012_v.nextDouble()), 0.0D, 0.0D, 0.0D, new int[0]);
    }
    
    public boolean isTiredOfLookingForItem()
    {
    	// Strictly greater: 2400 is not tired and 2401 is, which is why the item search writes
    	// 2401 to force this state.
    	return ticksWithoutItemSinceExitingNoteBlock > 2400;
    }
    
    public void resetTicksWithoutItemSinceExitingNoteBlock()
    {
    	this.ticksWithoutItemSinceExitingNoteBlock = 0;
    }
    
    /**
     * Turns the allay's yaw every time it is updated, since func_75250_a returns true
     * unconditionally; func_75248_a(2) gives it the value 2.
     */
    static class AILookAround extends EntityAIBase
    {
        private final EntityAllay parentEntity;

        public AILookAround(EntityAllay allay)
        {
            this.parentEntity = allay;
            this.func_75248_a(2);
        }

        public boolean func_75250_a()
        {
            return true;
        }

        public void func_75246_d()
        {
            if (this.parentEntity.func_70638_az() == null)
            {
                // With no func_70638_az target, yaw follows horizontal motion: the func_181159_b
                // result is scaled by 180/π, so it is taken as radians and turned into degrees,
                // then negated.
                this.parentEntity.field_70177_z = -(float)MathHelper.func_181159_b(this.parentEntity.field_70159_w, this.parentEntity.field_70179_y) * (180F / (float)Math.PI);
                // The same angle goes into field_70761_aq so the two stay equal.
                this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
            }
            else
            {
                EntityLivingBase entitylivingbase = this.parentEntity.func_70638_az();
                // 4096 is 64 squared. Beyond 64 blocks, the yaw is not turned toward the target.
                if (entitylivingbase.func_70068_e(this.parentEntity) < 4096.0D)
                {
                    double d1 = entitylivingbase.field_70165_t - this.parentEntity.field_70165_t;
                    double d2 = entitylivingbase.field_70161_v - this.parentEntity.field_70161_v;
                    this.parentEntity.field_70177_z = -(float)MathHelper.func_181159_b(d1, d2) * (180F / (float)Math.PI);
                    this.parentEntity.field_70761_aq = this.parentEntity.field_70177_z;
                }
            }
        }
    }
    
    /**
     * Always eligible to start; the update does nothing unless the allay is both tired and has a
     * saved note block.
     */
    static class AITiredFromSearching extends EntityAIBase
    {
        private final EntityAllay parentEntity;
        
        public AITiredFromSearching(EntityAllay allay)
        {
            this.parentEntity = allay;
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a()
        {
        	return true;
        }
        
        /**
         * Updates the task
         */
        public void func_75246_d()
        {
	        if(this.parentEntity.isTiredOfLookingForItem() && this.parentEntity.hasNoteBlock())
	        {
	        	// It targets the block centre (+0.5) two blocks above it.
	        	this.parentEntity.func_184595_k(parentEntity.savedNoteBlockPos.func_177958_n()+0.5D, parentEntity.savedNoteBlockPos.func_177956_o()+2, parentEntity.savedNoteBlockPos.func_177952_p()+0.5D);
	        }
        }
    }
    
    /**
     * Applies motion only in the MOVE_TO action, and only every few calls, as set by
     * courseChangeCooldown.
     */
    static class AllayMoveHelper extends EntityMoveHelper
    {
        private final EntityAllay parentEntity;
        /**
         * Counts down by one per func_75641_c call; a course correction happens when it was 0 or
         * less, and then 2 to 6 is added.
         */
        private int courseChangeCooldown;

        public AllayMoveHelper(EntityAllay allay)
        {
            super(allay);
            this.parentEntity = allay;
        }

        public void func_75641_c()
        {
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO)
            {
                double d0 = this.field_75646_b - this.parentEntity.field_70165_t;
                double d1 = this.field_75647_c - this.parentEntity.field_70163_u;
                double d2 = this.field_75644_d - this.parentEntity.field_70161_v;
                // Squared distance to the target; it becomes the real distance below only when a
                // correction is due.
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;
                
                // Post-decrement: the value before decrementing is compared, so a cooldown of 0
                // corrects now and leaves -1 before the random 2–6 is added.
                if (this.courseChangeCooldown-- <= 0)
                {
                    this.courseChangeCooldown += this.parentEntity.func_70681_au().nextInt(5) + 2;
                    // d3 is now the distance, used both to normalise the push and as the step
                    // count for isNotColliding; a target 3, 4, 0 away gives d3 = 5 and adds 0.06,
                    // 0.08, 0 to motion.
                    d3 = MathHelper.func_76133_a(d3);

                    if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3))
                    {
                        this.parentEntity.field_70159_w += d0 / d3 * 0.1D;
                        this.parentEntity.field_70181_x += d1 / d3 * 0.1D;
                        this.parentEntity.field_70179_y += d2 / d3 * 0.1D;
                    }
                    else
                    {
                        // This path applies the same push as the clear path, then also tries to
                        // teleport to the target and sets a new move target five blocks above it.
                        this.parentEntity.field_70159_w += d0 / d3 * 0.1D;
                        this.parentEntity.field_70181_x += d1 / d3 * 0.1D;
                        this.parentEntity.field_70179_y += d2 / d3 * 0.1D;
                        this.parentEntity.func_184595_k(this.field_75646_b, this.field_75647_c, this.field_75644_d);
                        this.parentEntity.func_70605_aq().func_75642_a(this.field_75646_b, this.field_75647_c + 5, this.field_75644_d, 1.0D);
                    }
                }
            }
        }

        /**
         * Moves a copy of the bounding box toward the target in steps of 1/steps of the offset,
         * which is one block per step when steps is the distance; the offsets add up step by step,
         * and steps below or equal to 1 make no checks and return true.
         */
        private boolean isNotColliding(double x, double y, double z, double steps)
        {
            double d0 = (x - this.parentEntity.field_70165_t) / steps;
            double d1 = (y - this.parentEntity.field_70163_u) / steps;
            double d2 = (z - this.parentEntity.field_70161_v) / steps;
            AxisAlignedBB axisalignedbb = this.parentEntity.func_174813_aQ();

            // For steps 5 the box is tested at 1, 2, 3 and 4 blocks along the path, not at the
            // target itself.
            for (int i = 1; i < steps; ++i)
            {
                axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);
                if (!this.parentEntity.field_70170_p.func_184144_a(this.parentEntity, axisalignedbb).isEmpty())
                {
                    return false;
                }
            }

            return true;
        }
    }
    
    /**
     * Starts when the move helper's func_75640_a is false and continues while the navigator's
     * func_75500_f is false; all decisions are made once in func_75249_e.
     */
    static class AIItemSearch extends EntityAIBase
    {
        private final EntityAllay parentEntity;
        /**
         * Replaced on every searchForItemInDistance call with a filter bound to that call's allay.
         */
        public Predicate<EntityItem> ALLOWED_ITEMS;
        
        public AIItemSearch(EntityAllay allay)
        {
            this.parentEntity = allay;
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a()
        {
        	EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();
            return !entitymovehelper.func_75640_a();
        }
        
        public boolean func_75253_b()
        {
            return !this.parentEntity.func_70661_as().func_75500_f();
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        public void func_75249_e()
        {
            // Nothing happens unless field_72995_K is false, a note block is saved and still
            // valid, and the main hand holds a stack to match against.
            if (!this.parentEntity.field_70170_p.field_72995_K)
            {
            	if(this.parentEntity.hasNoteBlock())
				{
					if(!this.parentEntity.isNoteBlockValid())
						return;
					
					if(this.parentEntity.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b())
					{
						return;
					}
					else
					{
						
						// Once tired, the allay heads to the centre two blocks above the note
						// block; within 20 by func_70092_e of the block's corner it first zeroes
						// the counter and drops its off-hand stack.
						if(this.parentEntity.isTiredOfLookingForItem())
			            {
							if(this.parentEntity.func_70092_e(this.parentEntity.savedNoteBlockPos.func_177958_n(),this.parentEntity.savedNoteBlockPos.func_177956_o(),this.parentEntity.savedNoteBlockPos.func_177952_p()) < 20)
			            	{
			            		this.parentEntity.resetTicksWithoutItemSinceExitingNoteBlock();
			            		if(!this.parentEntity.field_70170_p.field_72995_K)
			            		{
			            			// The -1 passed with the off-hand stack is the same argument
			            			// slot that gets 1.0F in the interaction handler.
			            			this.parentEntity.func_70099_a(this.parentEntity.func_184592_cb(), -1.0F);
			            			this.parentEntity.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
			            		}
			            	}
			            	this.parentEntity.func_70605_aq().func_75642_a(this.parentEntity.savedNoteBlockPos.func_177958_n()+0.5D, this.parentEntity.savedNoteBlockPos.func_177956_o()+2, this.parentEntity.savedNoteBlockPos.func_177952_p()+0.5D, 1.0D);
			            }
						else if(!searchForItemInDistance(this.parentEntity,40,40,40))
				        {
				        	randomWandering();
				        }
					}
				}
            }
        }
        
        /**
         * Picks a point up to 16 blocks away on each axis at speed 0.6; a nextFloat of 0.75 gives
         * (1.5 - 1) * 16 = +8.
         */
        public void randomWandering()
        {
        	Random random = this.parentEntity.func_70681_au();
			double d0 = this.parentEntity.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
	        double d1 = this.parentEntity.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
	        double d2 = this.parentEntity.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
	        this.parentEntity.func_70605_aq().func_75642_a(d0, d1, d2, 0.6D);
        }
        
        /**
         * Returns true only when the off hand was already full, after forcing the tired state and
         * setting a target four blocks above the note block; otherwise it returns false or
         * isTiredOfLookingForItem after a pickup.
         */
        public boolean searchForItemInDistance(EntityAllay allay, double posx, double posy, double posz)
        {
            int whichNumberFromArrayShouldBeUSed = 0;
            ALLOWED_ITEMS = (item) ->
            {
                ItemStack itemstack = item.func_92059_d();
                // Matches ground items whose stack passes func_77969_a against the current
                // main-hand stack, that pass func_70089_S and fail func_174874_s.
                return (itemstack.func_77969_a(allay.func_184582_a(EntityEquipmentSlot.MAINHAND)) && item.func_70089_S() && !item.func_174874_s());
            };
            // The loop's first pass repeats this same zero-growth query, so this result only
            // remains if posx is below 1 and the loop never runs.
            List<EntityItem> list = allay.field_70170_p.func_175647_a(EntityItem.class, allay.func_174813_aQ().func_72314_b(0, 0, 0), ALLOWED_ITEMS);
        	
        	// The search box grows by i - 1 per axis, from 0 up to posx - 1 = 39. It stops at the
        	// first ring holding an item more than 20 from the note block; items within 20 are
        	// dropped from the list so delivered items are not taken back. If no ring matches,
        	// list holds the widest query.
        	searchLoop:
        	for (int i = 1; i < posx+1; i++)
        	{
                list = allay.field_70170_p.func_175647_a(EntityItem.class, allay.func_174813_aQ().func_72314_b( i-1, i-1, i-1), ALLOWED_ITEMS);
                if (!list.isEmpty())
                {
                	for (int listnumber = 0; listnumber < list.size(); listnumber++)
                	{
                		if(list.get(listnumber).func_174818_b(this.parentEntity.savedNoteBlockPos) < 20.0)
            			{
            				// Decrementing the index after removal keeps it on the element that
            				// shifted into the removed slot.
            				list.remove(listnumber--);
            				continue;
            			}
                		else
                		{
                			break searchLoop;
                		}
                	}
                }
            }
            
            if (!list.isEmpty())//Item in Area
            {
            	// The loop leaves the index at list.size() - 1, so the last item in the list is
            	// the one used.
            	for (int listnumber = 0; listnumber < list.size(); listnumber++)
            	{
            		whichNumberFromArrayShouldBeUSed = listnumber;
            	}
            	// Pickup needs the item to be under 10 by func_70068_e from the allay and over 20
            	// by func_174818_b from the note block.
            	if(list.get(whichNumberFromArrayShouldBeUSed).func_70068_e(allay) < 10.0 && list.get(whichNumberFromArrayShouldBeUSed).func_174818_b(this.parentEntity.savedNoteBlockPos) > 20.0)//Item is close enough to pick up
	        	{
	        		// The new off-hand stack is a copy of the ground item, plus the current
	        		// off-hand count when the off hand is not empty. For example, 10 held and 5 on
	        		// the ground gives 15.
	        		ItemStack stack = list.get(whichNumberFromArrayShouldBeUSed).func_92059_d().func_77946_l();
	        		if(!this.parentEntity.func_184592_cb().func_190926_b())
	        		{
	        			stack.func_190917_f(this.parentEntity.func_184592_cb().func_190916_E());
	        		}
	        		// Fullness is judged by the off-hand count before this pickup against
	        		// func_77639_j of the ground item's item, so with a limit of 64 a full off
	        		// hand still takes this item and also forces the tired state.
	        		if(this.parentEntity.func_184592_cb().func_190916_E() >= list.get(whichNumberFromArrayShouldBeUSed).func_92059_d().func_77973_b().func_77639_j())//Item Stack Größe ist erreicht
	        		{
	        			// 2401 is one above the 2400 threshold, so isTiredOfLookingForItem is true
	        			// at once and AITiredFromSearching starts steering back.
	        			this.parentEntity.ticksWithoutItemSinceExitingNoteBlock = 2401;
	    				this.parentEntity.func_70605_aq().func_75642_a(this.parentEntity.savedNoteBlockPos.func_177958_n()+0.5D, this.parentEntity.savedNoteBlockPos.func_177956_o()+4.0D, this.parentEntity.savedNoteBlockPos.func_177952_p()+0.5D, 1.0D);
	        		}
	        		this.parentEntity.func_184201_a(EntityEquipmentSlot.OFFHAND, stack);
	        		// The ground item is removed with func_70106_y after its count has been merged
	        		// into the off hand.
	        		list.get(whichNumberFromArrayShouldBeUSed).func_70106_y();
	        		// After a pickup this returns false, so the caller also sets a wander target,
	        		// unless the off hand was full and the note-block target above was set.
	        		return this.parentEntity.isTiredOfLookingForItem();
	        	}
	        	else if (this.parentEntity.func_184592_cb().func_190916_E() >= list.get(whichNumberFromArrayShouldBeUSed).func_92059_d().func_77973_b().func_77639_j())//Item Stack Größe ist erreicht
        		{
        			this.parentEntity.ticksWithoutItemSinceExitingNoteBlock = 2401;
    				this.parentEntity.func_70605_aq().func_75642_a(this.parentEntity.savedNoteBlockPos.func_177958_n()+0.5D, this.parentEntity.savedNoteBlockPos.func_177956_o()+4.0D, this.parentEntity.savedNoteBlockPos.func_177952_p()+0.5D, 1.0D);
        			return true;
        		}
	        	// Items within 20 of the note block are not approached; farther ones get
	        	// func_184595_k toward their position, and then a random wander target is set
	        	// anyway.
	        	if(list.get(whichNumberFromArrayShouldBeUSed).func_174818_b(this.parentEntity.savedNoteBlockPos) > 20.0)
            	{
            		this.parentEntity.func_184595_k(list.get(whichNumberFromArrayShouldBeUSed).field_70165_t, list.get(whichNumberFromArrayShouldBeUSed).field_70163_u, list.get(whichNumberFromArrayShouldBeUSed).field_70161_v);
            	}
	        	randomWandering();
            }
            else // No item in area
        	{
	        	randomWandering();
        	}
			return false;
        }
    }
    
    /**
     * Eligible only while no note block is saved; one start scans for a block and either saves it
     * or wanders.
     */
    static class AINoteBlockSearch extends EntityAIBase
    {
        private final EntityAllay parentEntity;
        
        public AINoteBlockSearch(EntityAllay allay)
        {
            this.parentEntity = allay;
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a()
        {
        	if(!this.parentEntity.hasNoteBlock())
				return true;
        	return false;
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        public void func_75249_e()
        {

            if (!this.parentEntity.field_70170_p.field_72995_K)
            {
            	if(!this.parentEntity.hasNoteBlock())
				{
            		// The scan covers the full 81 by 81 by 81 cube around the allay's position.
            		BlockPos noteblock = searchForBlockInDistance(this.parentEntity, 40, 40, 40);
					if(noteblock == null)//No note block in area
					{
						randomWandering();
					}
					else
					{
						this.parentEntity.setSavedNoteBlockPos(noteblock);
						// Targets the centre of the block two blocks above it at speed 0.6F.
						this.parentEntity.func_70605_aq().func_75642_a(this.parentEntity.savedNoteBlockPos.func_177958_n()+0.5D, this.parentEntity.savedNoteBlockPos.func_177956_o()+2D, this.parentEntity.savedNoteBlockPos.func_177952_p()+0.5D, 0.6F);
					}
				}
            }
        }
        
        public void randomWandering()
        {
        	Random random = this.parentEntity.func_70681_au();
			double d0 = this.parentEntity.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
	        double d1 = this.parentEntity.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
	        double d2 = this.parentEntity.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
	        this.parentEntity.func_70605_aq().func_75642_a(d0, d1, d2, 0.6D);
        }
        
        /**
         * Visits x from -posx up, then y, then z, and returns the first position holding
         * Blocks.field_150323_B, not the nearest; with 40 each that is up to 531441 block lookups.
         */
        public BlockPos searchForBlockInDistance(EntityAllay entity, int posx, int posy, int posz)
        {
      	    final BlockPos blockpos = entity.func_180425_c();
      	    for (int x = -posx; x < posx+1; x++)
      	    {
      	        for (int y = -posy; y < posy+1; y++)
      	        {
      	            for (int z = -posz; z < posz+1; z++)
                	    {
                	    	final Block block = entity.field_70170_p.func_180495_p(blockpos.func_177982_a(x, y, z)).func_177230_c();
                	    	if (block == Blocks.field_150323_B)//NoteBlock
	                	    {
                	    		return blockpos.func_177982_a(x, y, z);
	                	    }
                	    }
      	        }
             }
      	    return null;
        }
    }
    
    /**
     * Eligible to start whichever way the move-helper check goes, and continues while the
     * navigator's func_75500_f is false.
     */
    static class AIRandomFly extends EntityAIBase
    {
        private final EntityAllay parentEntity;

        public AIRandomFly(EntityAllay entity)
        {
            this.parentEntity = entity;
        }
        
        public boolean func_75253_b()
        {
            return !this.parentEntity.func_70661_as().func_75500_f();
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a()
        {
            EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();

            if (!entitymovehelper.func_75640_a())
            {
                return true;
            }
            else
            {
                return true;
            }
        }
    }
    
    /**
     * One goal that combines the note block search and the item search; its own copies of
     * randomWandering and searchForBlockInDistance match the ones in AINoteBlockSearch.
     */
    static class AIRandomFlyNoteBlockSearchAndItemSearch extends EntityAIBase
    {
        private final EntityAllay parentEntity;
        public Predicate<EntityItem> ALLOWED_ITEMS;

        public AIRandomFlyNoteBlockSearchAndItemSearch(EntityAllay allay)
        {
            this.parentEntity = allay;
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a()
        {
            EntityMoveHelper entitymovehelper = this.parentEntity.func_70605_aq();

            if (!entitymovehelper.func_75640_a())
            {
                return true;
            }
            else
            {
                return true;
            }
        }
        
        public boolean func_75253_b()
        {
            return !this.parentEntity.func_70661_as().func_75500_f();
        }

        /**
         * Execute a one shot task or start executing a continuous task
         */
        public void func_75249_e()
        {
            if (!this.parentEntity.field_70170_p.field_72995_K)
            {
            	// The block scan runs on every start, even when a position is already saved and
            	// the result goes unused.
            	BlockPos noteBlockPos = searchForBlockInDistance(this.parentEntity, 40, 40, 40);
            	if(!this.parentEntity.hasNoteBlock())
				{
					if(noteBlockPos == null)//No note block in area
					{
						randomWandering();
					}
					else
					{
						this.parentEntity.savedNoteBlockPos = noteBlockPos;
						this.parentEntity.func_70605_aq().func_75642_a(noteBlockPos.func_177958_n()+0.5D, noteBlockPos.func_177956_o()+2D, noteBlockPos.func_177952_p()+0.5D, 0.6F);
					}
				}
            	else
            	{
					// With a saved block, the same checks as AIItemSearch apply: a valid block and
					// a non-empty main hand are needed before anything else.
					if(!this.parentEntity.isNoteBlockValid())
						return;
					
					if(this.parentEntity.func_184582_a(EntityEquipmentSlot.MAINHAND).func_190926_b())
					{
						return;
					}
					
					if(this.parentEntity.isTiredOfLookingForItem())
		            {
						if(this.parentEntity.func_70092_e(this.parentEntity.savedNoteBlockPos.func_177958_n(),this.parentEntity.savedNoteBlockPos.func_177956_o(),this.parentEntity.savedNoteBlockPos.func_177952_p()) < 20)
		            	{
		            		this.parentEntity.resetTicksWithoutItemSinceExitingNoteBlock();
		            		if(!this.parentEntity.field_70170_p.field_72995_K)
		            		{
		            			this.parentEntity.func_70099_a(this.parentEntity.func_184592_cb(), -1.0F);
		            			this.parentEntity.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
		            		}
		            	}
		            	this.parentEntity.func_70605_aq().func_75642_a(this.parentEntity.savedNoteBlockPos.func_177958_n()+0.5D, this.parentEntity.savedNoteBlockPos.func_177956_o()+2, this.parentEntity.savedNoteBlockPos.func_177952_p()+0.5D, 1.0D);
		            }
					else if(!searchForItemInDistance(this.parentEntity,40,40,40))
			        {
			        	randomWandering();
			        }
            	}
            }
        }
        
        public void randomWandering()
        {
        	Random random = this.parentEntity.func_70681_au();
			double d0 = this.parentEntity.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
	        double d1 = this.parentEntity.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
	        double d2 = this.parentEntity.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
	        this.parentEntity.func_70605_aq().func_75642_a(d0, d1, d2, 0.6D);
        }
        
        public boolean searchForItemInDistance(EntityAllay allay, double posx, double posy, double posz)
        {
            int whichNumberFromArrayShouldBeUSed = 0;
            // Rebuilt each call with the same matching rules as AIItemSearch's filter.
            ALLOWED_ITEMS = (item) ->
            {
                ItemStack itemstack = item.func_92059_d();
                return (itemstack.func_77969_a(allay.func_184582_a(EntityEquipmentSlot.MAINHAND)) && item.func_70089_S() && !item.func_174874_s());
            };
            List<EntityItem> list = allay.field_70170_p.func_175647_a(EntityItem.class, allay.func_174813_aQ().func_72314_b(0, 0, 0), ALLOWED_ITEMS);
        	
        	searchLoop:
        	for (int i = 1; i < posx+1; i++)
        	{
                list = allay.field_70170_p.func_175647_a(EntityItem.class, allay.func_174813_aQ().func_72314_b( i-1, i-1, i-1), ALLOWED_ITEMS);
                if (!list.isEmpty())
                {
                	for (int listnumber = 0; listnumber < list.size(); listnumber++)
                	{
                		// Candidates within 20 of the note block are dropped, and the first one
                		// farther away ends the growing search.
                		if(list.get(listnumber).func_174818_b(allay.savedNoteBlockPos) < 20.0)
            			{
            				list.remove(listnumber--);
            				continue;
            			}
                		else
                		{
                			break searchLoop;
                		}
                	}
                }
            }
            
            if (!list.isEmpty())//Item in Area
            {
            	for (int listnumber = 0; listnumber < list.size(); listnumber++)
            	{
            		whichNumberFromArrayShouldBeUSed = listnumber;
            	}
            	// Entered when the item is not under 10 from the allay or not over 20 from the
            	// note block, which is the opposite of AIItemSearch's pickup test.
            	if(!(list.get(whichNumberFromArrayShouldBeUSed).func_70068_e(allay) < 10.0) || !(list.get(whichNumberFromArrayShouldBeUSed).func_174818_b(allay.savedNoteBlockPos) > 20.0))//Item is not close enough to pick up
	        	{
	        		// A full off hand forces the tired state and a target four blocks above the
	        		// note block, and true is returned.
	        		if(this.parentEntity.func_184592_cb().func_190916_E() >= list.get(whichNumberFromArrayShouldBeUSed).func_92059_d().func_77973_b().func_77639_j())//Item stack size reached
	        		{
	        			this.parentEntity.ticksWithoutItemSinceExitingNoteBlock = 2401;
	    				this.parentEntity.func_70605_aq().func_75642_a(this.parentEntity.savedNoteBlockPos.func_177958_n()+0.5D, this.parentEntity.savedNoteBlockPos.func_177956_o()+4.0D, this.parentEntity.savedNoteBlockPos.func_177952_p()+0.5D, 1.0D);
	        			return true;
	        		}
	        		if(list.get(whichNumberFromArrayShouldBeUSed).func_174818_b(allay.savedNoteBlockPos) > 20.0)
	            	{
	            		this.parentEntity.func_184595_k(list.get(whichNumberFromArrayShouldBeUSed).field_70165_t, list.get(whichNumberFromArrayShouldBeUSed).field_70163_u, list.get(whichNumberFromArrayShouldBeUSed).field_70161_v);
	            	}
	        		randomWandering();
	        		// Returning true here stops the caller from setting a second wander target.
	        		return true;
	        	}
        		// Pickup path: the copy plus the current off-hand count becomes the new off-hand
        		// stack; 10 held and 5 on the ground gives 15.
        		ItemStack stack = list.get(whichNumberFromArrayShouldBeUSed).func_92059_d().func_77946_l();
        		if(!this.parentEntity.func_184592_cb().func_190926_b())
        		{
        			stack.func_190917_f(this.parentEntity.func_184592_cb().func_190916_E());
        		}
        		if(this.parentEntity.func_184592_cb().func_190916_E() >= list.get(whichNumberFromArrayShouldBeUSed).func_92059_d().func_77973_b().func_77639_j())//Item stack size reached
        		{
        			this.parentEntity.ticksWithoutItemSinceExitingNoteBlock = 2401;
    				this.parentEntity.func_70605_aq().func_75642_a(this.parentEntity.savedNoteBlockPos.func_177958_n()+0.5D, this.parentEntity.savedNoteBlockPos.func_177956_o()+4.0D, this.parentEntity.savedNoteBlockPos.func_177952_p()+0.5D, 1.0D);
        		}
        		this.parentEntity.func_184201_a(EntityEquipmentSlot.OFFHAND, stack);
        		// The ground item is removed with func_70106_y once its count is in the off hand.
        		list.get(whichNumberFromArrayShouldBeUSed).func_70106_y();
            }
            else // No item in area
        	{
	        	randomWandering();
        	}
			// After a pickup, or after wandering with nothing found, the result is
			// isTiredOfLookingForItem, which is true only if the counter was forced to 2401 or had
			// passed 2400.
			return this.parentEntity.isTiredOfLookingForItem();
        }
        
        /**
         * Same scan order and range as AINoteBlockSearch: the first match in x, then y, then z
         * order wins.
         */
        public BlockPos searchForBlockInDistance(EntityAllay entity, int posx, int posy, int posz)
        {
      	    final BlockPos blockpos = entity.func_180425_c();
      	    for (int x = -posx; x < posx+1; x++)
      	    {
      	        for (int y = -posy; y < posy+1; y++)
      	        {
      	            for (int z = -posz; z < posz+1; z++)
                	    {
                	    	if (entity.field_70170_p.func_180495_p(blockpos.func_177982_a(x, y, z)).func_177230_c() == Blocks.field_150323_B)//NoteBlock
	                	    {
                	    		return blockpos.func_177982_a(x, y, z);
	                	    }
                	    }
      	        }
             }
      	    return null;
        }
    }
}
