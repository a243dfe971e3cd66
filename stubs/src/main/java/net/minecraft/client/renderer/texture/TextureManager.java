// Stand-in for Minecraft 1.12.2's TextureManager (stubs/: not Minecraft): loads the file, records the binding.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();

    /** bindTexture */
    public void func_110577_a(ResourceLocation location)
    {
        String file = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file))
        {
            // A missing or empty file throws here, where Minecraft binds its missing-texture image
            // instead.
            if (in == null || in.read() < 0)
            {
                throw new IllegalStateException("missing texture " + file);
            }
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
        bound.add(location);
    }
}
