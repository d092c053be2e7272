// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151042_j = new Item();
	public static final Item field_151137_ax = new Item();
}
