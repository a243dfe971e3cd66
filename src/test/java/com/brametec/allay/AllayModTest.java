/*
 * Loads the mod through ModLoader twice, first as a server and then as a client, and checks what
 * each side registers: the proxy, item models, the allay's entity entry and forest spawns, and the
 * client render factory. AllayMod.proxy and RenderingRegistry.factories are static and the client
 * load rewrites them, so the server values are captured in between. Rendering checks read textures
 * back from TextureManager.bound and colours from the GlStateManager call log.
 */
package com.brametec.allay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brametec.allay.entity.EntityAllay;
import com.brametec.allay.proxy.ClientProxy;
import com.brametec.allay.proxy.CommonProxy;
import com.brametec.allay.rendering.RenderAllay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.ModLoader;

public class AllayModTest
{
	private static ModLoader server;
	private static CommonProxy serverProxy;
	private static IRenderFactory<?> serverFactory;
	private static ModLoader client;

	@BeforeClass
	public static void loadOnBothSides()
	{
		server = ModLoader.load(AllayMod.class, Side.SERVER);
		// Must be read before the client load, which replaces AllayMod.proxy with a ClientProxy.
		serverProxy = AllayMod.proxy;
		serverFactory = RenderingRegistry.factories.get(EntityAllay.class);
		client = ModLoader.load(AllayMod.class, Side.CLIENT);
	}

	@Test
	public void loadsTheProxyOfEachSide()
	{
		assertEquals(CommonProxy.class, serverProxy.getClass());
		assertTrue(AllayMod.proxy instanceof ClientProxy);
		assertSame(client.mod, AllayMod.instance);
		AllayMod.proxy.registerModel(Items.field_151045_i, 0);
		// Metadata 0 of the diamond is keyed as minecraft:diamond@0 and names the inventory
		// variant.
		assertEquals("minecraft:diamond#inventory", ModelLoader.models.get("minecraft:diamond@0").toString());
	}

	@Test
	public void registersTheAllayToSpawnInForests()
	{
		assertEquals(1, server.entities.size());
		EntityEntry entry = server.entities.get(0);
		// All entry fields go in one list so a failure shows them together: name, id, both egg
		// colours, tracking range, update frequency and velocity updates.
		assertEquals(Arrays.asList("allay", 201, 11792639, 47334, 50, 1, true), Arrays.<Object>asList(entry.name, entry.id,
			entry.primaryEggColor, entry.secondaryEggColor, entry.trackingRange, entry.updateFrequency, entry.sendsVelocityUpdates));
		assertTrue(entry.newInstance(new World(false, 0L)) instanceof EntityAllay);
		for (Biome biome : BiomeDictionary.getBiomes(BiomeDictionary.Type.FOREST))
		{
			// Only index 0 of each forest biome's creature list is checked, so the allay's entry
			// must come first there, with weight 50 and groups of exactly 1.
			Biome.SpawnListEntry spawn = biome.getSpawnableList(EnumCreatureType.CREATURE).get(0);
			assertEquals(Arrays.<Object>asList(EntityAllay.class, 50, 1, 1), Arrays.<Object>asList(spawn.entityClass, spawn.itemWeight, spawn.minGroupCount, spawn.maxGroupCount));
		}
	}

	@Test
	public void rendersTheTexturesColoursAndHeldItem()
	{
		// Null because the server load registers no render factory; the factory used below was
		// read after the client load.
		assertNull(serverFactory);
		TextureManager textures = new TextureManager();
		@SuppressWarnings({"unchecked", "rawtypes"})
		Render<EntityAllay> render = (Render)RenderingRegistry.factories.get(EntityAllay.class).createRenderFor(new RenderManager(textures));
		assertTrue(render instanceof RenderAllay);
		EntityAllay allay = (EntityAllay)client.entities.get(0).newInstance(new World(true, 0L));
		allay.func_180482_a(new DifficultyInstance(EnumDifficulty.NORMAL), null);

		List<String> colours = renderColours(render, allay);
		assertEquals(Arrays.asList(texture("allay_base"), texture("allay"), texture("allay_eye")), textures.bound);
		float[] blue = EnumDyeColor.LIGHT_BLUE.func_193349_f();
		// One render makes two colour calls, the light-blue dye's RGB and then white, and binds
		// allay_base, allay and allay_eye in that order.
		assertEquals(Arrays.asList("color " + blue[0] + " " + blue[1] + " " + blue[2], "color 1.0 1.0 1.0"), colours);
		// Nothing is drawn while the allay's main hand is empty.
		assertTrue(Minecraft.func_71410_x().func_175597_ag().drawn.isEmpty());

		textures.bound.clear();
		allay.setAllayColor(EnumDyeColor.RED);
		renderColours(render, allay);
		allay.func_70103_a((byte)56);
		allay.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y, 1));
		renderColours(render, allay);
		// With RED the first binding is allay rather than allay_base; after status byte 56 every
		// binding is an allay_happy texture, three per render.
		assertEquals(Arrays.asList(texture("allay"), texture("allay"), texture("allay_eye"),
			texture("allay_happy"), texture("allay_happy"), texture("allay_happy_eye")), textures.bound);
		// Only the second RED render had a stick in hand, so exactly that stack was drawn once.
		assertEquals(Arrays.asList(allay.func_184614_ca()), Minecraft.func_71410_x().func_175597_ag().drawn);
	}

	private static List<String> renderColours(Render<EntityAllay> render, EntityAllay allay)
	{
		// The log is static and shared across renders, so it is cleared first; only entries
		// starting with color are kept, in call order.
		GlStateManager.log.clear();
		render.func_76986_a(allay, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		List<String> colours = new ArrayList<String>();
		for (String call : GlStateManager.log)
		{
			if (call.startsWith("color"))
			{
				colours.add(call);
			}
		}
		return colours;
	}

	private static ResourceLocation texture(String name)
	{
		return new ResourceLocation("allay", "textures/entity/" + name + ".png");
	}
}
