// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150350_a = new Block(null);
	public static final Block field_150355_j = new Block(null);
	public static final Block field_150358_i = new Block(null);
	public static final Block field_150383_bp = new Block(null);
	/** Gives redstone power. */
	public static final Block field_150451_bX = new Block(null) {
		@Override
		public boolean func_149744_f() {
			return true;
		}
	};
}
