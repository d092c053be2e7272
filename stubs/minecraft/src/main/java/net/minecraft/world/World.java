// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

/** The server's world: a block and a metadata per cell, air everywhere else and outside heights 0 to 255. */
public class World implements IBlockAccess {
	/** The neighbours of a cell, in the order they are notified. */
	private static final int[][] SIDES = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };

	public boolean field_72995_K;
	public final Random field_73012_v = new Random();
	/** The items that blocks dropped here. */
	public final List<ItemStack> drops = new ArrayList<ItemStack>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metas = new HashMap<List<Integer>, Integer>();
	/** The pending block updates, one per cell and block, with the time each falls due. */
	private final Map<List<Object>, Long> ticks = new LinkedHashMap<List<Object>, Long>();
	private long time;

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(Arrays.asList(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metas.get(Arrays.asList(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	/** Flag 1 notifies the six neighbours; a call that changes neither block nor meta does nothing. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if (y < 0 || y > 255 || func_147439_a(x, y, z) == block && func_72805_g(x, y, z) == meta) {
			return false;
		}
		blocks.put(Arrays.asList(x, y, z), block);
		metas.put(Arrays.asList(x, y, z), meta);
		if ((flags & 1) != 0) {
			for (int[] d : SIDES) {
				func_147439_a(x + d[0], y + d[1], z + d[2]).func_149695_a(this, x + d[0], y + d[1], z + d[2], block);
			}
		}
		return true;
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
		System.out.println("sound " + sound);
	}

	/** True when a neighbour is a block that gives redstone power. */
	public boolean func_72864_z(int x, int y, int z) {
		for (int[] d : SIDES) {
			if (func_147439_a(x + d[0], y + d[1], z + d[2]).func_149744_f()) {
				return true;
			}
		}
		return false;
	}

	/** Keeps a tick already pending for the same cell and block. */
	public void func_147464_a(int x, int y, int z, Block block, int delay) {
		List<Object> key = Arrays.<Object>asList(x, y, z, block);
		if (!ticks.containsKey(key)) {
			ticks.put(key, time + delay);
		}
	}

	/**
	 * Advances the world's time by one tick and runs the block updates due by then, if the cell still holds that block;
	 * then ticks each cell whose block ticks at random with the game's odds, 3 in 4096.
	 */
	public void func_72835_b() {
		time++;
		for (List<Object> key : new ArrayList<List<Object>>(ticks.keySet())) {
			Long due = ticks.get(key);
			if (due != null && due <= time) {
				ticks.remove(key);
				int x = (Integer) key.get(0), y = (Integer) key.get(1), z = (Integer) key.get(2);
				if (func_147439_a(x, y, z) == key.get(3)) {
					((Block) key.get(3)).func_149674_a(this, x, y, z, field_73012_v);
				}
			}
		}
		for (List<Integer> at : new ArrayList<List<Integer>>(blocks.keySet())) {
			Block block = blocks.get(at);
			if (block.field_149789_z && field_73012_v.nextInt(4096) < 3) {
				block.func_149674_a(this, at.get(0), at.get(1), at.get(2), field_73012_v);
			}
		}
	}
}
