// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class RenderBlocks {
	public boolean field_147837_f;

	public void func_147757_a(IIcon icon) {
	}

	public void func_147771_a() {
	}

	public void func_147775_a(Block block) {
	}

	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	}

	public boolean func_147784_q(Block block, int x, int y, int z) {
		return true;
	}

	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
	}
}
