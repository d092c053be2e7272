package example;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import ecru.Faucet.mod_Faucet;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Does the host's part: loads the Faucet mod as a single-player game does, registers its icons, builds a floor and a wall, places a faucet on the wall and turns it on and off. */
public class FaucetExample {

	public static void main(String[] args) throws Exception {
		Loader.load(mod_Faucet.class, Side.CLIENT, new File(args.length > 0 ? args[0] : "config"));
		new TextureMap().registerBlockIcons();
		World world = new World();
		Block stone = new Block(Material.field_151575_d);
		for (int x = -1; x <= 1; x++) {
			world.func_147465_d(x, 0, 0, stone, 0, 3);
		}
		for (int y = 1; y <= 4; y++) {
			world.func_147465_d(1, y, 0, stone, 0, 3);
		}
		ItemStack faucet = new ItemStack(mod_Faucet.blockFaucet, 1, 0);
		// Against the wall's west face (side 4): the faucet goes to (0, 4, 0).
		faucet.func_77973_b().func_77648_a(faucet, null, world, 1, 4, 0, 4, 0, 0, 0);
		mod_Faucet.blockFaucet.func_149727_a(world, 0, 4, 0, null, 1, 0, 0, 0);
		print(world);
		RenderBlocks renderer = new RenderBlocks();
		for (int y = 4; world.func_147439_a(0, y, 0) == mod_Faucet.blockFaucet || world.func_147439_a(0, y, 0) == mod_Faucet.blockWater; y--) {
			RenderingRegistry.drawBlock(renderer, world, 0, y, 0);
		}
		System.out.println("the renderer drew " + renderer.drawn.size() + " boxes for the faucet and its column");
		mod_Faucet.blockFaucet.func_149727_a(world, 0, 4, 0, null, 1, 0, 0, 0);
		print(world);
	}

	private static void print(World world) {
		for (int y = 4; y >= 0; y--) {
			Block b = world.func_147439_a(0, y, 0);
			String name = b == mod_Faucet.blockFaucet ? "faucet" : b == mod_Faucet.blockWater ? "blockWater"
					: b == Blocks.field_150358_i ? "flowing water" : b == Blocks.field_150350_a ? "air" : "floor";
			System.out.println("y=" + y + " " + name + " meta " + world.func_72805_g(0, y, 0));
		}
	}
}
