// Stand-in for Minecraft 1.12.2's NBTTagCompound (stubs/: not Minecraft): typed tags, ids 1 byte, 3 int, 10 compound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Object> tags = new HashMap<String, Object>();

    /** setTag */
    public void func_74782_a(String key, NBTTagCompound value)
    {
        tags.put(key, value);
    }

    /** setByte */
    public void func_74774_a(String key, byte value)
    {
        tags.put(key, value);
    }

    /** setInteger */
    public void func_74768_a(String key, int value)
    {
        tags.put(key, value);
    }

    /** hasKey: 99 stands for any number. */
    public boolean func_150297_b(String key, int type)
    {
        Object tag = tags.get(key);
        int id = tag instanceof Byte ? 1 : tag instanceof Integer ? 3 : tag instanceof NBTTagCompound ? 10 : 0;
        // A missing key fails every type here, but in Minecraft a missing key matches type 0.
        return id != 0 && (id == type || type == 99 && tag instanceof Number);
    }

    /** getInteger */
    public int func_74762_e(String key)
    {
        Object tag = tags.get(key);
        return tag instanceof Number ? ((Number)tag).intValue() : 0;
    }

    /** getByte */
    public byte func_74771_c(String key)
    {
        Object tag = tags.get(key);
        return tag instanceof Number ? ((Number)tag).byteValue() : 0;
    }

    /** getCompoundTag */
    public NBTTagCompound func_74775_l(String key)
    {
        Object tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound)tag : new NBTTagCompound();
    }

    @Override
    public String toString()
    {
        // Java map text such as {key=1}, not Minecraft's NBT text such as {key:1b}.
        return tags.toString();
    }
}
