// Stand-in for Minecraft 1.12.2's Entity (stubs/: not Minecraft): position, motion, box, data manager, dead flag.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity
{
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public int field_70173_aa;
    protected EntityDataManager field_70180_af;
    private boolean dead;
    private float width = 0.6F;
    private float height = 1.8F;
    private AxisAlignedBB box;

    public Entity(World worldIn)
    {
        this.field_70170_p = worldIn;
        this.field_70180_af = new EntityDataManager();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.func_70088_a();
    }

    /** entityInit */
    protected void func_70088_a()
    {
    }

    /** setSize */
    protected void func_70105_a(float width, float height)
    {
        this.width = width;
        this.height = height;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        this.box = new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    /** getEntityBoundingBox */
    public AxisAlignedBB func_174813_aQ()
    {
        return box;
    }

    /** getPosition */
    public BlockPos func_180425_c()
    {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    /** getDistanceSq(BlockPos), to the block's corner */
    public double func_174818_b(BlockPos pos)
    {
        return func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    /** getDistanceSq */
    public double func_70092_e(double x, double y, double z)
    {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getDistanceSq(Entity) */
    public double func_70068_e(Entity other)
    {
        return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    /** setDead */
    public void func_70106_y()
    {
        this.dead = true;
    }

    /** isEntityAlive */
    public boolean func_70089_S()
    {
        return !dead;
    }

    /** writeEntityToNBT */
    protected void func_70014_b(NBTTagCompound compound)
    {
    }

    /** readEntityFromNBT */
    protected void func_70037_a(NBTTagCompound compound)
    {
    }

    /** writeToNBT */
    public NBTTagCompound func_189511_e(NBTTagCompound compound)
    {
        // Writes only the subclass fields; Minecraft's writeToNBT also stores position, motion,
        // rotation and UUID.
        this.func_70014_b(compound);
        return compound;
    }

    /** readFromNBT */
    public void func_70020_e(NBTTagCompound compound)
    {
        // Reads only the subclass fields, so position and motion stay as they were, unlike
        // Minecraft's readFromNBT.
        this.func_70037_a(compound);
    }

    /** onUpdate */
    public void func_70071_h_()
    {
        // Only the tick counter advances; Minecraft's onUpdate does far more, such as saving the
        // previous position.
        ++this.field_70173_aa;
    }

    /** getBrightnessForRender: this world has no light, so the sky and block light are 0. */
    public int func_70070_b()
    {
        return 0;
    }

    /** getBrightness */
    public float func_70013_c()
    {
        // Always 0 here; Minecraft reads the world's light at the entity.
        return 0.0F;
    }

    /** getEyeHeight */
    public float func_70047_e()
    {
        return height * 0.85F;
    }

    /** entityDropItem */
    public EntityItem func_70099_a(ItemStack stack, float offsetY)
    {
        if (stack.func_190926_b())
        {
            return null;
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.func_174869_p();
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** isInvisible: nothing makes an entity invisible here. */
    public boolean func_82150_aj()
    {
        return false;
    }

    /** handleStatusUpdate */
    public void func_70103_a(byte id)
    {
    }
}
