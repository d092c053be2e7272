// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.enchantment;

public class Enchantment {
	public static final Enchantment[] field_77331_b = new Enchantment[256];
	public final int field_77352_x;
	private final int maxLevel;

	static {
		// Some of the game's enchantments, by id and max level: protection, thorns, sharpness, knockback,
		// fire aspect, looting, unbreaking, infinity.
		int[][] game = { { 0, 4 }, { 7, 3 }, { 16, 5 }, { 19, 2 }, { 20, 2 }, { 21, 3 }, { 34, 3 }, { 51, 1 } };
		for (int[] e : game) {
			new Enchantment(e[0], e[1]);
		}
	}

	private Enchantment(int id, int maxLevel) {
		this.field_77352_x = id;
		this.maxLevel = maxLevel;
		field_77331_b[id] = this;
	}

	public int func_77325_b() {
		return maxLevel;
	}
}
