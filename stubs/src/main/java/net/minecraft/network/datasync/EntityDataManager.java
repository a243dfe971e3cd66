// Stand-in for Minecraft 1.12.2's EntityDataManager (stubs/: not Minecraft): values kept by parameter id.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager
{
    private static int nextId;
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    /** createKey */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, DataSerializer<T> serializer)
    {
        // One counter shared by all entity classes here; Minecraft numbers keys per class.
        return new DataParameter<T>(nextId++);
    }

    /** register */
    public <T> void func_187214_a(DataParameter<T> key, T value)
    {
        // A repeated id is overwritten here, while Minecraft throws on it.
        values.put(key.id, value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key)
    {
        return (T)values.get(key.id);
    }

    /** set */
    public <T> void func_187227_b(DataParameter<T> key, T value)
    {
        values.put(key.id, value);
    }
}
