// Stand-in for Minecraft 1.12.2's EntityAITasks (stubs/: not Minecraft): priorities and mutex bits, every tick.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EntityAITasks
{
    private final List<Entry> tasks = new ArrayList<Entry>();
    private final Set<Entry> running = new LinkedHashSet<Entry>();

    /** addTask */
    public void func_75776_a(int priority, EntityAIBase task)
    {
        tasks.add(new Entry(priority, task));
    }

    /** onUpdateTasks */
    public void func_75774_a()
    {
        // Tasks may start or stop on every call here, whereas Minecraft checks for that only every
        // third tick and still updates running tasks each tick.
        for (Entry entry : tasks)
        {
            if (running.contains(entry))
            {
                if (!canUse(entry) || !entry.task.func_75253_b())
                {
                    entry.task.func_75251_c();
                    running.remove(entry);
                }
            }
            else if (canUse(entry) && entry.task.func_75250_a())
            {
                entry.task.func_75249_e();
                running.add(entry);
            }
        }
        for (Entry entry : running)
        {
            entry.task.func_75246_d();
        }
    }

    private boolean canUse(Entry entry)
    {
        for (Entry other : running)
        {
            if (other == entry)
            {
                continue;
            }
            if (entry.priority >= other.priority ? (entry.task.func_75247_h() & other.task.func_75247_h()) != 0 : !other.task.func_75252_g())
            {
                return false;
            }
        }
        return true;
    }

    private static class Entry
    {
        final int priority;
        final EntityAIBase task;

        Entry(int priority, EntityAIBase task)
        {
            this.priority = priority;
            this.task = task;
        }
    }
}
