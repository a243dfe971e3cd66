// Stand-in for Minecraft 1.12.2's RenderManager (stubs/: not Minecraft).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager
{
    /** renderEngine */
    public final TextureManager field_78724_e;

    public RenderManager(TextureManager textureManager)
    {
        this.field_78724_e = textureManager;
    }
}
