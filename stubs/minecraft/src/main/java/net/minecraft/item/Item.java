// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
	static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	public static Item func_150898_a(Block block) {
		return blockItems.get(block);
	}

	public Item func_77627_a(boolean hasSubtypes) {
		return this;
	}

	public Item func_77656_e(int maxDamage) {
		return this;
	}

	public IIcon func_77617_a(int damage) {
		return null;
	}

	public int func_77647_b(int damage) {
		return 0;
	}

	/** Using a stack of this item on a face (side) of the block at x, y, z. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}
}
