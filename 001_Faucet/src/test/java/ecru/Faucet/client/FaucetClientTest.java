/*
 * Loads the mod on the client side and checks the rendering path: the ClientProxy takes a render
 * id for both blocks and registers the handler that the stub RenderingRegistry calls for their
 * cells. draw clears the renderer's record of boxes, draws one cell and returns its last box,
 * which for a running faucet is the stream.
 */
package ecru.Faucet.client;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import ecru.Faucet.BlockFaucet;
import ecru.Faucet.BlockWater;
import ecru.Faucet.mod_Faucet;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

public class FaucetClientTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	private static Block faucet, water;
	private final World world = new World();
	private final RenderBlocks renderer = new RenderBlocks();

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(mod_Faucet.class, Side.CLIENT, dir.getRoot());
		// The icons must be registered before the tests read the static icon fields of BlockFaucet
		// and BlockWater.
		new TextureMap().registerBlockIcons();
		faucet = mod_Faucet.blockFaucet;
		water = mod_Faucet.blockWater;
	}

	private RenderBlocks.Drawn draw(int y) {
		renderer.drawn.clear();
		assertTrue(RenderingRegistry.drawBlock(renderer, world, 0, y, 0));
		return renderer.drawn.get(renderer.drawn.size() - 1);
	}

	@Test
	public void clientLoadingJoinsTheRendererAndRegistersTheIcons() {
		assertEquals(ClientProxy.class, mod_Faucet.proxy.getClass());
		assertTrue(mod_Faucet.renderID > 0);
		assertEquals(mod_Faucet.renderID, faucet.func_149645_b());
		assertEquals(mod_Faucet.renderID, water.func_149645_b());
		assertEquals("water_flow", BlockFaucet.tx_water.func_94215_i());
		assertEquals("water_flow", BlockWater.tx_water.func_94215_i());
		assertEquals("wool_colored_silver", BlockFaucet.tx_faucet0.func_94215_i());
		assertEquals("wool_colored_gray", BlockFaucet.tx_faucet1.func_94215_i());
	}

	@Test
	public void faucetModelTurnsWithItsDirectionAndStaysInItsCell() {
		// The arm of the plain model (its second box) reaches the wall that the direction points to.
		int[] wallSide = { 5, 0, 2, 3 };
		for (int meta = 0; meta < 8; meta++) {
			world.func_147465_d(0, 5, 0, faucet, meta, 2);
			draw(5);
			// The plain model draws 8 boxes and the variant (value 4) draws 6; with tolerance 0.5
			// around 0.5 and 5.5, every coordinate stays inside its cell: x and z in 0..1, y in
			// 5..6.
			assertEquals((meta & 4) == 0 ? 8 : 6, renderer.drawn.size());
			for (RenderBlocks.Drawn d : renderer.drawn) {
				for (int i = 0; i < 6; i++) {
					assertEquals(i % 3 == 1 ? 5.5 : 0.5, d.box[i], 0.5);
				}
			}
			if (meta < 4) {
				int side = wallSide[meta];
				assertEquals(side >= 3 ? 1 : 0, renderer.drawn.get(1).box[side], 0);
			}
		}
		// After drawing, the shared bounds are back to the full cell rather than left at the last
		// model box.
		assertArrayEquals(new double[] { 0, 0, 0, 1, 1, 1 },
				new double[] { faucet.field_149759_B, faucet.field_149760_C, faucet.field_149754_D, faucet.field_149755_E, faucet.field_149756_F, faucet.field_149757_G }, 0);
	}

	@Test
	public void streamAndColumnMeetTheFaucet() {
		world.func_147465_d(0, 5, 0, faucet, 8, 2);
		RenderBlocks.Drawn stream = draw(5);
		// Running (value 8) adds a ninth box, the stream, from y 4.7 up to 13/32 above the faucet
		// cell's floor, so it hangs 0.3 below the cell.
		assertEquals(9, renderer.drawn.size());
		assertSame(BlockFaucet.tx_water, stream.icon);
		assertEquals(4.7, stream.box[1], 1e-6);
		assertEquals(5 + 13 / 32.0, stream.box[4], 1e-6);

		world.func_147465_d(0, 4, 0, water, 0, 2);
		world.func_147465_d(0, 3, 0, water, 0, 2);
		draw(5);
		// With blockWater directly below, the stream box is dropped and the top column cell
		// reaches up to the faucet's 13/32 instead; the lower cell spans 2.7 to 4, again 0.3 below
		// its own floor.
		assertEquals("no stream over blockWater", 8, renderer.drawn.size());
		RenderBlocks.Drawn top = draw(4), lower = draw(3);
		assertSame(BlockWater.tx_water, top.icon);
		assertArrayEquals(new double[] { 4, 5 + 13 / 32.0 }, new double[] { top.box[1], top.box[4] }, 1e-6);
		assertArrayEquals(new double[] { 2.7, 4 }, new double[] { lower.box[1], lower.box[4] }, 1e-6);
		assertEquals(1, water.field_149756_F, 0);
	}

	@Test
	public void faucetItemIsDrawnInThreeDimensions() {
		RenderingRegistry.drawItem(renderer, new ItemStack(faucet, 1, 4));
		// 48 is 8 boxes of 6 faces each, drawn in side order 0 to 5.
		assertEquals(48, renderer.drawn.size());
		for (int i = 0; i < 48; i++) {
			assertEquals(i % 6, renderer.drawn.get(i).side);
		}
		assertArrayEquals(new float[3], GL11.translation, 0);
	}
}
