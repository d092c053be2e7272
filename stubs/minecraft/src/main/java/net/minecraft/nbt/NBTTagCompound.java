// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Integers by key. */
public class NBTTagCompound {
	private final Map<String, Integer> ints = new HashMap<String, Integer>();

	public int func_74762_e(String key) {
		Integer value = ints.get(key);
		return value == null ? 0 : value;
	}

	public void func_74768_a(String key, int value) {
		ints.put(key, value);
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		copy.ints.putAll(ints);
		return copy;
	}
}
