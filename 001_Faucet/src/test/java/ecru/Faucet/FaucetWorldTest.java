/*
 * Drives the faucet block in a stub World after one server-side load shared by the whole class:
 * recipes, the creative list, placement from the item, switching by click and by redstone,
 * cauldron refills, bounds and drops. World and stone are instance fields, so each test starts
 * from an empty world, while the loaded blocks stay static. Metadata carries the faucet's state as
 * the asserts show it: the low two bits give the direction, value 4 marks the variant and value 8
 * means it runs, so a placed faucet of direction 1 reads 1 when off and 9 when on.
 */
package ecru.Faucet;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The faucet at (0, 5, 0) hangs on a wall block at (1, 5, 0), direction 1. */
public class FaucetWorldTest {
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();
	private static Block faucet;
	/**
	 * One plain block per test, used as wall, floor and obstacle; column() shows it as '#'.
	 */
	private final Block stone = new Block(Material.field_151575_d);
	private final World world = new World();

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(mod_Faucet.class, Side.SERVER, dir.getRoot());
		faucet = mod_Faucet.blockFaucet;
	}

	/** The cells from (0, 5, 0) down to (0, 0, 0): F faucet, w blockWater, f flowing water, W water, c cauldron, # other, . air. */
	private String column() {
		StringBuilder s = new StringBuilder();
		for (int y = 5; y >= 0; y--) {
			Block b = world.func_147439_a(0, y, 0);
			s.append(b == faucet ? 'F' : b == mod_Faucet.blockWater ? 'w' : b == Blocks.field_150358_i ? 'f' : b == Blocks.field_150355_j ? 'W'
					: b == Blocks.field_150383_bp ? 'c' : b == Blocks.field_150350_a ? '.' : '#');
		}
		return s.toString();
	}

	private void placeFaucet() {
		world.func_147465_d(1, 5, 0, stone, 0, 3);
		// The floor at (0, 0, 0) is what the stream ends on, leaving flowing water at y 1, the 'f'
		// in the expected columns.
		world.func_147465_d(0, 0, 0, stone, 0, 3);
		world.func_147465_d(0, 5, 0, faucet, 1, 3);
	}

	private void click() {
		assertTrue(faucet.func_149727_a(world, 0, 5, 0, null, 1, 0, 0, 0));
	}

	@Test
	public void recipesGiveBothVariantsAndNothingElse() {
		// The last grid is the plain pattern mirrored left to right; the stub's craft compares
		// cell by cell, item and damage, so the mirror matches no recipe.
		ItemStack x = new ItemStack(Items.field_151042_j, 1), y = new ItemStack(Items.field_151137_ax, 1);
		ItemStack plain = GameRegistry.craft(y, y, x, x, x, x, x, y, x);
		assertSame(Item.func_150898_a(faucet), plain.func_77973_b());
		assertEquals(0, plain.func_77960_j());
		assertEquals(4, GameRegistry.craft(x, x, x, x, y, x, y, y, x).func_77960_j());
		assertNull(GameRegistry.craft(x, y, y, x, x, x, x, y, x));
	}

	@Test
	public void creativeListShowsBothVariants() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		faucet.func_149666_a(Item.func_150898_a(faucet), null, list);
		assertEquals(2, list.size());
		assertEquals(0, list.get(0).func_77960_j());
		assertEquals(4, list.get(1).func_77960_j());
	}

	@Test
	public void placingFromTheItemSetsTheDirectionAndKeepsTheVariant() {
		world.func_147465_d(0, 5, 0, stone, 0, 3);
		ItemStack plain = new ItemStack(faucet, 1, 0), variant = new ItemStack(faucet, 1, 4);
		Item item = plain.func_77973_b();
		// Each row: the clicked side of the stone at (0, 5, 0), the x and z offset where the
		// faucet lands, and its expected direction; side 2 puts it at z -1 with direction 0, side
		// 5 at x +1 with direction 1.
		int[][] faces = { { 2, 0, -1, 0 }, { 3, 0, 1, 2 }, { 4, -1, 0, 3 }, { 5, 1, 0, 1 } };
		for (int[] f : faces) {
			assertTrue(item.func_77648_a(f[0] == 5 ? variant : plain, null, world, 0, 5, 0, f[0], 0, 0, 0));
			assertSame(faucet, world.func_147439_a(f[1], 5, f[2]));
			// Only side 5 uses the variant stack, and its metadata 5 is direction 1 joined with
			// the kept variant value 4.
			assertEquals(f[0] == 5 ? 5 : f[3], world.func_72805_g(f[1], 5, f[2]));
		}
		// Side 1 targets (0, 6, 0), which has no horizontal neighbour yet, so placing fails and
		// leaves air; once stone sits at -z the same click works and the direction points to it.
		assertFalse("no horizontal neighbour", item.func_77648_a(plain, null, world, 0, 5, 0, 1, 0, 0, 0));
		assertTrue(world.func_147437_c(0, 6, 0));
		world.func_147465_d(0, 6, -1, stone, 0, 3);
		assertTrue(item.func_77648_a(plain, null, world, 0, 5, 0, 1, 0, 0, 0));
		assertEquals("toward the -z neighbour", 2, world.func_72805_g(0, 6, 0));
	}

	@Test
	public void rightClickFillsTheColumnAndEmptiesItAgain() {
		placeFaucet();
		click();
		assertEquals(9, world.func_72805_g(0, 5, 0));
		assertEquals("Fwwwf#", column());
		click();
		assertEquals(1, world.func_72805_g(0, 5, 0));
		assertEquals("F...f#", column());

		// A source at y 1 takes the place of the flowing water as the column's end;
		// waterOriginDelete is false after this class's load from a fresh folder, so switching off
		// keeps the source.
		world.func_147465_d(0, 1, 0, Blocks.field_150355_j, 0, 3);
		click();
		assertEquals("FwwwW#", column());
		click();
		assertEquals("without waterOriginDelete the source stays", "F...W#", column());

		world.func_147465_d(0, 4, 0, stone, 0, 3);
		click();
		assertEquals("the stream never replaces the faucet", "F#", column().substring(0, 2));
	}

	@Test
	public void redstonePlacedBesideOrAboveTogglesAfterOneTick() {
		placeFaucet();
		// Each row is a position for the power block: beside the faucet at -x, then directly above
		// it.
		int[][] powers = { { -1, 5, 0 }, { 0, 6, 0 } };
		for (int[] p : powers) {
			world.func_147465_d(p[0], p[1], p[2], Blocks.field_150451_bX, 0, 3);
			// Right after the power appears the state is still 1; the change shows only after one
			// func_72835_b call.
			assertEquals(1, world.func_72805_g(0, 5, 0));
			world.func_72835_b();
			assertEquals("Fwwwf#", column());
			// Losing power leaves the faucet running, still 9 two ticks later; only the next new
			// signal switches it off again, so power acts as a toggle.
			world.func_147465_d(p[0], p[1], p[2], Blocks.field_150350_a, 0, 3);
			world.func_72835_b();
			world.func_72835_b();
			assertEquals(9, world.func_72805_g(0, 5, 0));
			world.func_147465_d(p[0], p[1], p[2], Blocks.field_150451_bX, 0, 3);
			world.func_72835_b();
			assertEquals(1, world.func_72805_g(0, 5, 0));
			assertEquals("F...f#", column());
			world.func_147465_d(0, 1, 0, Blocks.field_150350_a, 0, 3);
			world.func_147465_d(p[0], p[1], p[2], Blocks.field_150350_a, 0, 3);
		}
		// Power that reaches only the cell above; the host tells the faucet of it as a wire's update does.
		world.func_147465_d(0, 7, 0, Blocks.field_150451_bX, 0, 3);
		faucet.func_149695_a(world, 0, 5, 0, Blocks.field_150451_bX);
		world.func_72835_b();
		assertEquals(9, world.func_72805_g(0, 5, 0));
		// Many ticks give any random tick of the world on the faucet's cell a chance to run.
		for (int i = 0; i < 20000; i++) {
			world.func_72835_b();
			assertEquals("random ticks leave a powered faucet as it is", 9, world.func_72805_g(0, 5, 0));
		}
	}

	@Test
	public void cauldronIsRefilledEveryFiftyTicksWhileTheFaucetRuns() {
		placeFaucet();
		// The cauldron at y 2 ends the column after two blockWater cells, and switching on fills
		// it to level 3.
		world.func_147465_d(0, 2, 0, Blocks.field_150383_bp, 0, 3);
		click();
		assertEquals("Fwwc", column().substring(0, 4));
		assertEquals(3, world.func_72805_g(0, 2, 0));
		world.func_147465_d(0, 2, 0, Blocks.field_150383_bp, 0, 2);
		for (int i = 0; i < 50; i++) {
			world.func_72835_b();
		}
		assertEquals(3, world.func_72805_g(0, 2, 0));
		click();
		world.func_147465_d(0, 2, 0, Blocks.field_150383_bp, 0, 2);
		// After the second click the faucet is off, and a cauldron set to 2 ends at 0 after 200
		// ticks rather than being refilled.
		for (int i = 0; i < 200; i++) {
			world.func_72835_b();
		}
		assertEquals(0, world.func_72805_g(0, 2, 0));
	}

	@Test
	public void columnWithoutSupplyDisappears() {
		placeFaucet();
		click();
		world.func_147465_d(0, 5, 0, Blocks.field_150350_a, 0, 3);
		assertEquals("....f#", column());
	}

	@Test
	public void boundsAndCollisionBoxFollowTheDirection() {
		// Bounds are in 32nds of a cell, one row per direction in the order min x, y, z, max x, y,
		// z; each direction reaches one face: 0 max z, 1 min x, 2 min z, 3 max x. The bounds
		// fields live on the single faucet instance, so they hold what the last queried cell's
		// state set, and adding 12 to the direction does not change them.
		double[][] bounds = { { 14, 13, 14, 18, 30, 32 }, { 0, 13, 14, 18, 30, 18 }, { 14, 13, 0, 18, 30, 18 }, { 14, 13, 14, 32, 30, 18 } };
		for (int dir = 0; dir < 4; dir++) {
			world.func_147465_d(2, 3, 4, faucet, dir | 12, 2);
			AxisAlignedBB box = faucet.func_149668_a(world, 2, 3, 4);
			double[] b = bounds[dir];
			assertArrayEquals(new double[] { b[0] / 32, b[1] / 32, b[2] / 32, b[3] / 32, b[4] / 32, b[5] / 32 },
					new double[] { faucet.field_149759_B, faucet.field_149760_C, faucet.field_149754_D, faucet.field_149755_E, faucet.field_149756_F, faucet.field_149757_G }, 0);
			assertArrayEquals(new double[] { 2 + b[0] / 32, 3 + b[1] / 32, 4 + b[2] / 32, 2 + b[3] / 32, 3 + b[4] / 32, 4 + b[5] / 32 },
					new double[] { box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f }, 0);
		}
		assertNull(mod_Faucet.blockWater.func_149668_a(world, 0, 0, 0));
	}

	@Test
	public void breakingDropsTheFaucetVariantAndNoWater() {
		// Metadata 13 is 8 + 4 + 1, and only the variant value 4 survives as the dropped stack's
		// damage; breaking blockWater adds no drop.
		faucet.func_149636_a(world, null, 0, 5, 0, 13);
		mod_Faucet.blockWater.func_149636_a(world, null, 0, 4, 0, 0);
		assertEquals(1, world.drops.size());
		assertSame(Item.func_150898_a(faucet), world.drops.get(0).func_77973_b());
		assertEquals(4, world.drops.get(0).func_77960_j());
	}
}
