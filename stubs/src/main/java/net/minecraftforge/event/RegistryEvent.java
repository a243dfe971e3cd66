// Stand-in for Forge 1.12.2's RegistryEvent (stubs/: not Forge).
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T>
{
    /**
     * Forge's Register also carries the registry name; this one holds only the registry.
     */
    public static class Register<T> extends RegistryEvent<T>
    {
        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry)
        {
            this.registry = registry;
        }

        public IForgeRegistry<T> getRegistry()
        {
            return registry;
        }
    }
}
