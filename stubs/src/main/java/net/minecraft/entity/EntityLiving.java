// Stand-in for Minecraft 1.12.2's EntityLiving (stubs/: not Minecraft): AI tasks and move, look and path helpers.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.EnumHand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    protected EntityMoveHelper field_70765_h;
    private final EntityLookHelper lookHelper;
    private final PathNavigate navigator = new PathNavigate();
    private EntityLivingBase attackTarget;

    public EntityLiving(World worldIn)
    {
        super(worldIn);
        this.field_70765_h = new EntityMoveHelper(this);
        this.lookHelper = new EntityLookHelper(this);
        if (!worldIn.field_72995_K)
        {
            this.func_184651_r();
        }
    }

    /** initEntityAI */
    protected void func_184651_r()
    {
    }

    /** getMoveHelper */
    public EntityMoveHelper func_70605_aq()
    {
        return field_70765_h;
    }

    /** getLookHelper */
    public EntityLookHelper func_70671_ap()
    {
        return lookHelper;
    }

    /** getNavigator */
    public PathNavigate func_70661_as()
    {
        return navigator;
    }

    /** getAttackTarget */
    public EntityLivingBase func_70638_az()
    {
        return attackTarget;
    }

    /** onInitialSpawn */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata)
    {
        return livingdata;
    }

    /** processInitialInteract: how the game hands a player's right click to the mob. */
    public final boolean func_184230_a(EntityPlayer player, EnumHand hand)
    {
        return this.func_184645_a(player, hand);
    }

    /** processInteract */
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
        return false;
    }

    /** onUpdate: on the server the AI tasks, then the move and look helpers. */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K)
        {
            this.field_70714_bg.func_75774_a();
            this.field_70765_h.func_75641_c();
            this.lookHelper.func_75649_a();
        }
    }
}
