// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class GameRegistry {
	/** The registered blocks by name; the item of each is Item.func_150898_a(block). */
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	/** Each shaped recipe: its output, then the 3x3 grid row by row, null where empty. */
	private static final List<ItemStack[]> recipes = new ArrayList<ItemStack[]>();

	public static Block registerBlock(Block block, String name) {
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		try {
			itemClass.getConstructor(Block.class).newInstance(block);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		blocks.put(name, block);
		return block;
	}

	/** Takes the pattern rows first, then pairs of a character and the ItemStack it stands for. */
	public static void addRecipe(ItemStack output, Object... params) {
		ItemStack[] recipe = new ItemStack[10];
		recipe[0] = output;
		for (int row = 0; params[row] instanceof String; row++) {
			String line = (String) params[row];
			for (int col = 0; col < line.length(); col++) {
				for (int i = 0; i < params.length; i++) {
					if (params[i].equals(line.charAt(col))) {
						recipe[1 + row * 3 + col] = (ItemStack) params[i + 1];
					}
				}
			}
		}
		recipes.add(recipe);
	}

	/** The crafting table's part: a copy of the output of the first recipe that the 3x3 grid (row by row) matches, or null. */
	public static ItemStack craft(ItemStack... grid) {
		next: for (ItemStack[] recipe : recipes) {
			for (int i = 0; i < 9; i++) {
				ItemStack want = recipe[i + 1];
				if (want == null ? grid[i] != null : grid[i] == null || want.func_77973_b() != grid[i].func_77973_b()
						|| want.func_77960_j() != grid[i].func_77960_j()) {
					continue next;
				}
			}
			return recipe[0].func_77946_l();
		}
		return null;
	}
}
