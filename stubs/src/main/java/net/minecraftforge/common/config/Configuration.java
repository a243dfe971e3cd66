// Stand-in for Forge 1.12.2's Configuration (stubs/: not Forge): the type only.
package net.minecraftforge.common.config;

public class Configuration
{
}
