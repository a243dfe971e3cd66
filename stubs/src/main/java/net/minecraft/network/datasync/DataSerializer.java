// Stand-in for Minecraft 1.12.2's DataSerializer (stubs/: not Minecraft): nothing is sent over a network here.
package net.minecraft.network.datasync;

public interface DataSerializer<T>
{
}
