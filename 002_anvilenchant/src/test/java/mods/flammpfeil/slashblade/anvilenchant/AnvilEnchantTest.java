/*
 * Loads AnvilEnchant and posts anvil update events through the Forge event bus, then checks the
 * output stack built when a slash blade meets an enchanted book or a weapon material. The helpers
 * build stacks from pairs of enchantment id and level, with a ProudSoul value in the blade's tag;
 * each anvil call posts a fresh event and returns it so output, cost and materialCost can be read.
 * The tests cover a successful transfer, the level taken from material damage, and the cases where
 * no output is set and the input blade stays as it was.
 */
package mods.flammpfeil.slashblade.anvilenchant;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import mods.flammpfeil.slashblade.ItemSWaeponMaterial;
import mods.flammpfeil.slashblade.ItemSlashBlade;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class AnvilEnchantTest {
	private static final Item BLADE = new ItemSlashBlade(), BOOK = new ItemEnchantedBook(), MATERIAL = new ItemSWaeponMaterial();

	@BeforeClass
	public static void load() throws Exception {
		Loader.load(AnvilEnchant.class, Side.SERVER, new File("target"));
	}

	/** A stack with the given enchantments, as pairs of id and level. */
	private static ItemStack stack(Item item, int damage, int... enchantments) {
		ItemStack stack = new ItemStack(item, 1, damage);
		Map<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();
		// Arguments are read in pairs, so their count must be even; the LinkedHashMap keeps the
		// given order, and a repeated id keeps its last level.
		for (int i = 0; i < enchantments.length; i += 2) {
			map.put(enchantments[i], enchantments[i + 1]);
		}
		EnchantmentHelper.func_82782_a(map, stack);
		return stack;
	}

	private static ItemStack blade(int proudSoul, int... enchantments) {
		ItemStack blade = stack(BLADE, 0, enchantments);
		ItemSlashBlade.ProudSoul.set(ItemSlashBlade.getItemTagCompound(blade), proudSoul);
		return blade;
	}

	private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
		return anvil(left, right, "Named");
	}

	private static AnvilUpdateEvent anvil(ItemStack left, ItemStack right, String name) {
		AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, name, 0);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	public void loadedModMovesARareEnchantmentFromABookAtLevelOne() {
		ItemStack blade = blade(1000, 16, 3);
		AnvilUpdateEvent event = anvil(blade, stack(BOOK, 0, 20, 2));
		Map<Integer, Integer> expected = new LinkedHashMap<Integer, Integer>();
		expected.put(16, 3);
		// The book's level 2 arrives as level 1, next to the blade's own enchantment at its old
		// level.
		expected.put(20, 1);
		assertEquals(expected, EnchantmentHelper.func_82781_a(event.output));
		assertEquals("Named", event.output.func_82833_r());
		assertEquals(30, event.cost);
		assertEquals(1, event.materialCost);
		NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(event.output);
		// ProudSoul 1000 becomes 500 on the output and RepairCount goes from 0 to 5, while the
		// asserts below show the input blade keeps 1000 and 0.
		assertEquals(500, ItemSlashBlade.ProudSoul.get(tag));
		assertEquals(5, ItemSlashBlade.RepairCount.get(tag));

		assertEquals(Collections.singletonMap(16, 3), EnchantmentHelper.func_82781_a(blade));
		assertNull(blade.func_82833_r());
		assertEquals(1000, ItemSlashBlade.ProudSoul.get(blade.field_77990_d));
		assertEquals(0, ItemSlashBlade.RepairCount.get(blade.field_77990_d));

		blade.func_151001_c("Old");
		// Both a null name and a single space count as blank.
		for (String blank : new String[] { null, " " }) {
			assertEquals("a blank name field keeps the blade's name", "Old", anvil(blade, stack(BOOK, 0, 20, 2), blank).output.func_82833_r());
		}
	}

	@Test
	public void materialDamageSetsTheLevelUpToTheMax() {
		// damage, enchantment id, level given; sharpness has max level 5, infinity 1.
		int[][] cases = { { 0, 16, 2 }, { 2, 16, 3 }, { 3, 16, 1 }, { 7, 16, 5 }, { 0, 51, 1 } };
		for (int[] c : cases) {
			ItemStack output = anvil(blade(500), stack(MATERIAL, c[0], c[1], 1)).output;
			assertEquals(Collections.singletonMap(c[1], c[2]), EnchantmentHelper.func_82781_a(output));
		}
		assertNotNull("an equal level goes through", anvil(blade(500, 16, 2), stack(MATERIAL, 0, 16, 1)).output);
	}

	@Test
	public void noOutputAndTheBladeUntouchedWhenARuleFails() {
		// In order: a left item that is not a blade, a right item that is not a book, a book with
		// no enchantment, a book with two, a blade with 499 ProudSoul (one short of the 500 that
		// blade(500) passes with), and a material for id 21, which the blade already has at level
		// 3.
		ItemStack[][] cases = {
				{ stack(new Item(), 0), stack(BOOK, 0, 20, 1) },
				{ blade(1000), stack(new Item(), 0, 20, 1) },
				{ blade(1000), stack(BOOK, 0) },
				{ blade(1000), stack(BOOK, 0, 16, 1, 34, 1) },
				{ blade(499), stack(BOOK, 0, 20, 1) },
				{ blade(1000, 21, 3), stack(MATERIAL, 0, 21, 1) } };
		for (ItemStack[] c : cases) {
			assertNull(anvil(c[0], c[1]).output);
			// Stacks without a tag are skipped; for the rest RepairCount stays 0, so a failed rule
			// leaves the blade unmarked.
			if (c[0].field_77990_d != null) {
				assertEquals(0, ItemSlashBlade.RepairCount.get(c[0].field_77990_d));
			}
		}
	}
}
