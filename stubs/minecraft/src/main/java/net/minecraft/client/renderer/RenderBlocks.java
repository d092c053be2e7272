// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

/** Records what it draws instead of drawing it. */
public class RenderBlocks {
	/** In the order drawn: a standard block's box (side -1) or one face (side 0 to 5), moved to its place; an item's flat icon has no box. */
	public final List<Drawn> drawn = new ArrayList<Drawn>();
	public boolean field_147837_f;
	private IIcon override;
	/** The render bounds: min x, y, z, then max x, y, z. */
	private double[] bounds = { 0, 0, 0, 1, 1, 1 };

	public static class Drawn {
		public final int side;
		public final double[] box;
		public final IIcon icon;

		public Drawn(int side, double[] box, IIcon icon) {
			this.side = side;
			this.box = box;
			this.icon = icon;
		}
	}

	public void func_147757_a(IIcon icon) {
		override = icon;
	}

	public void func_147771_a() {
		override = null;
	}

	public void func_147775_a(Block block) {
		func_147782_a(block.field_149759_B, block.field_149760_C, block.field_149754_D, block.field_149755_E, block.field_149756_F, block.field_149757_G);
	}

	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		bounds = new double[] { minX, minY, minZ, maxX, maxY, maxZ };
	}

	/** Draws the render bounds as a box in the cell, with the override texture when one is set. */
	public boolean func_147784_q(Block block, int x, int y, int z) {
		return draw(-1, x, y, z, override);
	}

	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
		draw(0, x, y, z, icon);
	}

	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
		draw(1, x, y, z, icon);
	}

	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
		draw(2, x, y, z, icon);
	}

	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
		draw(3, x, y, z, icon);
	}

	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
		draw(4, x, y, z, icon);
	}

	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
		draw(5, x, y, z, icon);
	}

	private boolean draw(int side, double x, double y, double z, IIcon icon) {
		double[] b = bounds;
		return drawn.add(new Drawn(side, new double[] { b[0] + x, b[1] + y, b[2] + z, b[3] + x, b[4] + y, b[5] + z }, icon));
	}
}
