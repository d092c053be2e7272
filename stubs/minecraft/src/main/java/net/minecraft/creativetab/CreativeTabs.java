// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78028_d = new CreativeTabs();
}
