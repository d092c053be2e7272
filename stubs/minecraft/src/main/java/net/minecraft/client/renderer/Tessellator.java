// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	public void func_78382_b() {
	}

	public void func_78375_b(float x, float y, float z) {
	}

	public int func_78381_a() {
		return 0;
	}
}
