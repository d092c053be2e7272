// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	/** A stack's enchantments, a book's included, as id to level. */
	public static Map<Integer, Integer> func_82781_a(ItemStack stack) {
		return new LinkedHashMap<Integer, Integer>(stack.enchantments);
	}

	public static void func_82782_a(Map<Integer, Integer> enchantments, ItemStack stack) {
		stack.enchantments = new LinkedHashMap<Integer, Integer>(enchantments);
	}
}
