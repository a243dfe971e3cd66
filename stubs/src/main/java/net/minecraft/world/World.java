// Stand-in for Minecraft 1.12.2's World (stubs/: not Minecraft): blocks in a map, entities in a list.
package net.minecraft.world;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World
{
    public final boolean field_72995_K;
    public final Random field_73012_v;
    public EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    /** Each particle spawned: type, x, y, z. */
    public final List<Object[]> particles = new ArrayList<Object[]>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

    public World(boolean isRemote, long seed)
    {
        this.field_72995_K = isRemote;
        this.field_73012_v = new Random(seed);
    }

    /** getBlockState */
    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** setBlockState */
    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        blocks.put(pos, state);
        return true;
    }

    /** getEntitiesWithinAABB */
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter)
    {
        List<T> found = new ArrayList<T>();
        for (Entity entity : field_72996_f)
        {
            if (type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply(type.cast(entity))))
            {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** getCollisionBoxes */
    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box)
    {
        List<AxisAlignedBB> found = new ArrayList<AxisAlignedBB>();
        for (Map.Entry<BlockPos, IBlockState> block : blocks.entrySet())
        {
            BlockPos pos = block.getKey();
            AxisAlignedBB unit = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
            // Every non-air block counts as a full unit cube and the entity argument is ignored;
            // Minecraft asks each block for its own collision boxes.
            if (block.getValue().func_177230_c() != Blocks.field_150350_a && unit.func_72326_a(box))
            {
                found.add(unit);
            }
        }
        return found;
    }

    /** getDifficulty */
    public EnumDifficulty func_175659_aa()
    {
        return difficulty;
    }

    /** setEntityState: the byte reaches the entity as the client copy would get it. */
    public void func_72960_a(Entity entity, byte state)
    {
        // Runs the entity's handler at once on the same object; Minecraft's server instead sends
        // the byte to clients.
        entity.func_70103_a(state);
    }

    /** spawnParticle */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters)
    {
        // Only records type and position; velocity and parameters are dropped and nothing is
        // drawn.
        particles.add(new Object[] {type, x, y, z});
    }

    /** spawnEntity */
    public boolean func_72838_d(Entity entity)
    {
        return field_72996_f.add(entity);
    }

    /** updateEntities: one tick of every live entity, then the dead ones go. */
    public void func_72939_s()
    {
        for (Entity entity : new ArrayList<Entity>(field_72996_f))
        {
            if (entity.func_70089_S())
            {
                entity.func_70071_h_();
            }
        }
        field_72996_f.removeIf(entity -> !entity.func_70089_S());
    }
}
