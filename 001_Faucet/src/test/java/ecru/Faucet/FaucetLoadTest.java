/*
 * Loads the Faucet mod on the server side into a new temporary folder for each test and checks
 * what loading leaves behind: the config text, the static fields of mod_Faucet, the proxy class
 * and the block registry. The second test rewrites that config between two loads, then drives a
 * faucet in a small world to show the flag's effect on the water source under the stream.
 */
package ecru.Faucet;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FaucetLoadTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private String load() throws Exception {
		Loader.load(mod_Faucet.class, Side.SERVER, dir.getRoot());
		return new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
	}

	private File config() {
		return new File(dir.getRoot(), "mod_ecru_Faucet_Forge.cfg");
	}

	@Test
	public void loadingWritesTheConfigAndRegistersBothBlocksWithTheirItems() throws Exception {
		assertEquals("# the source of a river is deleted. (true/false)\ngeneral.waterOriginDelete=false\n", load());
		assertFalse(mod_Faucet.waterOriginDelete);
		// On Side.SERVER the loader takes the server class named by @SidedProxy, so the plain
		// CommonProxy appears rather than ClientProxy.
		assertEquals(CommonProxy.class, mod_Faucet.proxy.getClass());
		assertSame(mod_Faucet.blockFaucet, GameRegistry.blocks.get("blockFaucet"));
		assertSame(mod_Faucet.blockWater, GameRegistry.blocks.get("blockWater"));
		// The faucet is registered with ItemWater as its item class, while blockWater gets a plain
		// ItemBlock that points back to it.
		assertTrue(Item.func_150898_a(mod_Faucet.blockFaucet) instanceof ItemWater);
		assertSame(mod_Faucet.blockWater, ((ItemBlock) Item.func_150898_a(mod_Faucet.blockWater)).field_150939_a);
	}

	@Test
	public void waterOriginDeleteFromTheFileRemovesTheSourceUnderTheStream() throws Exception {
		// The first load writes the defaults; flipping false to true and loading again shows the
		// value is read from the file, not only written.
		Files.write(config().toPath(), load().replace("=false", "=true").getBytes(StandardCharsets.UTF_8));
		assertTrue(load().contains("waterOriginDelete=true"));
		assertTrue(mod_Faucet.waterOriginDelete);

		World world = new World();
		world.func_147465_d(1, 5, 0, new Block(Material.field_151575_d), 0, 3);
		world.func_147465_d(0, 1, 0, Blocks.field_150355_j, 0, 3);
		world.func_147465_d(0, 5, 0, mod_Faucet.blockFaucet, 1, 3);
		mod_Faucet.blockFaucet.func_149727_a(world, 0, 5, 0, null, 1, 0, 0, 0);
		assertSame(mod_Faucet.blockWater, world.func_147439_a(0, 2, 0));
		assertSame(Blocks.field_150355_j, world.func_147439_a(0, 1, 0));
		// The second click switches the faucet off, and with the flag true the source at (0, 1, 0)
		// goes as well, leaving air.
		mod_Faucet.blockFaucet.func_149727_a(world, 0, 5, 0, null, 1, 0, 0, 0);
		assertTrue(world.func_147437_c(0, 2, 0));
		assertTrue(world.func_147437_c(0, 1, 0));
	}
}
