// Stand-in for Forge's mod loading (stubs/: not Forge): Forge's part of loading one mod class for one side.
package standin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader
{
    public final Side side;
    public final Object mod;
    public final List<EntityEntry> entities = new ArrayList<EntityEntry>();

    private ModLoader(Class<?> modClass, Side side) throws Exception
    {
        this.side = side;
        this.mod = modClass.newInstance();
    }

    public static ModLoader load(Class<?> modClass, Side side)
    {
        try
        {
            ModLoader loader = new ModLoader(modClass, side);
            loader.start(modClass);
            return loader;
        }
        catch (Exception e)
        {
            throw new IllegalStateException("could not load " + modClass, e);
        }
    }

    private void start(Class<?> modClass) throws Exception
    {
        String modid = modClass.getAnnotation(Mod.class).modid();
        for (Field field : modClass.getDeclaredFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(mod, mod);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null)
            {
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        // Only FMLPreInitializationEvent handlers run; Forge also fires construction, init and
        // postinit events.
        for (Method method : modClass.getDeclaredMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class)
            {
                method.invoke(mod, new FMLPreInitializationEvent());
            }
        }
        List<Class<?>> subscribers = new ArrayList<Class<?>>();
        // Subscribers are found by scanning class files under the mod class's package; Forge reads
        // @EventBusSubscriber from its annotation scan of the whole mod.
        for (Class<?> type : classesBeside(modClass))
        {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modid) && Arrays.asList(subscriber.value()).contains(side))
            {
                subscribers.add(type);
            }
        }
        // Only the EntityEntry registry event is posted; Forge posts one for each registry, such
        // as blocks and items.
        post(subscribers, new RegistryEvent.Register<EntityEntry>(new IForgeRegistry<EntityEntry>()
        {
            public void register(EntityEntry value)
            {
                entities.add(value);
            }

            public Collection<EntityEntry> getValuesCollection()
            {
                return entities;
            }
        }), EntityEntry.class);
        if (side == Side.CLIENT)
        {
            post(subscribers, new ModelRegistryEvent(), null);
        }
    }

    /** Calls each static subscriber method that takes the event; a generic event goes only where its type matches. */
    private static void post(List<Class<?>> subscribers, Object event, Class<?> genericType) throws Exception
    {
        for (Class<?> type : subscribers)
        {
            for (Method method : type.getDeclaredMethods())
            {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event))
                {
                    continue;
                }
                Type parameter = method.getGenericParameterTypes()[0];
                if (genericType == null || parameter instanceof ParameterizedType && ((ParameterizedType)parameter).getActualTypeArguments()[0] == genericType)
                {
                    method.invoke(null, event);
                }
            }
        }
    }

    /** The classes that stand in the mod class's package or below it, in the same folder or jar. */
    private static List<Class<?>> classesBeside(Class<?> modClass) throws Exception
    {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> files;
        if (Files.isDirectory(root))
        {
            try (Stream<Path> walk = Files.walk(root))
            {
                files = walk.map(path -> root.relativize(path).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
            }
        }
        else
        {
            try (JarFile jar = new JarFile(root.toFile()))
            {
                files = jar.stream().map(entry -> entry.getName()).collect(Collectors.toList());
            }
        }
        String prefix = modClass.getPackage().getName().replace('.', '/') + "/";
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (String file : files)
        {
            if (file.startsWith(prefix) && file.endsWith(".class"))
            {
                classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
            }
        }
        return classes;
    }
}
