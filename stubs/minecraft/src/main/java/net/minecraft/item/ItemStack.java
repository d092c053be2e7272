// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public int field_77994_a;
	private final Item item;
	private final int damage;
	public NBTTagCompound field_77990_d;
	/** The enchantments, id to level. */
	public Map<Integer, Integer> enchantments = new LinkedHashMap<Integer, Integer>();
	private String name;

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		copy.field_77990_d = field_77990_d == null ? null : field_77990_d.func_74737_b();
		copy.enchantments.putAll(enchantments);
		copy.name = name;
		return copy;
	}

	/** Throws for a null name, as the game's name tag does. */
	public ItemStack func_151001_c(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Empty string not allowed");
		}
		this.name = name;
		return this;
	}

	/** The name set by func_151001_c. */
	public String func_82833_r() {
		return name;
	}
}
