// Stand-in for Minecraft 1.12.2's ResourceLocation (stubs/: not Minecraft).
package net.minecraft.util;

public class ResourceLocation
{
    private final String namespace;
    private final String path;

    public ResourceLocation(String name)
    {
        // Case is kept here and ":path" gives an empty namespace; Minecraft lowercases both parts
        // and uses minecraft there.
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
    }

    public ResourceLocation(String namespace, String path)
    {
        this.namespace = namespace;
        this.path = path;
    }

    /** getResourceDomain */
    public String func_110624_b()
    {
        return namespace;
    }

    /** getResourcePath */
    public String func_110623_a()
    {
        return path;
    }

    @Override
    public String toString()
    {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }
}
