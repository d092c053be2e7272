// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.util;

public interface IIcon {
	String func_94215_i();
}
