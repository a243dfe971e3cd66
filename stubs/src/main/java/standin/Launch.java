// Stand-in for the game starting the mod (stubs/: not Minecraft): the host's part of one short run, then a render.
package standin;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Launch
{
    public static void main(String[] args) throws Exception
    {
        ModLoader loader = ModLoader.load(Class.forName("com.brametec.allay.AllayMod"), Side.CLIENT);
        System.out.println("loaded " + loader.mod.getClass().getName() + " on the client; entities: " + loader.entities.size());

        // One world plays both sides: the entity ticked here is the one rendered later, where the
        // game renders a separate client copy.
        World world = new World(false, 1L);
        world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150323_B.func_176223_P());
        EntityLiving allay = (EntityLiving)loader.entities.get(0).newInstance(world);
        allay.func_70107_b(6.5D, 65.0D, 0.5D);
        allay.func_180482_a(new DifficultyInstance(world.func_175659_aa()), null);
        world.func_72838_d(allay);

        EntityPlayer player = new EntityPlayer(world);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151045_i, 3));
        // The interaction is called directly, without the game's input handling or any server
        // round trip.
        allay.func_184230_a(player, EnumHand.MAIN_HAND);
        System.out.println("the player handed it a diamond and keeps " + player.func_184614_ca());
        double[][] spots = {{5.5D, 2.5D}, {-3.5D, 4.5D}, {2.5D, -5.5D}};
        for (double[] spot : spots)
        {
            world.func_72838_d(new EntityItem(world, spot[0], 64.0D, spot[1], new ItemStack(Items.field_151045_i, 32)));
        }
        System.out.println("a note block at (0, 64, 0); 3 stacks of 32 diamonds on the ground 5 to 6 blocks from it");

        for (int tick = 1; tick <= 120; tick++)
        {
            // Ticks only entities; the game's tick also updates blocks, weather and chunks.
            world.func_72939_s();
            if (tick % 10 == 0)
            {
                System.out.printf("tick %4d: at (%.1f, %.1f, %.1f), note block %s, main hand %s, off hand %s, dancing %s, on the ground:%s%n",
                    tick, allay.field_70165_t, allay.field_70163_u, allay.field_70161_v, call(allay, "getNoteBlockPos"), allay.func_184614_ca(), allay.func_184592_cb(), call(allay, "getDancingTick"),
                    ground(world));
            }
        }

        TextureManager textures = new TextureManager();
        @SuppressWarnings({"unchecked", "rawtypes"})
        Render<EntityLiving> render = (Render)((IRenderFactory)RenderingRegistry.factories.get(allay.getClass())).createRenderFor(new RenderManager(textures));
        render.func_76986_a(allay, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        System.out.println("rendered with " + render.getClass().getSimpleName() + ": textures bound " + textures.bound
            + ", items drawn " + Minecraft.func_71410_x().func_175597_ag().drawn + ", " + GlStateManager.log.size() + " matrix and colour calls");
    }

    private static String ground(World world)
    {
        StringBuilder items = new StringBuilder();
        for (EntityItem item : world.func_175647_a(EntityItem.class, new AxisAlignedBB(-64, 0, -64, 64, 128, 64), null))
        {
            items.append(String.format(" %s at (%.1f, %.1f, %.1f)", item.func_92059_d(), item.field_70165_t, item.field_70163_u, item.field_70161_v));
        }
        return items.toString();
    }

    private static Object call(Object target, String method) throws Exception
    {
        Method found = target.getClass().getMethod(method);
        return found.invoke(target);
    }
}
